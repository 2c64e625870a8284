package app.socket.di;

public final class SocketModule {
    /**
     * Built once when the class initialises, and SocketModuleDefinitions supplies its contents.
     */
    public static final v0.b.c.k.a socketModule = w.a.a.a.w0.m.g1.a.V0(false, false,
            SocketModuleDefinitions.INSTANCE, 3);
}
