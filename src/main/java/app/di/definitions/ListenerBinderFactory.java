package app.di.definitions;

import app.search.music.MusicSearchApi;
import app.search.api.SearchQuerySource;
import app.search2.MusicSearchUseCase;

/**
 * Builds a MusicSearchUseCase from a MusicSearchApi and a SearchQuerySource. Both lookups pass no
 * qualifier, and each call makes a new instance.
 */
public final class ListenerBinderFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, MusicSearchUseCase> {
    public static final ListenerBinderFactory INSTANCE = new ListenerBinderFactory();

    public ListenerBinderFactory() {
        super(2);
    }

    @Override
    public MusicSearchUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        MusicSearchApi musicSearchApi = (MusicSearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MusicSearchApi.class, null, null);
        return new MusicSearchUseCase(musicSearchApi, (SearchQuerySource) $receiver.b(w.w.c.x.a(SearchQuerySource.class), null, null));
    }
}
