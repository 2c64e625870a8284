/*
 * Builds the app's Koin module. One Function1 lambda, run against a Module, creates a
 * BeanDefinition for each provided type and links it to a provider object such as
 * AppConfigProvider or HandlerProvider. Kind.Single entries give one shared instance in the root
 * scope, while Kind.Factory entries build a new object on every request. EventTracker,
 * SearchViewModel and MediaPlayer2 are registered more than once and are told apart by
 * StringQualifier names. No provider is invoked here; each runs only when Koin resolves its type,
 * so declaration order does not fix creation order.
 */
package app.di2;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.Collection;

import org.koin.core.definition.Kind;

import app.consent.ConsentChecker;
import h.a.a.g.b.account.BooleanResultSource;
import app.analytics2.BatchEventTracker;
import app.analytics2.EventTracker;
import h.a.a.g.cast.CastController;
import app.config.dto.ConfigRepository;
import app.config.dto.EnvironmentStore;
import app.auth2.AuthApi;
import app.player.api.Playable;
import app.player.display.PlayerDisplayInfo;
import app.player.api2.MediaPlayer2;
import app.player.api2.PlaybackEngine;
import app.player.api2.TrackApi;
import app.api.remote.AlbumRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.net.client.AuthService;
import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.preferences.PreferencesStore;
import app.session.UseCase;
import app.environment.EnvironmentManager;
import app.launch.AppLaunchViewModel;
import app.settings.config.AppConfig2;
import app.main.AvailabilityCheck;
import app.config.AuthViewModel;
import app.config.api.ConfigurationApi;
import app.download.viewmodel.DownloadViewModel;
import app.analytics.FirebaseUserProperties;
import app.library.actions.LibraryContent;
import library.ui.state.LibraryContentHolder;
import app.profile.login.ConnectionViewModel;
import app.player.notification.PlaybackCommandSender;
import app.player.brightcove.PlaybackViewModel;
import app.profile.base.BaseProfileViewModel;
import app.search.ui.SearchViewModel;
import app.player.qobuz.LocalPlayerService;
import app.player.qobuz.PlayerReportManager;
import service.holder.ServiceHolder;
import app.videoplayer.analytics.ComscoreConfig;
import unnamed.SettingsViewModelDefinition;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * AppModule holds no instance state; its only members are the module field and the nested
 * definition lambda.
 */
public final class AppModule {
    /**
     * Initialised once, when AppModule is first loaded, from the shared AppModuleDefinition
     * instance, so every reference sees the same Module object.
     */
    public static final Module appModule = w.a.a.a.w0.m.g1.a.V0(false, false, AppModule.AppModuleDefinition.INSTANCE, 3);

    /**
     * Declares the application's singleton and factory definitions.
     */
    public static final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
        /**
         * The lambda is stateless, so a single shared instance is enough for every use.
         */
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

        public AppModuleDefinition() {
            // Arity 1 matches the single Module parameter of Function1.
            super(1);
        }

        @Override
        public Unit invoke(Module receiver) {
            Module receiver2 = receiver;
            // The receiver is the module being filled; a null receiver fails here, before any
            // definition is built.
            Intrinsics.checkNotNullParameter(receiver2, "$receiver");
            Module module = receiver2;
            // SettingsViewModelDefinition offers separate static instances: firstInstance supplies
            // EnvironmentStore here, and secondInstance later supplies EnvironmentManager.
            SettingsViewModelDefinition environmentDefinition = SettingsViewModelDefinition.firstInstance;
            // This one Kind.Single value is reused for every single below; kind2 later plays the
            // same role for factories.
            Kind kind = Kind.Single;
            // A BeanDefinition is keyed on the root scope, the KClass it provides and an optional
            // qualifier (null here). It also carries its provider, kind, an empty, mutable
            // secondary-type list, options and properties.
            BeanDefinition definitionBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EnvironmentStore.class), null, environmentDefinition, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            // The module's definition set matches entries by type and qualifier, which is why
            // types registered twice below need different qualifiers.
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder);
            // ConfigRepository is a single, so AppConfigProvider runs once and every consumer
            // shares one ConfigService, including each PlayerSessionCallback made by
            // PlayerWrapperProvider.
            BeanDefinition definitionBuilder2 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, AppConfigProvider.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder2);
            // ConnectivityManager is a single, so all callers share one instance from
            // ConnectivityManagerProvider.
            BeanDefinition definitionBuilder3 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, ConnectivityManagerProvider.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder3);
            BeanDefinition definitionBuilder4 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, PreferencesProviderDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder4);
            // PreferencesStore and EnvironmentStore are the unqualified singles that
            // AppConfigProvider looks up. The config service therefore shares its preference store
            // with every other consumer.
            BeanDefinition definitionBuilder5 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, PreferencesWrapperDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder5);
            SettingsViewModelDefinition environmentDefinition2 = SettingsViewModelDefinition.secondInstance;
            // EnvironmentManager comes from the second SettingsViewModelDefinition instance, not
            // the one that made EnvironmentStore.
            BeanDefinition definitionBuilder6 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EnvironmentManager.class), null, environmentDefinition2, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder6);
            // From here, definitions built with kind2 create a new instance on each resolution;
            // only the singles they pull in are shared between those instances.
            Kind kind2 = Kind.Factory;
            // The authentication view model is a factory, so two screens asking for it get
            // separate objects.
            BeanDefinition definitionBuilder7 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, AuthServiceDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder7);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder7);
            BeanDefinition definitionBuilder8 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), null, PlaybackDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder8);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder8);
            BeanDefinition definitionBuilder9 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseProfileViewModel.class), null, MusicServicesDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder9);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder9);
            // UseCase sits among the factories but uses kind, so it is a single. Mixing kinds in
            // any order is fine because nothing is created during registration.
            BeanDefinition definitionBuilder10 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UseCase.class), null, ConnectionStateDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder10);
            // AvailabilityCheck, BooleanResultSource and ConsentChecker are factories with no
            // qualifier; each lookup runs its provider again.
            BeanDefinition definitionBuilder11 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AvailabilityCheck.class), null, ContextHolderDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder11);
            BeanDefinition definitionBuilder12 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BooleanResultSource.class), null, AuthAdapterDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder12);
            BeanDefinition definitionBuilder13 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ConsentChecker.class), null, AuthRepositoryDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder13);
            BeanDefinition definitionBuilder14 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), null, MainModelDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder14);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder14);
            // Only a SearchViewModel lookup without a qualifier matches this definition. The
            // qualified MUSIC_SEARCH_USECASE lookup matches the next one, so the two never collide
            // in the set.
            BeanDefinition definitionBuilder15 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, SearchUseCaseDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder15);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder15);
            // The music search screens ask for their SearchViewModel by this name.
            BeanDefinition musicSearchViewModelBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), h.d.b.a.a.h0("MUSIC_SEARCH_USECASE", "name", "MUSIC_SEARCH_USECASE"), MusicSearchViewModelDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, musicSearchViewModelBuilder);
            w.a.a.a.w0.m.g1.a.s1(musicSearchViewModelBuilder);
            // AppConfig2 is a factory built by ConfigRepoDefinition; each request yields a fresh
            // object.
            BeanDefinition definitionBuilder16 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppConfig2.class), null, ConfigRepoDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder16);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder16);
            Options options8 = new Options(false, false, false);
            // UrlBuilder is an unqualified single. The StringQualifier returned on the next line,
            // CONFIG_MOSHI, tags the RequestBuilder factory that follows, not UrlBuilder itself.
            BeanDefinition definitionBuilder17 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, TeleNetworkDefinition.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            StringQualifier qualifierName = h.d.b.a.a.i0(module, definitionBuilder17, options8, "CONFIG_MOSHI", "name", "CONFIG_MOSHI");
            // RequestBuilder is registered only under CONFIG_MOSHI, so a lookup that does not name
            // that qualifier finds no match here.
            BeanDefinition definitionBuilder18 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(RequestBuilder.class), qualifierName, NoOpDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder18);
            // ConfigurationApi is an unqualified single built by RetrofitServiceDefinition, so
            // every consumer shares one instance.
            BeanDefinition definitionBuilder19 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigurationApi.class), null, RetrofitServiceDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder19);
            // LibraryContentHolder and LibraryContent are unqualified factories from
            // TeleFamilyDefinition and BrowseDefinition.
            BeanDefinition definitionBuilder20 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryContentHolder.class), null, TeleFamilyDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder20);
            BeanDefinition definitionBuilder21 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryContent.class), null, BrowseDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder21);
            BeanDefinition definitionBuilder22 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadViewModel.class), null, TvDownloadDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder22);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder22);
            Intrinsics.checkNotNullParameter("ANALYTICS_SEGMENT", "name");
            // Checking a literal for null cannot fail. ANALYTICS_SEGMENT lets this EventTracker
            // single coexist with the ANALYTICS_FIREBASE one below. Neither EventTracker is
            // unqualified, so every EventTracker lookup must name one of them.
            StringQualifier qualifierName2 = new StringQualifier("ANALYTICS_SEGMENT");
            BeanDefinition definitionBuilder23 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EventTracker.class), qualifierName2, AnalyticsDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder23);
            // BatchEventTracker is a separate, unqualified single, distinct from both named
            // EventTracker definitions.
            BeanDefinition definitionBuilder24 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BatchEventTracker.class), null, AnalyticsServicesDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder24);
            Options options12 = new Options(false, false, false);
            BeanDefinition definitionBuilder25 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FirebaseUserProperties.class), null, SessionAnalyticsDefinition.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            // FirebaseUserProperties stays unqualified; the ANALYTICS_FIREBASE qualifier returned
            // here is passed as the qualifier of the EventTracker built next.
            StringQualifier qualifierName3 = h.d.b.a.a.i0(module, definitionBuilder25, options12, "ANALYTICS_FIREBASE", "name",
                    "ANALYTICS_FIREBASE");
            Options options13 = new Options(false, false, false);
            BeanDefinition definitionBuilder26 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EventTracker.class), qualifierName3, FirebaseAnalyticsDefinition.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            // The returned BRIGHTCOVE_PLAYER qualifier goes to the following MediaPlayer2
            // definition.
            StringQualifier qualifierName4 = h.d.b.a.a.i0(module, definitionBuilder26, options13, "BRIGHTCOVE_PLAYER", "name",
                    "BRIGHTCOVE_PLAYER");
            // This is the first of four MediaPlayer2 singles: BRIGHTCOVE_PLAYER here, then
            // QOBUZ_PLAYER, QOBUZ_GOOGLE_CAST_PLAYER and QOBUZ_PLAYER_ROUTER below. None is
            // unqualified, so every MediaPlayer2 lookup must carry one of these names.
            BeanDefinition definitionBuilder27 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MediaPlayer2.class), qualifierName4, DeviceDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder27);
            // BrightcovePlayerService and MediaCollectionService are named by their full class
            // paths and registered as unqualified singles.
            BeanDefinition playerServiceBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.videoplayer.BrightcovePlayerService.class), null, BrightcovePlayerServiceDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), playerServiceBuilder);
            BeanDefinition mediaCollectionBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.media.collection.MediaCollectionService.class), null, MediaCollectionDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), mediaCollectionBuilder);
            // TrackApi and MusicSearchApi are unqualified singles, each created once on first
            // resolution.
            BeanDefinition definitionBuilder28 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TrackApi.class), null, RetrofitApiDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder28);
            BeanDefinition musicSearchApiBuilder = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.search.music.MusicSearchApi.class), null, MusicSearchApiDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), musicSearchApiBuilder);
            // Handler is a factory, so each lookup runs HandlerProvider again on the resolving
            // thread. Callers on different threads therefore get separate Handlers on different
            // loopers.
            BeanDefinition definitionBuilder29 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Handler.class), null, HandlerProvider.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder29);
            // PlaybackViewModel is a single built by PlayerProvider, which looks up
            // PlaybackCommandSender. That type is declared further down yet still resolves,
            // because definitions are read only at resolution time.
            BeanDefinition definitionBuilder30 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), null, PlayerProvider.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder30);
            // The secondary-type list started as an empty ArrayList, so it accepts the additions
            // below.
            Collection collection = definitionBuilder30.getSecondaryTypes();
            // Listing Playable as a secondary type makes a Playable lookup return this same
            // single. Code holding a Playable and code holding a PlaybackViewModel therefore share
            // one object.
            KClass[] classes = {Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), Reflection.getOrCreateKotlinClass(Playable.class)};
            Intrinsics.checkNotNullParameter(definitionBuilder30, "$this$binds");
            Intrinsics.checkNotNullParameter(classes, "classes");
            Intrinsics.checkParameterIsNotNull(collection, "$this$addAll");
            Intrinsics.checkParameterIsNotNull(classes, "elements");
            // The null checks above run on values built just before, so they cannot fail.
            collection.addAll(ArraysKt.asList(classes));
            // CastController is a single, so the CastManager made by ContextServiceProvider is the
            // same one PlayerProvider hands to PlaybackViewModel.
            BeanDefinition definitionBuilder31 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CastController.class), null, ContextServiceProvider.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder31);
            // Only MediaSessionCompat.Callback is registered as the primary type, with no
            // secondary types. A lookup by the concrete PlayerSessionCallback type therefore does
            // not match; consumers must ask for the Callback type.
            BeanDefinition definitionBuilder32 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MediaSessionCompat.Callback.class), null, PlayerWrapperProvider.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder32);
            // PlayerDisplayInfo is a factory, so each request gets a new
            // NotificationMetadataProvider.
            BeanDefinition definitionBuilder33 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlayerDisplayInfo.class), null, PlayerBinderProvider.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder33);
            Options options18 = new Options(false, false, false);
            BeanDefinition definitionBuilder34 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackCommandSender.class), null, DeviceProvider.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            // PlaybackCommandSender is an unqualified single; QOBUZ_PLAYER, returned here, tags
            // the next MediaPlayer2.
            StringQualifier qualifierName5 = h.d.b.a.a.i0(module, definitionBuilder34, options18, "QOBUZ_PLAYER", "name", "QOBUZ_PLAYER");
            Options options19 = new Options(false, false, false);
            BeanDefinition definitionBuilder35 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MediaPlayer2.class), qualifierName5, PlayerServiceDefinition.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            // PlayerServiceDefinition provides the QOBUZ_PLAYER player; QOBUZ_GOOGLE_CAST_PLAYER,
            // returned here, goes to the next one.
            StringQualifier qualifierName6 = h.d.b.a.a.i0(module, definitionBuilder35, options19, "QOBUZ_GOOGLE_CAST_PLAYER", "name",
                    "QOBUZ_GOOGLE_CAST_PLAYER");
            Options options20 = new Options(false, false, false);
            BeanDefinition definitionBuilder36 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MediaPlayer2.class), qualifierName6, SearchServiceDefinition.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            // SearchServiceDefinition provides the QOBUZ_GOOGLE_CAST_PLAYER player;
            // QOBUZ_PLAYER_ROUTER, returned here, goes to PlayerRouterDefinition below.
            StringQualifier qualifierName7 = h.d.b.a.a.i0(module, definitionBuilder36, options20, "QOBUZ_PLAYER_ROUTER", "name",
                    "QOBUZ_PLAYER_ROUTER");
            BeanDefinition definitionBuilder37 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MediaPlayer2.class), qualifierName7, PlayerRouterDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder37);
            // ServiceHolder, PlaybackEngine, LocalPlayerService and PlayerReportManager are
            // unqualified singles, each built once on first lookup.
            BeanDefinition definitionBuilder38 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, ApiAdapterDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder38);
            BeanDefinition definitionBuilder39 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackEngine.class), null, PlayerRouterDefinition2.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder39);
            BeanDefinition definitionBuilder40 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LocalPlayerService.class), null, ConnectionDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder40);
            BeanDefinition definitionBuilder41 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlayerReportManager.class), null, ProfileDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder41);
            BeanDefinition definitionBuilder42 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthApi.class), null, PlayerControllerDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder42);
            // AuthService is a single, so PlaybackViewModel and every other consumer share one
            // client instance.
            BeanDefinition definitionBuilder43 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthService.class), null, ContentDefinition.INSTANCE, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definitionBuilder43);
            Options options28 = new Options(false, false, false);
            BeanDefinition definitionBuilder44 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ComscoreConfig.class), null, AppNameDefinition.INSTANCE, kind, new ArrayList<>(), new Options(), new Properties());
            // ComscoreConfig stays unqualified; the ALBUM_LOCAL_PROVIDER qualifier returned here
            // tags the AlbumRemote factory.
            StringQualifier qualifierName8 = h.d.b.a.a.i0(module, definitionBuilder44, options28, "ALBUM_LOCAL_PROVIDER", "name",
                    "ALBUM_LOCAL_PROVIDER");
            // AlbumRemote is reachable only under ALBUM_LOCAL_PROVIDER; each lookup builds a new
            // one from DefaultAppDefinition.
            BeanDefinition definitionBuilder45 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AlbumRemote.class), qualifierName8, DefaultAppDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder45);
            // PLAYLIST_LOCAL_PROVIDER is the only qualifier under which PlaylistDetailsRemote is
            // registered.
            StringQualifier qualifierName9 = h.d.b.a.a.h0("PLAYLIST_LOCAL_PROVIDER", "name", "PLAYLIST_LOCAL_PROVIDER");
            BeanDefinition definitionBuilder46 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistDetailsRemote.class), qualifierName9, SecondaryAppDefinition.INSTANCE, kind2, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder46);
            // Unit is returned because the lambda exists only for what it adds to the module.
            return Unit.INSTANCE;
        }
    }

}
