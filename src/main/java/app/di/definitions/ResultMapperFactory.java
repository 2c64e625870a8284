package app.di.definitions;

import app.download.EmptyDownloadStatusMapper;

/**
 * Every call returns a new EmptyDownloadStatusMapper. It takes no constructor arguments.
 */
public final class ResultMapperFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, EmptyDownloadStatusMapper> {
    public static final ResultMapperFactory INSTANCE = new ResultMapperFactory();

    public ResultMapperFactory() {
        super(2);
    }

    @Override
    public EmptyDownloadStatusMapper p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return new EmptyDownloadStatusMapper();
    }
}
