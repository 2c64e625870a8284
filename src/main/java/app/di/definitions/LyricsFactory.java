package app.di.definitions;

import app.progression.ProgressionUseCase;
import app.progression.remote.ProgressionRemoteSource;

/**
 * Wraps a ProgressionRemoteSource in a new ProgressionUseCase on each call. It is the only
 * constructor argument.
 */
public final class LyricsFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, ProgressionUseCase> {
    public static final LyricsFactory INSTANCE = new LyricsFactory();

    public LyricsFactory() {
        super(2);
    }

    @Override
    public ProgressionUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new ProgressionUseCase((ProgressionRemoteSource) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", ProgressionRemoteSource.class, null, null));
    }
}
