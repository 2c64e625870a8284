package app.di.definitions;

import app.download.state.NoopDownloadController;

/**
 * Every call returns a new NoopDownloadController. Neither argument feeds its construction.
 */
public final class SearchFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, NoopDownloadController> {
    public static final SearchFactory INSTANCE = new SearchFactory();

    public SearchFactory() {
        super(2);
    }

    @Override
    public NoopDownloadController p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return new NoopDownloadController();
    }
}
