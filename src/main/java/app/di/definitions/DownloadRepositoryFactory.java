package app.di.definitions;

import android.app.DownloadManager;

import app.download2.DownloadTaskScheduler;
import app.download2.LocalFileReader;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

public final class DownloadRepositoryFactory extends Lambda implements p {
    public static final DownloadRepositoryFactory INSTANCE = new DownloadRepositoryFactory();
    public DownloadRepositoryFactory() {
        super(2);
    }

    /**
     * Builds a new DownloadTaskScheduler from the d0 result, Android's DownloadManager and
     * LocalFileReader. The argument order must match the constructor.
     */
    public final DownloadTaskScheduler p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new DownloadTaskScheduler(h.d.b.a.a.d0(it, "$receiver", params, "it", it), (DownloadManager) it.b(Reflection.a(DownloadManager.class), null, null), (LocalFileReader) it.b(Reflection.a(LocalFileReader.class), null, null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
