/*
 * Builds a StoryViewModel. A TypedContentSearch is obtained through h.d.b.a.a.e with the request's
 * parameters, and EventListener2 and AnalyticsTracker are looked up in the scope with no qualifier
 * or parameters.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.TypedContentSearch;
import app.events2.EventListener2;
import app.story.detail.StoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackFactory2 extends Lambda implements Function2 {
    public static final PlaybackFactory2 INSTANCE = new PlaybackFactory2();

    public PlaybackFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        Scope scope2 = (Scope) scope;
        // Constructor order is search, listener, tracker. The tracker goes last here even though
        // TrackFactory and SettingsFactory resolve it before the listener.
        return new StoryViewModel((TypedContentSearch) h.d.b.a.a.e(scope2, "$receiver", (DefinitionParameters) definitionParams, "it", TypedContentSearch.class, null, null), (EventListener2) scope2.get(Reflection.getOrCreateKotlinClass(EventListener2.class), null, null), (AnalyticsTracker) scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
