package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.TypedContentSearch;
import app.events2.EventListener2;
import app.story.detail.StoryViewModel;

/**
 * Builds StoryViewModel. Its EventListener2 is the module's Single, so every story screen shares
 * that one listener with the menu action classes.
 */
public final class PlaybackFactory2 extends w.w.c.j implements w.w.b.p {
    public static final PlaybackFactory2 INSTANCE = new PlaybackFactory2();

    public PlaybackFactory2() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        v0.b.c.o.a scope2 = (v0.b.c.o.a) scope;
        return new StoryViewModel((TypedContentSearch) h.d.b.a.a.e(scope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", TypedContentSearch.class, null, null), (EventListener2) scope2.b(w.w.c.x.a(EventListener2.class), null, null), (AnalyticsTracker) scope2.b(w.w.c.x.a(AnalyticsTracker.class), null, null));
    }
}
