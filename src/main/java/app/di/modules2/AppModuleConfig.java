/*
 * Fills a Koin module with the player's bindings when Koin calls this function object on it. Each
 * binding pairs a class key, an optional name qualifier and a singleton definition object, and is
 * built as a BeanDefinition on the module's root scope. Factory bindings run their definition on
 * every lookup, while Single bindings hand out one shared instance. Everything runs top to bottom
 * in one invoke call, and two qualifiers created along the way label later AdRequestBuilder
 * bindings, so the steps from the AnalyticsService binding through the JWP ad binding must stay in
 * order.
 */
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
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;

public final class AppModuleConfig extends Lambda implements Function1 {
    /**
     * Shared instance; the class keeps no per-call state, so one object can configure any number
     * of modules.
     */
    public static final AppModuleConfig INSTANCE = new AppModuleConfig();

    /**
     * The argument must be a Module or the cast throws. Unit.INSTANCE is returned after every
     * registration has run.
     */
    @Override
    public Object invoke(Object obj) {
        // Every binding below hangs off this module's root scope, so it lives as long as the Koin
        // container that loads the module.
        Module module = (Module) obj;
        PlaybackEngineDefinition playerViewModelDefinition = PlaybackEngineDefinition.INSTANCE;
        // Kind.Factory is held in kind and reused for PlayerViewModel, PlaybackHelper,
        // JsonFactory, PausableTimer and CountDownTimerApi.
        Kind kind = Kind.Factory;
        // The class given to getOrCreateKotlinClass is the lookup key, and the definition object
        // beside it is what Koin calls to produce the value, so the variable names of the
        // definition objects play no part in lookup. A null qualifier means this binding answers
        // unqualified requests.
        BeanDefinition playerViewModelBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, playerViewModelDefinition, kind, new ArrayList<>(), new Options(), new Properties());
        // Factory builders go to x0 with the module rather than straight to
        // ModuleKt.addDefinition. The PlayerViewModel and PlaybackHelper builders are then also
        // passed to s1, which the other three factories skip.
        h.d.b.a.a.x0(false, false, 1, module, playerViewModelBuilder);
        w.a.a.a.w0.m.g1.a.s1(playerViewModelBuilder);
        ControllerDefinition playbackHelperDefinition = ControllerDefinition.INSTANCE;
        BeanDefinition playbackHelperBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackHelper.class), null, playbackHelperDefinition, kind, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, module, playbackHelperBuilder);
        w.a.a.a.w0.m.g1.a.s1(playbackHelperBuilder);
        ImaSettingsDefinition imaSettingsDefinition = ImaSettingsDefinition.INSTANCE;
        // Kind.Single, reused as kind2 for every remaining non-factory binding, gives one shared
        // instance per Koin container.
        Kind kind2 = Kind.Single;
        BeanDefinition imaSettingsBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ImaSdkSettings.class), null, imaSettingsDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        // Singles are appended directly to the module's definition list.
        ModuleKt.addDefinition(module.getDefinitions(), imaSettingsBuilder);
        HelperDefinition helperDefinition = HelperDefinition.INSTANCE;
        BeanDefinition fragmentFactoryBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FragmentFactory.class), null, helperDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), fragmentFactoryBuilder);
        BrightcoveAdsDefinition brightcoveAdsDefinition = BrightcoveAdsDefinition.INSTANCE;
        BeanDefinition brightcoveAdsBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BrightcoveAdsHelper.class), null, brightcoveAdsDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), brightcoveAdsBuilder);
        AnalyticsServiceDefinition analyticsServiceDefinition = AnalyticsServiceDefinition.INSTANCE;
        BeanDefinition analyticsReporterBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, analyticsServiceDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), analyticsReporterBuilder);
        RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
        // Unlike the singles above, this builder is not added here. It is passed to i0 with the
        // name AD_PROVIDER_BRIGHTCOVE, and the qualifier i0 returns labels the next binding.
        BeanDefinition analyticsServiceBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, retrofitDefinition, kind2, new ArrayList<>(), new Options(), new Properties());
        StringQualifier brightcoveQualifier = h.d.b.a.a.i0(module, analyticsServiceBuilder, new Options(false, false, false),
                "AD_PROVIDER_BRIGHTCOVE", "name", "AD_PROVIDER_BRIGHTCOVE");
        ImaFactoryDefinition imaFactoryDefinition = ImaFactoryDefinition.INSTANCE;
        // First of two AdRequestBuilder bindings. Both share one class key and neither is
        // unqualified, so callers must ask by the AD_PROVIDER_BRIGHTCOVE name to get this one.
        BeanDefinition brightcoveAdRequestBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AdRequestBuilder.class), brightcoveQualifier, imaFactoryDefinition, kind2, new ArrayList<>(), new Options(), new Properties());
        // Same pattern as above: this builder goes to i0, which yields the AD_PROVIDER_JWP
        // qualifier for the following binding. Moving either i0 call would attach a name to the
        // wrong definition.
        StringQualifier jwpQualifier = h.d.b.a.a.i0(module, brightcoveAdRequestBuilder, new Options(false, false, false),
                "AD_PROVIDER_JWP", "name", "AD_PROVIDER_JWP");
        AdsHandlerDefinition adsHandlerDefinition = AdsHandlerDefinition.INSTANCE;
        // Second AdRequestBuilder binding, reachable only by the AD_PROVIDER_JWP name and added
        // directly like the other singles.
        BeanDefinition jwpAdRequestBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AdRequestBuilder.class), jwpQualifier, adsHandlerDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), jwpAdRequestBuilder);
        CatalogDefinition catalogDefinition = CatalogDefinition.INSTANCE;
        BeanDefinition catalogBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Catalog.class), null, catalogDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), catalogBuilder);
        ConfigDefinition configDefinition = ConfigDefinition.INSTANCE;
        // As a factory, JsonFactory's definition runs again on every lookup instead of being
        // cached.
        BeanDefinition jsonFactoryBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(JsonFactory.class), null, configDefinition, kind, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, module, jsonFactoryBuilder);
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.INSTANCE;
        BeanDefinition analyticsProviderBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, analyticsDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), analyticsProviderBuilder);
        AdsDefinition adsDefinition = AdsDefinition.INSTANCE;
        BeanDefinition comscoreTrackerBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ComscoreTracker.class), null, adsDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), comscoreTrackerBuilder);
        PlayerDefinition playerDefinition = PlayerDefinition.INSTANCE;
        // Bound as a single, so every consumer that injects Clock shares one instance.
        BeanDefinition clockBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Clock.class), null, playerDefinition, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), clockBuilder);
        PausableTimerDefinition pausableTimerDefinition = PausableTimerDefinition.INSTANCE;
        // Timers are factories, so each consumer receives its own separate PausableTimer and
        // CountDownTimerApi.
        BeanDefinition pausableTimerBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PausableTimer.class), null, pausableTimerDefinition, kind, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, module, pausableTimerBuilder);
        CountDownTimerDefinition countDownTimerDefinition = CountDownTimerDefinition.INSTANCE;
        BeanDefinition countDownTimerBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CountDownTimerApi.class), null, countDownTimerDefinition, kind, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, module, countDownTimerBuilder);
        return Unit.INSTANCE;
    }

    public AppModuleConfig() {
        // Lambda takes the function's arity; 1 matches Function1, whose single argument is the
        // Module.
        super(1);
    }
}
