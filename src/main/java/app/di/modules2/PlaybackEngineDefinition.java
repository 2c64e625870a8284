package app.di.modules2;

import android.app.Application;

import com.brightcove.player.edge.Catalog;

import app.core.support.dsl.KoinDsl;
import app.videoplayer.ads.AdRequestBuilder;
import analytics.AnalyticsReporter;
import app.time2.Clock;
import timer.PausableTimer;
import app.video.player.tracking.AnalyticsProvider;
import app.player.ui.PlayerViewModel;
import w.w.b.p;
import w.w.c.j;
import w.w.c.x;

/**
 * Builds PlayerViewModel from the Catalog, an API key and five more types taken from the scope.
 */
public final class PlaybackEngineDefinition extends j implements p {
    public static final PlaybackEngineDefinition INSTANCE = new PlaybackEngineDefinition();

    public PlaybackEngineDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        Catalog catalog = (Catalog) KoinDsl.getChecked(definitionScope, "$receiver", (v0.b.c.l.a) parameters, "it", Catalog.class, null, null);
        Application application = w.a.a.a.w0.m.g1.a.o(definitionScope);
        if (!(application instanceof PlayerConfig)) {
            application = null;
        }
        PlayerConfig playerConfig = (PlayerConfig) application;
        String str = "";
        // A missing PlayerConfig or a null getApiKey gives "" as the key, so construction does not
        // throw.
        if (playerConfig == null || (str = playerConfig.getApiKey()) == null) {
            str = "";
        }
        // AdRequestBuilder is requested under the AD_PROVIDER_JWP name, while
        // BrightcoveAdsDefinition uses AD_PROVIDER_BRIGHTCOVE. The other four types are requested
        // without a name.
        return new PlayerViewModel(catalog, str, (AdRequestBuilder) definitionScope.b(x.a(AdRequestBuilder.class), KoinDsl.namedQualifier("AD_PROVIDER_JWP", "name", "AD_PROVIDER_JWP"), null), (AnalyticsReporter) definitionScope.b(x.a(AnalyticsReporter.class), null, null), (AnalyticsProvider) definitionScope.b(x.a(AnalyticsProvider.class), null, null), (Clock) definitionScope.b(x.a(Clock.class), null, null), (PausableTimer) definitionScope.b(x.a(PausableTimer.class), null, null));
    }
}
