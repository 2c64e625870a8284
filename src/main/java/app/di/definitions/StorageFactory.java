package app.di.definitions;

import app.download2.DownloadReceiver;

/**
 * Every call returns a new DownloadReceiver. Neither argument is used in building it.
 */
public final class StorageFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, DownloadReceiver> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override
    public DownloadReceiver p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return new DownloadReceiver();
    }
}
