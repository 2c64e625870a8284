package app.di.definitions;

import app.download2.DownloadReceiver;
import app.download2.DownloadTaskCallback;
import app.download2.DownloadTaskManager;
import app.download2.FileStore;
import app.download2.LocalFileReader;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

public final class DownloadManagerFactory extends Lambda implements p {
    public static final DownloadManagerFactory INSTANCE = new DownloadManagerFactory();
    public DownloadManagerFactory() {
        super(2);
    }

    /**
     * Builds a new DownloadTaskManager from five arguments, in constructor order: the d0 result,
     * then the callback, receiver, file reader and file store. None of the four is requested by
     * name.
     */
    public final DownloadTaskManager p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new DownloadTaskManager(h.d.b.a.a.d0(it, "$receiver", params, "it", it), (DownloadTaskCallback) it.b(Reflection.a(DownloadTaskCallback.class), null, null), (DownloadReceiver) it.b(Reflection.a(DownloadReceiver.class), null, null), (LocalFileReader) it.b(Reflection.a(LocalFileReader.class), null, null), (FileStore) it.b(Reflection.a(FileStore.class), null, null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
