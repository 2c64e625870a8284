package app.di.definitions;

import app.search.music.MusicSearchApi;
import app.search.api.SearchQuerySource;
import app.search2.MusicSearchUseCase2;

/**
 * Builds a MusicSearchUseCase2 from the same two dependencies as MusicSearchUseCase:
 * MusicSearchApi first, then SearchQuerySource. Neither lookup passes a qualifier.
 */
public final class SubscriptionFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, MusicSearchUseCase2> {
    public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

    public SubscriptionFactory() {
        super(2);
    }

    @Override
    public MusicSearchUseCase2 p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        MusicSearchApi musicSearchApi = (MusicSearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MusicSearchApi.class, null, null);
        return new MusicSearchUseCase2(musicSearchApi, (SearchQuerySource) $receiver.b(w.w.c.x.a(SearchQuerySource.class), null, null));
    }
}
