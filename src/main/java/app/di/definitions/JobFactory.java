package app.di.definitions;

import app.download2.AndroidLocalFileReader;

/**
 * Every call returns a new AndroidLocalFileReader. Neither argument is used in building it.
 */
public final class JobFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, AndroidLocalFileReader> {
    public static final JobFactory INSTANCE = new JobFactory();

    public JobFactory() {
        super(2);
    }

    @Override
    public AndroidLocalFileReader p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return new AndroidLocalFileReader();
    }
}
