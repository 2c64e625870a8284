package app.di.definitions;

import android.content.Context;
import app.download.DownloadStatusMapper;
import app.download.manager.DownloadManager2;
import app.download2.LocalFileReader;

/**
 * Builds a DownloadStatusMapper. The Context comes first, then DownloadManager2 and
 * LocalFileReader.
 */
public final class ContextClientFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, DownloadStatusMapper> {
    public static final ContextClientFactory INSTANCE = new ContextClientFactory();

    public ContextClientFactory() {
        super(2);
    }

    @Override
    public DownloadStatusMapper p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        Context context = h.d.b.a.a.d0($receiver, "$receiver", definitionParams, "it", $receiver);
        // Each cast must match its class argument, otherwise a ClassCastException is thrown here
        // at runtime.
        return new DownloadStatusMapper(context, (DownloadManager2) $receiver.b(w.w.c.x.a(DownloadManager2.class), null, null), (LocalFileReader) $receiver.b(w.w.c.x.a(LocalFileReader.class), null, null));
    }
}
