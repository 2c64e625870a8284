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
import app.music.main.ui.login.LoginViewModel;
import app.player.notification.PlaybackCommandSender;
import app.player.brightcove.PlaybackViewModel;
import app.profile.base.BaseProfileViewModel;
import app.search.ui.SearchViewModel;
import app.player.qobuz.LocalPlayerService;
import app.player.qobuz.PlayerReportManager;
import service.holder.ServiceHolder;
import app.videoplayer.analytics.ComscoreConfig;
import unnamed.EnvironmentDefinitions;

public final class AppModule {
    /**
     * The module is built by running AppModuleDefinition against it, so every binding this file
     * contributes is declared in invoke below.
     */
    public static final v0.b.c.k.a appModule = w.a.a.a.w0.m.g1.a.V0(false, false, AppModule.AppModuleDefinition.INSTANCE, 3);

    /**
     * Declares the application's singleton and factory definitions.
     */
    public static final class AppModuleDefinition extends w.w.c.j implements w.w.b.l<v0.b.c.k.a, w.q> {
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

        public AppModuleDefinition() {
            super(1);
        }

        /**
         * Registers each binding in turn. Kind.Single types get one shared instance per container,
         * and Kind.Factory types are rebuilt on every request. EventTracker and MediaPlayer2 are
         * each registered more than once and are told apart only by their qualifier names, so
         * those names must match what callers ask for.
         */
        @Override
        public w.q invoke(v0.b.c.k.a receiver) {
            v0.b.c.k.a receiver2 = receiver;
            w.w.c.i.f(receiver2, "$receiver");
            v0.b.c.k.a module = receiver2;
            EnvironmentDefinitions environmentDefinition = EnvironmentDefinitions.firstInstance;
            // One kind value serves every single registration below. Switching a definition
            // between kind and kind2 changes whether its consumers share one instance or each get
            // their own.
            Kind kind = Kind.Single;
            v0.b.c.g.a definitionBuilder = new v0.b.c.g.a<>(null, null, w.w.c.x.a(EnvironmentStore.class));
            definitionBuilder.b(environmentDefinition);
            definitionBuilder.c(kind);
            v0.b.c.g.b options = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder, options);
            // AppConfigProvider looks up ConfigurationApi, PreferencesStore and EnvironmentStore
            // without a qualifier, so those three must stay unqualified for ConfigRepository to
            // resolve.
            v0.b.c.g.a definitionBuilder2 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ConfigRepository.class));
            definitionBuilder2.b(AppConfigProvider.INSTANCE);
            definitionBuilder2.c(kind);
            v0.b.c.g.b options2 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder2, options2);
            v0.b.c.g.a definitionBuilder3 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ConnectivityManager.class));
            definitionBuilder3.b(ConnectivityManagerProvider.INSTANCE);
            definitionBuilder3.c(kind);
            v0.b.c.g.b options3 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder3, options3);
            v0.b.c.g.a definitionBuilder4 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(SharedPreferences.class));
            definitionBuilder4.b(PreferencesProviderDefinition.INSTANCE);
            definitionBuilder4.c(kind);
            v0.b.c.g.b options4 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder4, options4);
            v0.b.c.g.a definitionBuilder5 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PreferencesStore.class));
            definitionBuilder5.b(PreferencesWrapperDefinition.INSTANCE);
            definitionBuilder5.c(kind);
            v0.b.c.g.b options5 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder5, options5);
            EnvironmentDefinitions environmentDefinition2 = EnvironmentDefinitions.secondInstance;
            v0.b.c.g.a definitionBuilder6 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(EnvironmentManager.class));
            definitionBuilder6.b(environmentDefinition2);
            definitionBuilder6.c(kind);
            v0.b.c.g.b options6 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder6, options6);
            // From here kind2 marks factories, which build a new object on every resolution, so no
            // state carries over between requests for these view models.
            Kind kind2 = Kind.Factory;
            v0.b.c.g.a definitionBuilder7 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(AuthViewModel.class));
            definitionBuilder7.b(AuthServiceDefinition.INSTANCE);
            definitionBuilder7.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder7);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder7);
            v0.b.c.g.a definitionBuilder8 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(LoginViewModel.class));
            definitionBuilder8.b(PlaybackDefinition.INSTANCE);
            definitionBuilder8.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder8);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder8);
            v0.b.c.g.a definitionBuilder9 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(BaseProfileViewModel.class));
            definitionBuilder9.b(MusicServicesDefinition.INSTANCE);
            definitionBuilder9.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder9);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder9);
            v0.b.c.g.a definitionBuilder10 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(UseCase.class));
            definitionBuilder10.b(ConnectionStateDefinition.INSTANCE);
            definitionBuilder10.c(kind);
            v0.b.c.g.b options7 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder10, options7);
            v0.b.c.g.a definitionBuilder11 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(AvailabilityCheck.class));
            definitionBuilder11.b(ContextHolderDefinition.INSTANCE);
            definitionBuilder11.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder11);
            v0.b.c.g.a definitionBuilder12 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(BooleanResultSource.class));
            definitionBuilder12.b(AuthAdapterDefinition.INSTANCE);
            definitionBuilder12.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder12);
            v0.b.c.g.a definitionBuilder13 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ConsentChecker.class));
            definitionBuilder13.b(AuthRepositoryDefinition.INSTANCE);
            definitionBuilder13.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder13);
            v0.b.c.g.a definitionBuilder14 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(AppLaunchViewModel.class));
            definitionBuilder14.b(MainModelDefinition.INSTANCE);
            definitionBuilder14.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder14);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder14);
            v0.b.c.g.a definitionBuilder15 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(SearchViewModel.class));
            definitionBuilder15.b(SearchUseCaseDefinition.INSTANCE);
            definitionBuilder15.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder15);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder15);
            v0.b.c.g.a definitionBuilder16 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(AppConfig2.class));
            definitionBuilder16.b(ConfigRepoDefinition.INSTANCE);
            definitionBuilder16.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder16);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder16);
            v0.b.c.g.a definitionBuilder17 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(UrlBuilder.class));
            definitionBuilder17.b(TeleNetworkDefinition.INSTANCE);
            definitionBuilder17.c(kind);
            v0.b.c.g.b options8 = new v0.b.c.g.b(false, false);
            // The qualifier built in this call is attached to the RequestBuilder definition below,
            // not to the UrlBuilder passed in. Every later call of this shape follows the same
            // pattern: the string names the next definition.
            v0.b.c.m.b qualifierName = h.d.b.a.a.i0(module, definitionBuilder17, options8, "CONFIG_MOSHI", "name", "CONFIG_MOSHI");
            v0.b.c.g.a definitionBuilder18 = new v0.b.c.g.a<>(qualifierName, null, w.w.c.x.a(RequestBuilder.class));
            definitionBuilder18.b(NoOpDefinition.INSTANCE);
            definitionBuilder18.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder18);
            v0.b.c.g.a definitionBuilder19 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ConfigurationApi.class));
            definitionBuilder19.b(RetrofitServiceDefinition.INSTANCE);
            definitionBuilder19.c(kind);
            v0.b.c.g.b options9 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder19, options9);
            v0.b.c.g.a definitionBuilder20 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(LibraryContentHolder.class));
            definitionBuilder20.b(TeleFamilyDefinition.INSTANCE);
            definitionBuilder20.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder20);
            v0.b.c.g.a definitionBuilder21 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(LibraryContent.class));
            definitionBuilder21.b(BrowseDefinition.INSTANCE);
            definitionBuilder21.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder21);
            v0.b.c.g.a definitionBuilder22 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(DownloadViewModel.class));
            definitionBuilder22.b(TvDownloadDefinition.INSTANCE);
            definitionBuilder22.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder22);
            w.a.a.a.w0.m.g1.a.s1(definitionBuilder22);
            w.w.c.i.f("ANALYTICS_SEGMENT", "name");
            // ANALYTICS_SEGMENT is one of two EventTracker singles, and ANALYTICS_FIREBASE is the
            // other. Without distinct names the two would register the same type under the same
            // key.
            v0.b.c.m.b qualifierName2 = new v0.b.c.m.b("ANALYTICS_SEGMENT");
            v0.b.c.g.a definitionBuilder23 = new v0.b.c.g.a<>(qualifierName2, null, w.w.c.x.a(EventTracker.class));
            definitionBuilder23.b(AnalyticsDefinition.INSTANCE);
            definitionBuilder23.c(kind);
            v0.b.c.g.b options10 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder23, options10);
            v0.b.c.g.a definitionBuilder24 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(BatchEventTracker.class));
            definitionBuilder24.b(AnalyticsServicesDefinition.INSTANCE);
            definitionBuilder24.c(kind);
            v0.b.c.g.b options11 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder24, options11);
            v0.b.c.g.a definitionBuilder25 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(FirebaseUserProperties.class));
            definitionBuilder25.b(SessionAnalyticsDefinition.INSTANCE);
            definitionBuilder25.c(kind);
            v0.b.c.g.b options12 = new v0.b.c.g.b(false, false);
            // ANALYTICS_FIREBASE belongs to the EventTracker definition that follows.
            // FirebaseUserProperties itself is created with a null qualifier and stays
            // unqualified.
            v0.b.c.m.b qualifierName3 = h.d.b.a.a.i0(module, definitionBuilder25, options12, "ANALYTICS_FIREBASE", "name",
                    "ANALYTICS_FIREBASE");
            v0.b.c.g.a definitionBuilder26 = new v0.b.c.g.a<>(qualifierName3, null, w.w.c.x.a(EventTracker.class));
            definitionBuilder26.b(FirebaseAnalyticsDefinition.INSTANCE);
            definitionBuilder26.c(kind);
            v0.b.c.g.b options13 = new v0.b.c.g.b(false, false);
            // BRIGHTCOVE_PLAYER names the following MediaPlayer2 single. The EventTracker passed
            // here keeps the ANALYTICS_FIREBASE qualifier from the call above.
            v0.b.c.m.b qualifierName4 = h.d.b.a.a.i0(module, definitionBuilder26, options13, "BRIGHTCOVE_PLAYER", "name",
                    "BRIGHTCOVE_PLAYER");
            // This is the first of four MediaPlayer2 singles: BRIGHTCOVE_PLAYER, QOBUZ_PLAYER,
            // QOBUZ_GOOGLE_CAST_PLAYER and QOBUZ_PLAYER_ROUTER. A caller must request one by name,
            // and a lookup by a renamed qualifier finds no definition.
            v0.b.c.g.a definitionBuilder27 = new v0.b.c.g.a<>(qualifierName4, null, w.w.c.x.a(MediaPlayer2.class));
            definitionBuilder27.b(DeviceDefinition.INSTANCE);
            definitionBuilder27.c(kind);
            v0.b.c.g.b options14 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder27, options14);
            v0.b.c.g.a definitionBuilder28 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(TrackApi.class));
            definitionBuilder28.b(RetrofitApiDefinition.INSTANCE);
            definitionBuilder28.c(kind);
            v0.b.c.g.b options15 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder28, options15);
            // Handler is a factory, so each consumer gets its own Handler tied to the looper of
            // the thread doing the resolving. PlaybackViewModel, being a single, keeps the first
            // one it receives.
            v0.b.c.g.a definitionBuilder29 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(Handler.class));
            definitionBuilder29.b(HandlerProvider.INSTANCE);
            definitionBuilder29.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder29);
            v0.b.c.g.a definitionBuilder30 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PlaybackViewModel.class));
            definitionBuilder30.b(PlayerProvider.INSTANCE);
            // PlaybackViewModel is a single even though the other view models here are factories.
            // PlayerSessionCallback and NotificationMetadataProvider both wrap this one shared
            // instance.
            definitionBuilder30.c(kind);
            v0.b.c.g.b options16 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder30, options16);
            // These lines add PlaybackViewModel and Playable to this definition's bound types, so
            // a request for Playable yields the same single instance. Dropping Playable from the
            // array leaves no definition here for Playable lookups.
            Collection collection = definitionBuilder30.a_4;
            w.a.d[] classes = {w.w.c.x.a(PlaybackViewModel.class), w.w.c.x.a(Playable.class)};
            w.w.c.i.f(definitionBuilder30, "$this$binds");
            w.w.c.i.f(classes, "classes");
            w.w.c.i.e(collection, "$this$addAll");
            w.w.c.i.e(classes, "elements");
            collection.addAll(w.s.k.d(classes));
            v0.b.c.g.a definitionBuilder31 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(CastController.class));
            definitionBuilder31.b(ContextServiceProvider.INSTANCE);
            definitionBuilder31.c(kind);
            v0.b.c.g.b options17 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder31, options17);
            // This is a factory, so each resolution runs PlayerWrapperProvider and builds a new
            // PlayerSessionCallback around the single PlaybackViewModel.
            v0.b.c.g.a definitionBuilder32 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(MediaSessionCompat.a.class));
            definitionBuilder32.b(PlayerWrapperProvider.INSTANCE);
            definitionBuilder32.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder32);
            v0.b.c.g.a definitionBuilder33 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PlayerDisplayInfo.class));
            definitionBuilder33.b(PlayerBinderProvider.INSTANCE);
            definitionBuilder33.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder33);
            v0.b.c.g.a definitionBuilder34 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PlaybackCommandSender.class));
            definitionBuilder34.b(DeviceProvider.INSTANCE);
            definitionBuilder34.c(kind);
            v0.b.c.g.b options18 = new v0.b.c.g.b(false, false);
            // QOBUZ_PLAYER is attached to the MediaPlayer2 definition that follows.
            // PlaybackCommandSender is created with a null qualifier and stays unqualified.
            v0.b.c.m.b qualifierName5 = h.d.b.a.a.i0(module, definitionBuilder34, options18, "QOBUZ_PLAYER", "name", "QOBUZ_PLAYER");
            v0.b.c.g.a definitionBuilder35 = new v0.b.c.g.a<>(qualifierName5, null, w.w.c.x.a(MediaPlayer2.class));
            definitionBuilder35.b(PlayerServiceDefinition.INSTANCE);
            definitionBuilder35.c(kind);
            v0.b.c.g.b options19 = new v0.b.c.g.b(false, false);
            // QOBUZ_GOOGLE_CAST_PLAYER names the next MediaPlayer2 single, built by
            // SearchServiceDefinition. The QOBUZ_PLAYER definition passed here is the one built by
            // PlayerServiceDefinition.
            v0.b.c.m.b qualifierName6 = h.d.b.a.a.i0(module, definitionBuilder35, options19, "QOBUZ_GOOGLE_CAST_PLAYER", "name",
                    "QOBUZ_GOOGLE_CAST_PLAYER");
            v0.b.c.g.a definitionBuilder36 = new v0.b.c.g.a<>(qualifierName6, null, w.w.c.x.a(MediaPlayer2.class));
            definitionBuilder36.b(SearchServiceDefinition.INSTANCE);
            definitionBuilder36.c(kind);
            v0.b.c.g.b options20 = new v0.b.c.g.b(false, false);
            // QOBUZ_PLAYER_ROUTER names the last MediaPlayer2 single, built by
            // PlayerRouterDefinition. That definition is then registered by a plain call because
            // nothing after it needs a qualifier.
            v0.b.c.m.b qualifierName7 = h.d.b.a.a.i0(module, definitionBuilder36, options20, "QOBUZ_PLAYER_ROUTER", "name",
                    "QOBUZ_PLAYER_ROUTER");
            v0.b.c.g.a definitionBuilder37 = new v0.b.c.g.a<>(qualifierName7, null, w.w.c.x.a(MediaPlayer2.class));
            definitionBuilder37.b(PlayerRouterDefinition.INSTANCE);
            definitionBuilder37.c(kind);
            v0.b.c.g.b options21 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder37, options21);
            v0.b.c.g.a definitionBuilder38 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ServiceHolder.class));
            definitionBuilder38.b(ApiAdapterDefinition.INSTANCE);
            definitionBuilder38.c(kind);
            v0.b.c.g.b options22 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder38, options22);
            v0.b.c.g.a definitionBuilder39 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PlaybackEngine.class));
            definitionBuilder39.b(PlaybackEngineDefinition.INSTANCE);
            definitionBuilder39.c(kind);
            v0.b.c.g.b options23 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder39, options23);
            v0.b.c.g.a definitionBuilder40 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(LocalPlayerService.class));
            definitionBuilder40.b(ConnectionDefinition.INSTANCE);
            definitionBuilder40.c(kind);
            v0.b.c.g.b options24 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder40, options24);
            v0.b.c.g.a definitionBuilder41 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PlayerReportManager.class));
            definitionBuilder41.b(ProfileDefinition.INSTANCE);
            definitionBuilder41.c(kind);
            v0.b.c.g.b options25 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder41, options25);
            v0.b.c.g.a definitionBuilder42 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(AuthApi.class));
            definitionBuilder42.b(PlayerControllerDefinition.INSTANCE);
            definitionBuilder42.c(kind);
            v0.b.c.g.b options26 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder42, options26);
            v0.b.c.g.a definitionBuilder43 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(AuthService.class));
            definitionBuilder43.b(ContentDefinition.INSTANCE);
            definitionBuilder43.c(kind);
            v0.b.c.g.b options27 = new v0.b.c.g.b(false, false);
            module.a(definitionBuilder43, options27);
            v0.b.c.g.a definitionBuilder44 = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ComscoreConfig.class));
            definitionBuilder44.b(AppNameDefinition.INSTANCE);
            definitionBuilder44.c(kind);
            v0.b.c.g.b options28 = new v0.b.c.g.b(false, false);
            // ALBUM_LOCAL_PROVIDER is attached to the AlbumRemote factory below. ComscoreConfig
            // stays unqualified.
            v0.b.c.m.b qualifierName8 = h.d.b.a.a.i0(module, definitionBuilder44, options28, "ALBUM_LOCAL_PROVIDER", "name",
                    "ALBUM_LOCAL_PROVIDER");
            v0.b.c.g.a definitionBuilder45 = new v0.b.c.g.a<>(qualifierName8, null, w.w.c.x.a(AlbumRemote.class));
            definitionBuilder45.b(DefaultAppDefinition.INSTANCE);
            definitionBuilder45.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder45);
            // PLAYLIST_LOCAL_PROVIDER qualifies the PlaylistDetailsRemote factory. Both
            // local-provider remotes are factories, so each request gets a fresh object.
            v0.b.c.m.b qualifierName9 = h.d.b.a.a.h0("PLAYLIST_LOCAL_PROVIDER", "name", "PLAYLIST_LOCAL_PROVIDER");
            v0.b.c.g.a definitionBuilder46 = new v0.b.c.g.a<>(qualifierName9, null, w.w.c.x.a(PlaylistDetailsRemote.class));
            definitionBuilder46.b(SecondaryAppDefinition.INSTANCE);
            definitionBuilder46.c(kind2);
            h.d.b.a.a.x0(false, false, 1, module, definitionBuilder46);
            return w.q.a;
        }
    }

}
