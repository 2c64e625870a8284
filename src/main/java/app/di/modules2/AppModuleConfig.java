package app.di.modules2;

import com.brightcove.player.edge.Catalog;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import app.videoplayer.FragmentFactory;
import app.videoplayer.ads.AdRequestBuilder;
import analytics.AnalyticsReporter;
import analytics.AnalyticsService;
import app.videoplayer.analytics.ComscoreTracker;
import app.json.JsonFactory;
import app.video.player.playback.BrightcoveAdsHelper;
import app.video.player.playback.PlaybackHelper;
import app.time2.Clock;
import timer.CountDownTimerApi;
import timer.PausableTimer;
import app.video.player.tracking.AnalyticsProvider;
import app.player.ui.PlayerViewModel;

import org.koin.core.definition.Kind;

import w.w.c.x;

/**
 * Registers each type against its definition object. Kind decides whether consumers share one
 * instance or get a new one each time.
 */
public final class AppModuleConfig extends w.w.c.j implements w.w.b.l {
    public static final AppModuleConfig INSTANCE = new AppModuleConfig();

    /**
     * The argument must be a v0.b.c.k.a or the cast throws. w.q.a is returned after every
     * registration has run.
     */
    @Override
    public Object invoke(Object obj) {
        v0.b.c.k.a module = (v0.b.c.k.a) obj;
        PlaybackEngineDefinition playerViewModelDefinition = PlaybackEngineDefinition.INSTANCE;
        // Koin Factory kind: a new instance is built on each request.
        Kind kind = Kind.Factory;
        v0.b.c.g.a playerViewModelBuilder = new v0.b.c.g.a<>(null, null, x.a(PlayerViewModel.class));
        playerViewModelBuilder.b(playerViewModelDefinition);
        playerViewModelBuilder.c(kind);
        h.d.b.a.a.x0(false, false, 1, module, playerViewModelBuilder);
        w.a.a.a.w0.m.g1.a.s1(playerViewModelBuilder);
        ControllerDefinition playbackHelperDefinition = ControllerDefinition.INSTANCE;
        v0.b.c.g.a playbackHelperBuilder = new v0.b.c.g.a<>(null, null, x.a(PlaybackHelper.class));
        playbackHelperBuilder.b(playbackHelperDefinition);
        playbackHelperBuilder.c(kind);
        h.d.b.a.a.x0(false, false, 1, module, playbackHelperBuilder);
        w.a.a.a.w0.m.g1.a.s1(playbackHelperBuilder);
        ImaSettingsDefinition imaSettingsDefinition = ImaSettingsDefinition.INSTANCE;
        // Koin Single kind: one instance is shared by every consumer of the module.
        Kind kind2 = Kind.Single;
        v0.b.c.g.a imaSettingsBuilder = new v0.b.c.g.a<>(null, null, x.a(ImaSdkSettings.class));
        imaSettingsBuilder.b(imaSettingsDefinition);
        imaSettingsBuilder.c(kind2);
        module.a(imaSettingsBuilder, new v0.b.c.g.b(false, false));
        HelperDefinition helperDefinition = HelperDefinition.INSTANCE;
        v0.b.c.g.a fragmentFactoryBuilder = new v0.b.c.g.a<>(null, null, x.a(FragmentFactory.class));
        fragmentFactoryBuilder.b(helperDefinition);
        fragmentFactoryBuilder.c(kind2);
        module.a(fragmentFactoryBuilder, new v0.b.c.g.b(false, false));
        BrightcoveAdsDefinition brightcoveAdsDefinition = BrightcoveAdsDefinition.INSTANCE;
        v0.b.c.g.a brightcoveAdsBuilder = new v0.b.c.g.a<>(null, null, x.a(BrightcoveAdsHelper.class));
        brightcoveAdsBuilder.b(brightcoveAdsDefinition);
        brightcoveAdsBuilder.c(kind2);
        module.a(brightcoveAdsBuilder, new v0.b.c.g.b(false, false));
        AnalyticsServiceDefinition analyticsServiceDefinition = AnalyticsServiceDefinition.INSTANCE;
        v0.b.c.g.a analyticsReporterBuilder = new v0.b.c.g.a<>(null, null, x.a(AnalyticsReporter.class));
        analyticsReporterBuilder.b(analyticsServiceDefinition);
        analyticsReporterBuilder.c(kind2);
        module.a(analyticsReporterBuilder, new v0.b.c.g.b(false, false));
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        v0.b.c.g.a analyticsServiceBuilder = new v0.b.c.g.a<>(null, null, x.a(AnalyticsService.class));
        analyticsServiceBuilder.b(retrofitDefinition);
        analyticsServiceBuilder.c(kind2);
        // The qualifier returned here names the AdRequestBuilder registered next. Keep this call
        // directly before that builder, or the name attaches to the wrong binding.
        v0.b.c.m.b brightcoveQualifier = h.d.b.a.a.i0(module, analyticsServiceBuilder, new v0.b.c.g.b(false, false),
                "AD_PROVIDER_BRIGHTCOVE", "name", "AD_PROVIDER_BRIGHTCOVE");
        ImaFactoryDefinition imaFactoryDefinition = ImaFactoryDefinition.INSTANCE;
        v0.b.c.g.a brightcoveAdRequestBuilder = new v0.b.c.g.a<>(brightcoveQualifier, null, x.a(AdRequestBuilder.class));
        brightcoveAdRequestBuilder.b(imaFactoryDefinition);
        brightcoveAdRequestBuilder.c(kind2);
        // AdRequestBuilder is bound twice and the two bindings differ only by qualifier. Each
        // needs its own name or the second clashes with the first.
        v0.b.c.m.b jwpQualifier = h.d.b.a.a.i0(module, brightcoveAdRequestBuilder, new v0.b.c.g.b(false, false),
                "AD_PROVIDER_JWP", "name", "AD_PROVIDER_JWP");
        AdsHandlerDefinition adsHandlerDefinition = AdsHandlerDefinition.INSTANCE;
        // This binding resolves only when the "AD_PROVIDER_JWP" qualifier is requested.
        v0.b.c.g.a jwpAdRequestBuilder = new v0.b.c.g.a<>(jwpQualifier, null, x.a(AdRequestBuilder.class));
        jwpAdRequestBuilder.b(adsHandlerDefinition);
        jwpAdRequestBuilder.c(kind2);
        module.a(jwpAdRequestBuilder, new v0.b.c.g.b(false, false));
        CatalogDefinition catalogDefinition = CatalogDefinition.INSTANCE;
        v0.b.c.g.a catalogBuilder = new v0.b.c.g.a<>(null, null, x.a(Catalog.class));
        catalogBuilder.b(catalogDefinition);
        catalogBuilder.c(kind2);
        module.a(catalogBuilder, new v0.b.c.g.b(false, false));
        ConfigDefinition configDefinition = ConfigDefinition.INSTANCE;
        v0.b.c.g.a jsonFactoryBuilder = new v0.b.c.g.a<>(null, null, x.a(JsonFactory.class));
        jsonFactoryBuilder.b(configDefinition);
        // JsonFactory is a factory, so every injection point gets its own instance.
        jsonFactoryBuilder.c(kind);
        h.d.b.a.a.x0(false, false, 1, module, jsonFactoryBuilder);
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.INSTANCE;
        v0.b.c.g.a analyticsProviderBuilder = new v0.b.c.g.a<>(null, null, x.a(AnalyticsProvider.class));
        analyticsProviderBuilder.b(analyticsDefinition);
        analyticsProviderBuilder.c(kind2);
        module.a(analyticsProviderBuilder, new v0.b.c.g.b(false, false));
        AdsDefinition adsDefinition = AdsDefinition.INSTANCE;
        v0.b.c.g.a comscoreTrackerBuilder = new v0.b.c.g.a<>(null, null, x.a(ComscoreTracker.class));
        comscoreTrackerBuilder.b(adsDefinition);
        comscoreTrackerBuilder.c(kind2);
        module.a(comscoreTrackerBuilder, new v0.b.c.g.b(false, false));
        PlayerDefinition playerDefinition = PlayerDefinition.INSTANCE;
        // Clock is a single, so all consumers read time from the same instance.
        v0.b.c.g.a clockBuilder = new v0.b.c.g.a<>(null, null, x.a(Clock.class));
        clockBuilder.b(playerDefinition);
        clockBuilder.c(kind2);
        module.a(clockBuilder, new v0.b.c.g.b(false, false));
        PausableTimerDefinition pausableTimerDefinition = PausableTimerDefinition.INSTANCE;
        v0.b.c.g.a pausableTimerBuilder = new v0.b.c.g.a<>(null, null, x.a(PausableTimer.class));
        pausableTimerBuilder.b(pausableTimerDefinition);
        // Timers are factories: each consumer gets a separate timer, and pausing one leaves the
        // others running.
        pausableTimerBuilder.c(kind);
        h.d.b.a.a.x0(false, false, 1, module, pausableTimerBuilder);
        CountDownTimerDefinition countDownTimerDefinition = CountDownTimerDefinition.INSTANCE;
        v0.b.c.g.a countDownTimerBuilder = new v0.b.c.g.a<>(null, null, x.a(CountDownTimerApi.class));
        countDownTimerBuilder.b(countDownTimerDefinition);
        countDownTimerBuilder.c(kind);
        h.d.b.a.a.x0(false, false, 1, module, countDownTimerBuilder);
        return w.q.a;
    }

    public AppModuleConfig() {
        super(1);
    }
}
