/*
 * Exposes socketModule, a Koin Module obtained with SocketModuleDefinitions.INSTANCE as argument.
 */
package app.socket.di;

import org.koin.core.module.Module;

public final class SocketModule {
    public static final Module socketModule = w.a.a.a.w0.m.g1.a.V0(false, false,
            SocketModuleDefinitions.INSTANCE, 3);
}
