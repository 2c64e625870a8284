/*
 * Koin definition lambda that assembles a PlayerViewModel from a Catalog, an API key and five more
 * dependencies resolved from the scope: ad request builder, analytics reporter, analytics
 * provider, clock and pausable timer. The API key comes from the Application when it implements
 * PlayerConfig, and is an empty string otherwise. Every dependency is resolved before the
 * constructor runs, so one missing definition stops creation.
 */
package app.di.modules2;

import android.app.Application;

import com.brightcove.player.edge.Catalog;

import app.videoplayer.ads.AdRequestBuilder;
import analytics.AnalyticsReporter;
import app.time2.Clock;
import timer.PausableTimer;
import app.video.player.tracking.AnalyticsProvider;
import app.player.ui.PlayerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackEngineDefinition extends Lambda implements Function2 {
    public static final PlaybackEngineDefinition INSTANCE = new PlaybackEngineDefinition();

    public PlaybackEngineDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        Catalog catalog = (Catalog) h.d.b.a.a.e(definitionScope, "$receiver", (DefinitionParameters) parameters, "it", Catalog.class, null, null);
        Application application = w.a.a.a.w0.m.g1.a.o(definitionScope);
        if (!(application instanceof PlayerConfig)) {
            application = null;
        }
        PlayerConfig playerConfig = (PlayerConfig) application;
        String str = "";
        // Both a non-PlayerConfig Application and a null getApiKey result leave the key as "". The
        // initial "" above is overwritten either way.
        if (playerConfig == null || (str = playerConfig.getApiKey()) == null) {
            str = "";
        }
        // Only the AdRequestBuilder lookup passes a qualifier. The other four are looked up by
        // type alone, so each of those types needs an unqualified definition.
        return new PlayerViewModel(catalog, str, (AdRequestBuilder) definitionScope.get(Reflection.getOrCreateKotlinClass(AdRequestBuilder.class), h.d.b.a.a.h0("AD_PROVIDER_JWP", "name", "AD_PROVIDER_JWP"), null), (AnalyticsReporter) definitionScope.get(Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, null), (AnalyticsProvider) definitionScope.get(Reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, null), (Clock) definitionScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (PausableTimer) definitionScope.get(Reflection.getOrCreateKotlinClass(PausableTimer.class), null, null));
    }
}
