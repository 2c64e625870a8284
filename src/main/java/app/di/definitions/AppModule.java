package app.di.definitions;

import android.app.DownloadManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.PlaybackTracker;
import app.api.remote.AlbumRemote;
import app.api.remote.LibraryRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.api.remote.PlaylistRemote;
import app.api.remote.RemoteMarkerOne;
import app.api.remote.RemoteMarkerThree;
import app.api.remote.RemoteMarkerTwo;
import app.api.service.AlbumDetailsFetcher;
import app.api.service.ContentListFetcher;
import app.api.service.ContentSearch;
import app.api.service.DownloadStateMap;
import app.api.service.IdCheck;
import app.api.service.IdDeleter;
import app.api.service.ItemCheck;
import app.api.service.ItemFamilyCheck;
import app.api.service.ItemRefresher;
import app.api.service.ItemSetFetcher;
import app.api.service.ItemTagFetcher;
import app.api.service.KeyPairVerifier;
import app.api.service.MarkerAlpha;
import app.api.service.MarkerBeta;
import app.api.service.MarkerDelta;
import app.api.service.MarkerEpsilon;
import app.api.service.MarkerGamma;
import app.api.service.MarkerZeta;
import app.api.service.PagedItemFetcher;
import app.api.service.PlaylistContainsCheck;
import app.api.service.PlaylistCreator;
import app.api.service.PlaylistDetailFetcher;
import app.api.service.PlaylistMembershipUpdater;
import app.api.service.PlaylistSaveCheck;
import app.api.service.TrackFetcher;
import app.api.service.TypedContentSearch;
import app.api.service.UserPlaylistFetcher;
import app.api.service.VersionStatusFetcher;
import app.auth.AuthService;
import app.download.manager.DownloadManager2;
import app.download.queue.DownloadQueue;
import app.download2.DownloadController;
import app.download2.DownloadReceiver;
import app.download2.DownloadTaskCallback;
import app.download2.FileStore;
import app.download2.LocalFileReader;
import app.library.lookup.LibraryItemFetcher;
import app.library.query.LibraryListFetcher;
import app.logging.Logger2;
import app.media.collection.ItemHandler;
import app.media.collection.ItemProcessor;
import app.network.ConnectivityService;
import app.network.RequestBuilder;
import app.player.api2.PlaybackQueue;
import app.progression.api.ProgressionRepository;
import app.progression.api.ProgressionService;
import app.progression.remote.ProgressionRemoteSource;
import app.recent.api.RecentApi;
import app.recent.api.RecentRepository;
import app.remote.PlaylistApi;
import app.remote.ProgressionApi;
import app.search.SearchService;
import app.search.api.FamilyPageRepository;
import app.search.api.ItemListSource;
import app.search.api.ItemSearchSource;
import app.search.api.MusicSearchRepository;
import app.search.api.MusicSearchSource;
import app.search.api.SearchQuerySource;
import app.search.remote.FamilyPageApi;
import app.search.remote.SearchApi;
import app.time.Clock;
import app.version.VersionChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mobile.api.service.VersionStatusService;
import okhttp3.Interceptor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import unnamed.AddToQueueListener;
import unnamed.ProgressionRetrofitFactory;
import unnamed.SeeArtistAction;
import unnamed.StoryViewModelDefinition;

public final class AppModule {
    /**
     * appModule is static and final. It is built once when AppModule is initialised, and every
     * user of the field shares that one Module.
     */
    public static final Module appModule = w.a.a.a.w0.m.g1.a.V0(false, false, ModuleDeclaration.instance, 3);

    /**
     * ModuleDeclaration is the declaration lambda. Its single parameter is the Module being
     * filled, and it only adds definitions before returning Unit. instance is the one shared
     * lambda object.
     */
    public static final class ModuleDeclaration extends Lambda implements Function1 {
        public static final ModuleDeclaration instance = new ModuleDeclaration();

        public ModuleDeclaration() {
            // The arity passed here is 1, matching the single argument invoke receives.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The cast assumes the argument is a Koin Module. Any other type throws
            // ClassCastException here, before any definition is added.
            Module koinModule = (Module) obj;
            Intrinsics.f(koinModule, "$receiver");
            // Koin resolves a definition's dependencies when an instance is requested, not when it
            // is declared. The order of definitions here therefore does not have to follow
            // dependency order. Only the chained qualifier calls tie neighbouring definitions
            // together.
            AuthServiceFactory authInterceptorFactory = AuthServiceFactory.INSTANCE;
            // kind is reused for every Factory definition in this lambda, and Koin builds a new
            // instance on each request. Moving a definition to kind2 or kind3 turns it into one
            // shared instance, which changes behaviour for anything that holds state.
            Kind kind = Kind.Factory;
            // This is the only Interceptor definition, and it has no qualifier, so a plain request
            // for Interceptor resolves to it. A second Interceptor in this module would need its
            // own qualifier to avoid clashing with this one.
            BeanDefinition definitionBuilder = new BeanDefinition(null, null, Reflection.a(Interceptor.class));
            definitionBuilder.b(authInterceptorFactory);
            definitionBuilder.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder);
            // Each qualifier call spells the name twice. Keep both copies identical when renaming,
            // and keep them matched to the name callers use when they look the instance up.
            v0.b.c.m.b retrofitQualifier = h.d.b.a.a.h0("QUB_RETROFIT", "name", "QUB_RETROFIT");
            ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
            // kind2 marks Single definitions: one instance, created on first request and reused
            // afterwards. The Options(false, false) passed with each Single are Koin's
            // created-at-start and override flags. So none of them is built eagerly, and none may
            // replace an existing definition with the same type and qualifier.
            Kind kind2 = Kind.Single;
            // PlaylistApi exists only under QUB_RETROFIT, so a lookup that omits the name does not
            // find it in this module.
            BeanDefinition definitionBuilder2 = new BeanDefinition(retrofitQualifier, null, Reflection.a(PlaylistApi.class));
            definitionBuilder2.b(apiServiceFactory);
            definitionBuilder2.c(kind2);
            // definitionBuilder2 reaches koinModule only as an argument of this call, and the same
            // call produces the qualifier for the next definition. Deleting or moving this call
            // therefore also drops the PlaylistApi definition. The same coupling holds wherever a
            // builder is passed into a call that yields the next qualifier.
            v0.b.c.m.b progressRetrofitQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder2, new Options(false, false), "QUB_PROGRESS_RETROFIT", "name", "QUB_PROGRESS_RETROFIT");
            ProgressionRetrofitFactory progressionRetrofitFactory = ProgressionRetrofitFactory.DEFAULT;
            // ProgressionApi has two Single definitions. This one uses QUB_PROGRESS_RETROFIT with
            // the DEFAULT factory constant, and the next uses the two-second qualifier with
            // TIMEOUT_2_SECONDS.
            BeanDefinition definitionBuilder3 = new BeanDefinition(progressRetrofitQualifier, null, Reflection.a(ProgressionApi.class));
            definitionBuilder3.b(progressionRetrofitFactory);
            definitionBuilder3.c(kind2);
            v0.b.c.m.b progressRetrofitTwoSecondsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder3, new Options(false, false), "QUB_PROGRESS_RETROFIT_2_SECONDS_TIMEOUT", "name", "QUB_PROGRESS_RETROFIT_2_SECONDS_TIMEOUT");
            ProgressionRetrofitFactory progressionRetrofitFactory2 = ProgressionRetrofitFactory.TIMEOUT_2_SECONDS;
            // The qualifier and the factory constant both name the two-second variant and must
            // stay paired. If they are swapped, callers asking for the short timeout receive the
            // DEFAULT-built instance.
            BeanDefinition definitionBuilder4 = new BeanDefinition(progressRetrofitTwoSecondsQualifier, null, Reflection.a(ProgressionApi.class));
            definitionBuilder4.b(progressionRetrofitFactory2);
            definitionBuilder4.c(kind2);
            v0.b.c.m.b simpleMoshiQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder4, new Options(false, false), "SIMPLE_MOSHI", "name", "SIMPLE_MOSHI");
            ErrorPolicyFactory errorPolicyFactory = ErrorPolicyFactory.INSTANCE;
            // RequestBuilder is registered four times, under SIMPLE_MOSHI, QUB_NETWORK_MOSHI_V1,
            // QUB_NETWORK_MOSHI_V2 and QUB_NETWORK_SEARCH_MOSHI, and never without a qualifier.
            // Every lookup must therefore name one of these. All four are Factory, so each lookup
            // gets a fresh object.
            BeanDefinition definitionBuilder5 = new BeanDefinition(simpleMoshiQualifier, null, Reflection.a(RequestBuilder.class));
            definitionBuilder5.b(errorPolicyFactory);
            definitionBuilder5.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder5);
            v0.b.c.m.b networkMoshiV1Qualifier = h.d.b.a.a.h0("QUB_NETWORK_MOSHI_V1", "name", "QUB_NETWORK_MOSHI_V1");
            ModuleProvider moduleProvider = ModuleProvider.INSTANCE;
            BeanDefinition definitionBuilder6 = new BeanDefinition(networkMoshiV1Qualifier, null, Reflection.a(RequestBuilder.class));
            definitionBuilder6.b(moduleProvider);
            definitionBuilder6.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder6);
            v0.b.c.m.b networkMoshiV2Qualifier = h.d.b.a.a.h0("QUB_NETWORK_MOSHI_V2", "name", "QUB_NETWORK_MOSHI_V2");
            ConstantsFactory constantsFactory = ConstantsFactory.INSTANCE;
            BeanDefinition definitionBuilder7 = new BeanDefinition(networkMoshiV2Qualifier, null, Reflection.a(RequestBuilder.class));
            definitionBuilder7.b(constantsFactory);
            definitionBuilder7.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder7);
            v0.b.c.m.b searchMoshiQualifier = h.d.b.a.a.h0("QUB_NETWORK_SEARCH_MOSHI", "name", "QUB_NETWORK_SEARCH_MOSHI");
            DefaultConfigDefinition instance = DefaultConfigDefinition.instance;
            BeanDefinition definitionBuilder8 = new BeanDefinition(searchMoshiQualifier, null, Reflection.a(RequestBuilder.class));
            definitionBuilder8.b(instance);
            definitionBuilder8.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder8);
            v0.b.c.m.b mobileRetrofitV1Qualifier = h.d.b.a.a.h0("QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1");
            SeeArtistAction seeArtistAction = SeeArtistAction.DEFAULT;
            // VersionStatusService is likewise split into two Singles: QUB_MOBILE_RETROFIT_V1
            // built from SeeArtistAction.DEFAULT, and the ten-second variant below.
            BeanDefinition definitionBuilder9 = new BeanDefinition(mobileRetrofitV1Qualifier, null, Reflection.a(VersionStatusService.class));
            definitionBuilder9.b(seeArtistAction);
            definitionBuilder9.c(kind2);
            v0.b.c.m.b mobileRetrofitV1TenSecondsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder9, new Options(false, false), "QUB_MOBILE_RETROFIT_V1_10SEC_TIMEOUT", "name", "QUB_MOBILE_RETROFIT_V1_10SEC_TIMEOUT");
            SeeArtistAction seeArtistAction2 = SeeArtistAction.TIMEOUT_10_SECONDS;
            // The 10SEC qualifier is paired with SeeArtistAction.TIMEOUT_10_SECONDS. Keep the
            // qualifier and the constant matched, as with the two-second ProgressionApi pair.
            BeanDefinition definitionBuilder10 = new BeanDefinition(mobileRetrofitV1TenSecondsQualifier, null, Reflection.a(VersionStatusService.class));
            definitionBuilder10.b(seeArtistAction2);
            definitionBuilder10.c(kind2);
            // No further qualified definition follows this one, so this builder is not chained
            // into a qualifier call like the ones before it. It is handed to koinModule directly
            // with its own Options. Each run of chained Single definitions below ends the same
            // way.
            koinModule.a(definitionBuilder10, new Options(false, false));
            SearchServiceDefinition searchServiceDefinition = SearchServiceDefinition.instance;
            BeanDefinition definitionBuilder11 = new BeanDefinition(null, null, Reflection.a(SearchService.class));
            definitionBuilder11.b(searchServiceDefinition);
            definitionBuilder11.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder11);
            v0.b.c.m.b albumRepositoryQualifier = h.d.b.a.a.h0("ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY");
            AlbumRepositoryDefinition albumRepositoryDefinition = AlbumRepositoryDefinition.instance;
            BeanDefinition definitionBuilder12 = new BeanDefinition(albumRepositoryQualifier, null, Reflection.a(AlbumRemote.class));
            definitionBuilder12.b(albumRepositoryDefinition);
            definitionBuilder12.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder12);
            RetrofitDefinition retrofitDefinition = RetrofitDefinition.instance;
            BeanDefinition definitionBuilder13 = new BeanDefinition(null, null, Reflection.a(PlaylistRemote.class));
            definitionBuilder13.b(retrofitDefinition);
            definitionBuilder13.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder13);
            MobileRetrofitDefinition mobileRetrofitDefinition = MobileRetrofitDefinition.instance;
            BeanDefinition definitionBuilder14 = new BeanDefinition(null, null, Reflection.a(RemoteMarkerThree.class));
            definitionBuilder14.b(mobileRetrofitDefinition);
            definitionBuilder14.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder14);
            v0.b.c.m.b playlistRepositoryQualifier = h.d.b.a.a.h0("PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY");
            PlaylistDefinition playlistDefinition = PlaylistDefinition.INSTANCE;
            BeanDefinition definitionBuilder15 = new BeanDefinition(playlistRepositoryQualifier, null, Reflection.a(PlaylistDetailsRemote.class));
            definitionBuilder15.b(playlistDefinition);
            definitionBuilder15.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder15);
            ConnectivityServiceFactory connectivityServiceFactory = ConnectivityServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder16 = new BeanDefinition(null, null, Reflection.a(SearchApi.class));
            definitionBuilder16.b(connectivityServiceFactory);
            definitionBuilder16.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder16);
            RetrofitV1ClientFactory retrofitV1ClientFactory = RetrofitV1ClientFactory.INSTANCE;
            BeanDefinition definitionBuilder17 = new BeanDefinition(null, null, Reflection.a(VersionChecker.class));
            definitionBuilder17.b(retrofitV1ClientFactory);
            definitionBuilder17.c(kind2);
            v0.b.c.m.b progressServiceQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder17, new Options(false, false), "QUB_PROGRESS_SERVICE", "name", "QUB_PROGRESS_SERVICE");
            AddToQueueListener addToQueueListener = AddToQueueListener.DEFAULT;
            // ProgressionRepository is another qualified pair of Singles. QUB_PROGRESS_SERVICE
            // uses AddToQueueListener.DEFAULT, and the two-second qualifier uses
            // TIMEOUT_2_SECONDS. No unqualified ProgressionRepository is declared here.
            BeanDefinition definitionBuilder18 = new BeanDefinition(progressServiceQualifier, null, Reflection.a(ProgressionRepository.class));
            definitionBuilder18.b(addToQueueListener);
            definitionBuilder18.c(kind2);
            v0.b.c.m.b progressServiceTwoSecondsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder18, new Options(false, false), "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT", "name", "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT");
            AddToQueueListener addToQueueListener2 = AddToQueueListener.TIMEOUT_2_SECONDS;
            BeanDefinition definitionBuilder19 = new BeanDefinition(progressServiceTwoSecondsQualifier, null, Reflection.a(ProgressionRepository.class));
            definitionBuilder19.b(addToQueueListener2);
            definitionBuilder19.c(kind2);
            koinModule.a(definitionBuilder19, new Options(false, false));
            DownloadFactory downloadFactory = DownloadFactory.INSTANCE;
            BeanDefinition definitionBuilder20 = new BeanDefinition(null, null, Reflection.a(MarkerDelta.class));
            definitionBuilder20.b(downloadFactory);
            definitionBuilder20.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder20);
            v0.b.c.m.b musicRemoveQualifier = h.d.b.a.a.h0("MUSIC_REMOVE_USECASE", "name", "MUSIC_REMOVE_USECASE");
            SyncFactory syncFactory = SyncFactory.INSTANCE;
            // ItemRefresher has two definitions, keyed by MUSIC_REMOVE_USECASE and
            // TV_REMOVE_USECASE and built by different factories. Since neither is unqualified, a
            // lookup must name one of them.
            BeanDefinition definitionBuilder21 = new BeanDefinition(musicRemoveQualifier, null, Reflection.a(ItemRefresher.class));
            definitionBuilder21.b(syncFactory);
            definitionBuilder21.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder21);
            v0.b.c.m.b tvRemoveQualifier = h.d.b.a.a.h0("TV_REMOVE_USECASE", "name", "TV_REMOVE_USECASE");
            SyncCoordinatorFactory syncCoordinatorFactory = SyncCoordinatorFactory.INSTANCE;
            BeanDefinition definitionBuilder22 = new BeanDefinition(tvRemoveQualifier, null, Reflection.a(ItemRefresher.class));
            definitionBuilder22.b(syncCoordinatorFactory);
            definitionBuilder22.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder22);
            PlaylistMapperFactory playlistMapperFactory = PlaylistMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder23 = new BeanDefinition(null, null, Reflection.a(TypedContentSearch.class));
            definitionBuilder23.b(playlistMapperFactory);
            definitionBuilder23.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder23);
            ConfigStoreFactory configStoreFactory = ConfigStoreFactory.INSTANCE;
            BeanDefinition definitionBuilder24 = new BeanDefinition(null, null, Reflection.a(ContentSearch.class));
            definitionBuilder24.b(configStoreFactory);
            definitionBuilder24.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder24);
            ThrottleFactory throttleFactory = ThrottleFactory.INSTANCE;
            BeanDefinition definitionBuilder25 = new BeanDefinition(null, null, Reflection.a(MarkerZeta.class));
            definitionBuilder25.b(throttleFactory);
            definitionBuilder25.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder25);
            ClientBinderFactory clientBinderFactory = ClientBinderFactory.INSTANCE;
            BeanDefinition definitionBuilder26 = new BeanDefinition(null, null, Reflection.a(VersionStatusFetcher.class));
            definitionBuilder26.b(clientBinderFactory);
            definitionBuilder26.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder26);
            DetailMapperFactory detailMapperFactory = DetailMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder27 = new BeanDefinition(null, null, Reflection.a(IdDeleter.class));
            definitionBuilder27.b(detailMapperFactory);
            definitionBuilder27.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder27);
            v0.b.c.m.b musicSearchQualifier = h.d.b.a.a.h0("MUSIC_SEARCH_USECASE", "name", "MUSIC_SEARCH_USECASE");
            SubscriptionFactory subscriptionFactory = SubscriptionFactory.INSTANCE;
            // MusicSearchSource has only this one definition, yet it still carries a qualifier.
            // Lookups must pass MUSIC_SEARCH_USECASE to find it.
            BeanDefinition definitionBuilder28 = new BeanDefinition(musicSearchQualifier, null, Reflection.a(MusicSearchSource.class));
            definitionBuilder28.b(subscriptionFactory);
            definitionBuilder28.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder28);
            v0.b.c.m.b tvSearchQualifier = h.d.b.a.a.h0("TV_SEARCH_USECASE", "name", "TV_SEARCH_USECASE");
            CacheFactory cacheFactory = CacheFactory.INSTANCE;
            // ItemSearchSource is declared under TV_SEARCH_USECASE, VIDEO_SEARCH_USECASE and
            // VIDEO_SHOW_SEARCH_USECASE. Adding another variant needs a new qualifier, because
            // reusing one of these would clash with an existing definition.
            BeanDefinition definitionBuilder29 = new BeanDefinition(tvSearchQualifier, null, Reflection.a(ItemSearchSource.class));
            definitionBuilder29.b(cacheFactory);
            definitionBuilder29.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder29);
            ArtistCacheFactory artistCacheFactory = ArtistCacheFactory.INSTANCE;
            BeanDefinition definitionBuilder30 = new BeanDefinition(null, null, Reflection.a(PagedItemFetcher.class));
            definitionBuilder30.b(artistCacheFactory);
            definitionBuilder30.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder30);
            v0.b.c.m.b videoSearchQualifier = h.d.b.a.a.h0("VIDEO_SEARCH_USECASE", "name", "VIDEO_SEARCH_USECASE");
            GenreFactory genreFactory = GenreFactory.INSTANCE;
            BeanDefinition definitionBuilder31 = new BeanDefinition(videoSearchQualifier, null, Reflection.a(ItemSearchSource.class));
            definitionBuilder31.b(genreFactory);
            definitionBuilder31.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder31);
            v0.b.c.m.b videoShowSearchQualifier = h.d.b.a.a.h0("VIDEO_SHOW_SEARCH_USECASE", "name", "VIDEO_SHOW_SEARCH_USECASE");
            ChartFactory chartFactory = ChartFactory.INSTANCE;
            BeanDefinition definitionBuilder32 = new BeanDefinition(videoShowSearchQualifier, null, Reflection.a(ItemSearchSource.class));
            definitionBuilder32.b(chartFactory);
            definitionBuilder32.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder32);
            v0.b.c.m.b universalSearchQualifier = h.d.b.a.a.h0("UNIVERSAL_SEARCH_USECASE", "name", "UNIVERSAL_SEARCH_USECASE");
            PreferencesServiceFactory preferencesServiceFactory = PreferencesServiceFactory.INSTANCE;
            // ItemListSource exists only under UNIVERSAL_SEARCH_USECASE.
            BeanDefinition definitionBuilder33 = new BeanDefinition(universalSearchQualifier, null, Reflection.a(ItemListSource.class));
            definitionBuilder33.b(preferencesServiceFactory);
            definitionBuilder33.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder33);
            SettingsServiceFactory settingsServiceFactory = SettingsServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder34 = new BeanDefinition(null, null, Reflection.a(SearchQuerySource.class));
            definitionBuilder34.b(settingsServiceFactory);
            definitionBuilder34.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder34);
            AlbumRepositoryFactory2 albumRepositoryFactory2 = AlbumRepositoryFactory2.INSTANCE;
            BeanDefinition definitionBuilder35 = new BeanDefinition(null, null, Reflection.a(AlbumDetailsFetcher.class));
            definitionBuilder35.b(albumRepositoryFactory2);
            definitionBuilder35.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder35);
            PlaylistRepositoryFactory2 playlistRepositoryFactory2 = PlaylistRepositoryFactory2.INSTANCE;
            BeanDefinition definitionBuilder36 = new BeanDefinition(null, null, Reflection.a(PlaylistDetailFetcher.class));
            definitionBuilder36.b(playlistRepositoryFactory2);
            definitionBuilder36.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder36);
            MediaSourceDefinition mediaSourceDefinition = MediaSourceDefinition.instance;
            BeanDefinition definitionBuilder37 = new BeanDefinition(null, null, Reflection.a(PlaylistCreator.class));
            definitionBuilder37.b(mediaSourceDefinition);
            definitionBuilder37.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder37);
            TrackSourceDefinition trackSourceDefinition = TrackSourceDefinition.instance;
            BeanDefinition definitionBuilder38 = new BeanDefinition(null, null, Reflection.a(UserPlaylistFetcher.class));
            definitionBuilder38.b(trackSourceDefinition);
            definitionBuilder38.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder38);
            ArtistSourceDefinition artistSourceDefinition = ArtistSourceDefinition.instance;
            BeanDefinition definitionBuilder39 = new BeanDefinition(null, null, Reflection.a(PlaylistMembershipUpdater.class));
            definitionBuilder39.b(artistSourceDefinition);
            definitionBuilder39.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder39);
            TrackInfoDefinition trackInfoDefinition = TrackInfoDefinition.instance;
            BeanDefinition definitionBuilder40 = new BeanDefinition(null, null, Reflection.a(PlaylistSaveCheck.class));
            definitionBuilder40.b(trackInfoDefinition);
            definitionBuilder40.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder40);
            PlaybackServiceFactory playbackServiceFactory = PlaybackServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder41 = new BeanDefinition(null, null, Reflection.a(PlaylistContainsCheck.class));
            definitionBuilder41.b(playbackServiceFactory);
            definitionBuilder41.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder41);
            ItemPresenterFactory itemPresenterFactory = ItemPresenterFactory.INSTANCE;
            BeanDefinition definitionBuilder42 = new BeanDefinition(null, null, Reflection.a(ItemFamilyCheck.class));
            definitionBuilder42.b(itemPresenterFactory);
            definitionBuilder42.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder42);
            PlayerStateFactory playerStateFactory = PlayerStateFactory.INSTANCE;
            BeanDefinition definitionBuilder43 = new BeanDefinition(null, null, Reflection.a(KeyPairVerifier.class));
            definitionBuilder43.b(playerStateFactory);
            definitionBuilder43.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder43);
            QueueStateFactory queueStateFactory = QueueStateFactory.INSTANCE;
            BeanDefinition definitionBuilder44 = new BeanDefinition(null, null, Reflection.a(IdCheck.class));
            definitionBuilder44.b(queueStateFactory);
            definitionBuilder44.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder44);
            ItemMapperFactory itemMapperFactory = ItemMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder45 = new BeanDefinition(null, null, Reflection.a(ItemSetFetcher.class));
            definitionBuilder45.b(itemMapperFactory);
            definitionBuilder45.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder45);
            ItemStateFactory itemStateFactory = ItemStateFactory.INSTANCE;
            BeanDefinition definitionBuilder46 = new BeanDefinition(null, null, Reflection.a(ItemCheck.class));
            definitionBuilder46.b(itemStateFactory);
            definitionBuilder46.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder46);
            ListMapperFactory listMapperFactory = ListMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder47 = new BeanDefinition(null, null, Reflection.a(MarkerAlpha.class));
            definitionBuilder47.b(listMapperFactory);
            definitionBuilder47.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder47);
            ItemFactory itemFactory = ItemFactory.INSTANCE;
            BeanDefinition definitionBuilder48 = new BeanDefinition(null, null, Reflection.a(MarkerBeta.class));
            definitionBuilder48.b(itemFactory);
            definitionBuilder48.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder48);
            PlaybackEngineFactory playbackEngineFactory = PlaybackEngineFactory.INSTANCE;
            BeanDefinition definitionBuilder49 = new BeanDefinition(null, null, Reflection.a(MarkerGamma.class));
            definitionBuilder49.b(playbackEngineFactory);
            definitionBuilder49.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder49);
            ListenerBinderFactory listenerBinderFactory = ListenerBinderFactory.INSTANCE;
            BeanDefinition definitionBuilder50 = new BeanDefinition(null, null, Reflection.a(MusicSearchRepository.class));
            definitionBuilder50.b(listenerBinderFactory);
            definitionBuilder50.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder50);
            v0.b.c.m.b musicFileStateQualifier = h.d.b.a.a.h0("MUSIC_FILE_STATE_USECASE", "name", "MUSIC_FILE_STATE_USECASE");
            ContextClientFactory contextClientFactory = ContextClientFactory.INSTANCE;
            // DownloadStateMap is keyed by MUSIC_FILE_STATE_USECASE and TV_FILE_STATE_USECASE.
            // Both are Factory definitions, so state kept inside one of these objects is not
            // shared between lookups.
            BeanDefinition definitionBuilder51 = new BeanDefinition(musicFileStateQualifier, null, Reflection.a(DownloadStateMap.class));
            definitionBuilder51.b(contextClientFactory);
            definitionBuilder51.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder51);
            v0.b.c.m.b tvFileStateQualifier = h.d.b.a.a.h0("TV_FILE_STATE_USECASE", "name", "TV_FILE_STATE_USECASE");
            ResultMapperFactory resultMapperFactory = ResultMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder52 = new BeanDefinition(tvFileStateQualifier, null, Reflection.a(DownloadStateMap.class));
            definitionBuilder52.b(resultMapperFactory);
            definitionBuilder52.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder52);
            ProfileFactory profileFactory = ProfileFactory.INSTANCE;
            BeanDefinition definitionBuilder53 = new BeanDefinition(null, null, Reflection.a(MarkerEpsilon.class));
            definitionBuilder53.b(profileFactory);
            definitionBuilder53.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder53);
            PlaylistCacheFactory playlistCacheFactory = PlaylistCacheFactory.INSTANCE;
            BeanDefinition definitionBuilder54 = new BeanDefinition(null, null, Reflection.a(ItemProcessor.class));
            definitionBuilder54.b(playlistCacheFactory);
            definitionBuilder54.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder54);
            TrackCacheFactory trackCacheFactory = TrackCacheFactory.INSTANCE;
            BeanDefinition definitionBuilder55 = new BeanDefinition(null, null, Reflection.a(ItemHandler.class));
            definitionBuilder55.b(trackCacheFactory);
            definitionBuilder55.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder55);
            LyricsFactory lyricsFactory = LyricsFactory.INSTANCE;
            BeanDefinition definitionBuilder56 = new BeanDefinition(null, null, Reflection.a(ProgressionService.class));
            definitionBuilder56.b(lyricsFactory);
            definitionBuilder56.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder56);
            v0.b.c.m.b musicDownloadQualifier = h.d.b.a.a.h0("MUSIC_DOWNLOAD_USECASE", "name", "MUSIC_DOWNLOAD_USECASE");
            StoryViewModelDefinition storyViewModelDefinition = StoryViewModelDefinition.firstInstance;
            // kind3 holds Kind.Single, the same value as kind2, and every Single from here on uses
            // kind3. Changing either variable affects only the definitions that reference it.
            Kind kind3 = Kind.Single;
            BeanDefinition definitionBuilder57 = new BeanDefinition(musicDownloadQualifier, null, Reflection.a(DownloadQueue.class));
            definitionBuilder57.b(storyViewModelDefinition);
            definitionBuilder57.c(kind3);
            v0.b.c.m.b tvDownloadQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder57, new Options(false, false), "TV_DOWNLOAD_USECASE", "name", "TV_DOWNLOAD_USECASE");
            SearchFactory searchFactory = SearchFactory.INSTANCE;
            BeanDefinition definitionBuilder58 = new BeanDefinition(tvDownloadQualifier, null, Reflection.a(DownloadQueue.class));
            definitionBuilder58.b(searchFactory);
            definitionBuilder58.c(kind3);
            koinModule.a(definitionBuilder58, new Options(false, false));
            StoryViewModelDefinition storyViewModelDefinition2 = StoryViewModelDefinition.secondInstance;
            // DownloadQueue is declared three times: under MUSIC_DOWNLOAD_USECASE, under
            // TV_DOWNLOAD_USECASE, and here without a qualifier. A lookup without a name gets this
            // third Single, never either named one. Each of the three keeps its own separate
            // instance.
            BeanDefinition definitionBuilder59 = new BeanDefinition(null, null, Reflection.a(DownloadQueue.class));
            definitionBuilder59.b(storyViewModelDefinition2);
            definitionBuilder59.c(kind3);
            koinModule.a(definitionBuilder59, new Options(false, false));
            StorageFactory storageFactory = StorageFactory.INSTANCE;
            // From here to the ConnectivityService definition, every definition is a Single. That
            // covers the download, playback, analytics, auth, logging, file-reading, clock and
            // connectivity types. Each exists once per container and is shared by everything that
            // requests it.
            BeanDefinition definitionBuilder60 = new BeanDefinition(null, null, Reflection.a(DownloadReceiver.class));
            definitionBuilder60.b(storageFactory);
            definitionBuilder60.c(kind3);
            koinModule.a(definitionBuilder60, new Options(false, false));
            DownloadManagerProvider downloadManagerProvider = DownloadManagerProvider.INSTANCE;
            // The Android DownloadManager is a Single, so every consumer shares the one instance
            // that DownloadManagerProvider returns.
            BeanDefinition definitionBuilder61 = new BeanDefinition(null, null, Reflection.a(DownloadManager.class));
            definitionBuilder61.b(downloadManagerProvider);
            definitionBuilder61.c(kind3);
            koinModule.a(definitionBuilder61, new Options(false, false));
            DownloadRepositoryFactory downloadRepositoryFactory = DownloadRepositoryFactory.INSTANCE;
            BeanDefinition definitionBuilder62 = new BeanDefinition(null, null, Reflection.a(DownloadTaskCallback.class));
            definitionBuilder62.b(downloadRepositoryFactory);
            definitionBuilder62.c(kind3);
            koinModule.a(definitionBuilder62, new Options(false, false));
            DownloadManagerFactory downloadManagerFactory = DownloadManagerFactory.INSTANCE;
            BeanDefinition definitionBuilder63 = new BeanDefinition(null, null, Reflection.a(DownloadController.class));
            definitionBuilder63.b(downloadManagerFactory);
            definitionBuilder63.c(kind3);
            koinModule.a(definitionBuilder63, new Options(false, false));
            JsonConverterDefinition jsonConverterDefinition = JsonConverterDefinition.instance;
            BeanDefinition definitionBuilder64 = new BeanDefinition(null, null, Reflection.a(FileStore.class));
            definitionBuilder64.b(jsonConverterDefinition);
            definitionBuilder64.c(kind3);
            koinModule.a(definitionBuilder64, new Options(false, false));
            PlaybackDefinition playbackDefinition = PlaybackDefinition.instance;
            BeanDefinition definitionBuilder65 = new BeanDefinition(null, null, Reflection.a(DownloadManager2.class));
            definitionBuilder65.b(playbackDefinition);
            definitionBuilder65.c(kind3);
            koinModule.a(definitionBuilder65, new Options(false, false));
            SearchResultDefinition searchResultDefinition = SearchResultDefinition.instance;
            // PlaybackQueue is a Single, and its builder is handed on through the call that
            // creates the AUDIO_PLAYER_ANALYTICS qualifier. Removing that call also removes this
            // definition.
            BeanDefinition definitionBuilder66 = new BeanDefinition(null, null, Reflection.a(PlaybackQueue.class));
            definitionBuilder66.b(searchResultDefinition);
            definitionBuilder66.c(kind3);
            v0.b.c.m.b audioPlayerAnalyticsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder66, new Options(false, false), "AUDIO_PLAYER_ANALYTICS", "name", "AUDIO_PLAYER_ANALYTICS");
            ProgressServiceDefinition progressServiceDefinition = ProgressServiceDefinition.instance;
            BeanDefinition definitionBuilder67 = new BeanDefinition(audioPlayerAnalyticsQualifier, null, Reflection.a(PlaybackTracker.class));
            definitionBuilder67.b(progressServiceDefinition);
            definitionBuilder67.c(kind3);
            v0.b.c.m.b videoPlayerAnalyticsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder67, new Options(false, false), "VIDEO_PLAYER_ANALYTICS", "name", "VIDEO_PLAYER_ANALYTICS");
            ProgressServiceFactory progressServiceFactory = ProgressServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder68 = new BeanDefinition(videoPlayerAnalyticsQualifier, null, Reflection.a(PlaybackTracker.class));
            definitionBuilder68.b(progressServiceFactory);
            definitionBuilder68.c(kind3);
            koinModule.a(definitionBuilder68, new Options(false, false));
            AudioVideoAnalyticsFactory audioVideoAnalyticsFactory = AudioVideoAnalyticsFactory.INSTANCE;
            // PlaybackTracker follows the same pattern: AUDIO_PLAYER_ANALYTICS,
            // VIDEO_PLAYER_ANALYTICS and this unqualified Single are three distinct shared
            // instances. Code that asks for PlaybackTracker without a name gets this one, which is
            // built by AudioVideoAnalyticsFactory.
            BeanDefinition definitionBuilder69 = new BeanDefinition(null, null, Reflection.a(PlaybackTracker.class));
            definitionBuilder69.b(audioVideoAnalyticsFactory);
            definitionBuilder69.c(kind3);
            koinModule.a(definitionBuilder69, new Options(false, false));
            AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
            BeanDefinition definitionBuilder70 = new BeanDefinition(null, null, Reflection.a(AnalyticsTracker.class));
            definitionBuilder70.b(analyticsFactory);
            definitionBuilder70.c(kind3);
            koinModule.a(definitionBuilder70, new Options(false, false));
            ProgressTimeoutFactory progressTimeoutFactory = ProgressTimeoutFactory.INSTANCE;
            // The remote sources, fetchers and repositories from here to the end return to the
            // Factory kind, so each request builds a new object.
            BeanDefinition definitionBuilder71 = new BeanDefinition(null, null, Reflection.a(ProgressionRemoteSource.class));
            definitionBuilder71.b(progressTimeoutFactory);
            definitionBuilder71.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder71);
            LibraryRemoteFactory libraryRemoteFactory = LibraryRemoteFactory.INSTANCE;
            BeanDefinition definitionBuilder72 = new BeanDefinition(null, null, Reflection.a(LibraryRemote.class));
            definitionBuilder72.b(libraryRemoteFactory);
            definitionBuilder72.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder72);
            MediaSourceFactory mediaSourceFactory = MediaSourceFactory.INSTANCE;
            BeanDefinition definitionBuilder73 = new BeanDefinition(null, null, Reflection.a(RemoteMarkerOne.class));
            definitionBuilder73.b(mediaSourceFactory);
            definitionBuilder73.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder73);
            MobileRetrofitV1Factory mobileRetrofitV1Factory = MobileRetrofitV1Factory.INSTANCE;
            BeanDefinition definitionBuilder74 = new BeanDefinition(null, null, Reflection.a(RemoteMarkerTwo.class));
            definitionBuilder74.b(mobileRetrofitV1Factory);
            definitionBuilder74.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder74);
            v0.b.c.m.b musicAuthServiceQualifier = h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE");
            PollingFactory pollingFactory = PollingFactory.INSTANCE;
            // AuthService is declared only under QUB_MUSIC_AUTH_SERVICE, so unqualified requests
            // for it find nothing in this module.
            BeanDefinition definitionBuilder75 = new BeanDefinition(musicAuthServiceQualifier, null, Reflection.a(AuthService.class));
            definitionBuilder75.b(pollingFactory);
            definitionBuilder75.c(kind3);
            koinModule.a(definitionBuilder75, new Options(false, false));
            HandlerFactory handlerFactory = HandlerFactory.INSTANCE;
            BeanDefinition definitionBuilder76 = new BeanDefinition(null, null, Reflection.a(Logger2.class));
            definitionBuilder76.b(handlerFactory);
            definitionBuilder76.c(kind3);
            koinModule.a(definitionBuilder76, new Options(false, false));
            JobFactory jobFactory = JobFactory.INSTANCE;
            BeanDefinition definitionBuilder77 = new BeanDefinition(null, null, Reflection.a(LocalFileReader.class));
            definitionBuilder77.b(jobFactory);
            definitionBuilder77.c(kind3);
            koinModule.a(definitionBuilder77, new Options(false, false));
            SessionHandlerFactory sessionHandlerFactory = SessionHandlerFactory.INSTANCE;
            // Clock is a Single, so every consumer reads time through the same object.
            BeanDefinition definitionBuilder78 = new BeanDefinition(null, null, Reflection.a(Clock.class));
            definitionBuilder78.b(sessionHandlerFactory);
            definitionBuilder78.c(kind3);
            koinModule.a(definitionBuilder78, new Options(false, false));
            NetworkMonitorFactory networkMonitorFactory = NetworkMonitorFactory.INSTANCE;
            BeanDefinition definitionBuilder79 = new BeanDefinition(null, null, Reflection.a(ConnectivityService.class));
            definitionBuilder79.b(networkMonitorFactory);
            definitionBuilder79.c(kind3);
            koinModule.a(definitionBuilder79, new Options(false, false));
            AlbumRepositoryFactory albumRepositoryFactory = AlbumRepositoryFactory.INSTANCE;
            BeanDefinition definitionBuilder80 = new BeanDefinition(null, null, Reflection.a(ItemTagFetcher.class));
            definitionBuilder80.b(albumRepositoryFactory);
            definitionBuilder80.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder80);
            PlaylistRepositoryFactory playlistRepositoryFactory = PlaylistRepositoryFactory.INSTANCE;
            BeanDefinition definitionBuilder81 = new BeanDefinition(null, null, Reflection.a(TrackFetcher.class));
            definitionBuilder81.b(playlistRepositoryFactory);
            definitionBuilder81.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder81);
            RetrofitV2Factory retrofitV2Factory = RetrofitV2Factory.INSTANCE;
            BeanDefinition definitionBuilder82 = new BeanDefinition(null, null, Reflection.a(LibraryListFetcher.class));
            definitionBuilder82.b(retrofitV2Factory);
            definitionBuilder82.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder82);
            AccountFactory accountFactory = AccountFactory.INSTANCE;
            BeanDefinition definitionBuilder83 = new BeanDefinition(null, null, Reflection.a(LibraryItemFetcher.class));
            definitionBuilder83.b(accountFactory);
            definitionBuilder83.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder83);
            FamilyPageApiFactory familyPageApiFactory = FamilyPageApiFactory.INSTANCE;
            BeanDefinition definitionBuilder84 = new BeanDefinition(null, null, Reflection.a(FamilyPageApi.class));
            definitionBuilder84.b(familyPageApiFactory);
            definitionBuilder84.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder84);
            CacheServiceFactory cacheServiceFactory = CacheServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder85 = new BeanDefinition(null, null, Reflection.a(FamilyPageRepository.class));
            definitionBuilder85.b(cacheServiceFactory);
            definitionBuilder85.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder85);
            StreamSourceFactory streamSourceFactory = StreamSourceFactory.INSTANCE;
            BeanDefinition definitionBuilder86 = new BeanDefinition(null, null, Reflection.a(ContentListFetcher.class));
            definitionBuilder86.b(streamSourceFactory);
            definitionBuilder86.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder86);
            RecentRepositoryFactory recentRepositoryFactory = RecentRepositoryFactory.INSTANCE;
            BeanDefinition definitionBuilder87 = new BeanDefinition(null, null, Reflection.a(RecentRepository.class));
            definitionBuilder87.b(recentRepositoryFactory);
            definitionBuilder87.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder87);
            ConfigSourceDefinition configSourceDefinition = ConfigSourceDefinition.instance;
            BeanDefinition definitionBuilder88 = new BeanDefinition(null, null, Reflection.a(RecentApi.class));
            definitionBuilder88.b(configSourceDefinition);
            definitionBuilder88.c(kind);
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder88);
            // Unit is returned only to satisfy Function1; the result carries no data.
            return Unit.INSTANCE;
        }
    }
}
