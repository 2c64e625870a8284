/*
 * Declares the application's Koin dependency graph as a single module of 88 bindings: 61 Factory
 * bindings and 27 Single bindings. ModuleDeclaration.invoke receives the Module and builds one
 * BeanDefinition at a time on the module's root scope, each pairing a type, an optional string
 * name, a definition object and a lifetime. Every Factory builder is passed with koinModule to
 * h.d.b.a.a.x0. Each Single either goes into h.d.b.a.a.i0, whose return value is the qualifier of
 * the next definition, or goes straight to ModuleKt.addDefinition. Several types are bound more
 * than once under different names, so callers choose among them by name. Statement order matters
 * only where one call both takes a builder and returns the next qualifier.
 */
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
import java.util.ArrayList;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * AppModule carries no instance state; all it exposes is the static module field.
 */
public final class AppModule {
    /**
     * appModule is computed once, during AppModule's static initialization, from a call given
     * ModuleDeclaration.instance, two false arguments and the number 3. So the first read of
     * appModule is what triggers that call.
     */
    public static final Module appModule = w.a.a.a.w0.m.g1.a.V0(false, false, ModuleDeclaration.instance, 3);

    /**
     * A one-argument Kotlin function object whose invoke fills the Module it is given. It keeps no
     * fields, so invoking it again on another Module starts from nothing.
     */
    public static final class ModuleDeclaration extends Lambda implements Function1 {
        /**
         * One shared instance, used as the declaration argument when appModule is initialized.
         */
        public static final ModuleDeclaration instance = new ModuleDeclaration();

        public ModuleDeclaration() {
            // Arity 1 tells the Kotlin runtime that this lambda takes exactly one parameter, the
            // receiving Module.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The cast throws ClassCastException for anything but a Koin Module, and it does so
            // before any definition is created.
            Module koinModule = (Module) obj;
            // Kotlin's runtime null check: a null receiver throws here, reported as $receiver, so
            // no BeanDefinition is built for it.
            Intrinsics.checkNotNullParameter(koinModule, "$receiver");
            AuthServiceFactory authInterceptorFactory = AuthServiceFactory.INSTANCE;
            // Factory means Koin runs the definition object on every request and caches nothing,
            // unlike the Single kind used further down.
            Kind kind = Kind.Factory;
            // BeanDefinition arguments, in order: root scope, primary type, qualifier, definition
            // object, kind, secondary types, options, properties. The secondary-type list is empty
            // throughout, so each binding answers only to its primary type and not to supertypes.
            // A null qualifier makes this the Interceptor that a plain by-type lookup receives.
            BeanDefinition definitionBuilder = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(Interceptor.class), null, authInterceptorFactory, kind, new ArrayList<>(), new Options(), new Properties());
            // definitionBuilder is referenced nowhere else, so this call is its only route to
            // koinModule. Each Factory builder below follows the same pattern, and removing one of
            // these calls leaves that builder unused.
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder);
            // StringQualifier compares by its text, so PlaylistApi must be requested with exactly
            // this string. A different spelling or letter case resolves nothing.
            StringQualifier retrofitQualifier = h.d.b.a.a.h0("QUB_RETROFIT", "name", "QUB_RETROFIT");
            // The class passed beside a definition object fixes the bound type, whatever that
            // object is named. Here ApiServiceFactory supplies PlaylistApi.
            ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
            // kind2 marks Single definitions: one instance, created on first request and reused
            // afterwards. The Options(false, false, false) passed with each Single are Koin's
            // created-at-start, override and extra-definition flags. So none of them is built
            // eagerly, and none may replace an existing definition with the same type and
            // qualifier.
            Kind kind2 = Kind.Single;
            // PlaylistApi exists only under QUB_RETROFIT, so a lookup that omits the name does not
            // find it in this module.
            // definitionBuilder2 reaches koinModule only as an argument of this call, and the same
            // call produces the qualifier for the next definition. Deleting or moving this call
            // therefore also drops the PlaylistApi definition. The same coupling holds wherever a
            // builder is passed into a call that yields the next qualifier.
            BeanDefinition definitionBuilder2 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistApi.class), retrofitQualifier, apiServiceFactory, kind2, new ArrayList<>(), new Options(), new Properties());
            StringQualifier progressRetrofitQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder2, new Options(false, false, false), "QUB_PROGRESS_RETROFIT", "name", "QUB_PROGRESS_RETROFIT");
            // ProgressionRetrofitFactory provides at least the constants DEFAULT and
            // TIMEOUT_2_SECONDS. Each one is the definition object of a separate ProgressionApi
            // binding.
            ProgressionRetrofitFactory progressionRetrofitFactory = ProgressionRetrofitFactory.DEFAULT;
            // ProgressionApi is bound twice, under QUB_PROGRESS_RETROFIT and under the two-second
            // name, and has no unnamed binding. Code that asks for ProgressionApi without a name
            // does not resolve it from this module.
            BeanDefinition definitionBuilder3 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressionApi.class), progressRetrofitQualifier, progressionRetrofitFactory, kind2, new ArrayList<>(), new Options(), new Properties());
            StringQualifier progressRetrofitTwoSecondsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder3, new Options(false, false, false), "QUB_PROGRESS_RETROFIT_2_SECONDS_TIMEOUT", "name", "QUB_PROGRESS_RETROFIT_2_SECONDS_TIMEOUT");
            ProgressionRetrofitFactory progressionRetrofitFactory2 = ProgressionRetrofitFactory.TIMEOUT_2_SECONDS;
            // Both ProgressionApi bindings are Single, so Koin keeps one instance per name. The
            // default client and the two-second client are cached separately.
            BeanDefinition definitionBuilder4 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressionApi.class), progressRetrofitTwoSecondsQualifier, progressionRetrofitFactory2, kind2, new ArrayList<>(), new Options(), new Properties());
            // SIMPLE_MOSHI is the first of four names under which RequestBuilder is bound:
            // SIMPLE_MOSHI, QUB_NETWORK_MOSHI_V1, QUB_NETWORK_MOSHI_V2 and
            // QUB_NETWORK_SEARCH_MOSHI. All four are Factory bindings, so Koin caches none of
            // them.
            StringQualifier simpleMoshiQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder4, new Options(false, false, false), "SIMPLE_MOSHI", "name", "SIMPLE_MOSHI");
            ErrorPolicyFactory errorPolicyFactory = ErrorPolicyFactory.INSTANCE;
            // All four RequestBuilder bindings share one primary type. Swapping their definition
            // objects therefore compiles and loads without error but silently changes which
            // configuration each consumer gets.
            BeanDefinition definitionBuilder5 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RequestBuilder.class), simpleMoshiQualifier, errorPolicyFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder5);
            // Each qualifier is created just before the definition that uses it and is read
            // exactly once, by the next BeanDefinition.
            StringQualifier networkMoshiV1Qualifier = h.d.b.a.a.h0("QUB_NETWORK_MOSHI_V1", "name", "QUB_NETWORK_MOSHI_V1");
            ModuleProvider moduleProvider = ModuleProvider.INSTANCE;
            // ModuleProvider backs the V1 name; it is the object Koin runs when RequestBuilder is
            // requested under QUB_NETWORK_MOSHI_V1.
            BeanDefinition definitionBuilder6 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RequestBuilder.class), networkMoshiV1Qualifier, moduleProvider, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder6);
            StringQualifier networkMoshiV2Qualifier = h.d.b.a.a.h0("QUB_NETWORK_MOSHI_V2", "name", "QUB_NETWORK_MOSHI_V2");
            ConstantsFactory constantsFactory = ConstantsFactory.INSTANCE;
            // V1 and V2 are separate names for one type, so a consumer that needs the V2 setup
            // must name QUB_NETWORK_MOSHI_V2 explicitly.
            BeanDefinition definitionBuilder7 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RequestBuilder.class), networkMoshiV2Qualifier, constantsFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder7);
            StringQualifier searchMoshiQualifier = h.d.b.a.a.h0("QUB_NETWORK_SEARCH_MOSHI", "name", "QUB_NETWORK_SEARCH_MOSHI");
            // The local is called instance, but it only holds DefaultConfigDefinition.INSTANCE,
            // the definition object for the search RequestBuilder.
            DefaultConfigDefinition instance = DefaultConfigDefinition.INSTANCE;
            BeanDefinition definitionBuilder8 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RequestBuilder.class), searchMoshiQualifier, instance, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder8);
            StringQualifier mobileRetrofitV1Qualifier = h.d.b.a.a.h0("QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1");
            SeeArtistAction seeArtistAction = SeeArtistAction.DEFAULT;
            // The first of two VersionStatusService Singles, built from SeeArtistAction.DEFAULT.
            // Like the ProgressionApi pair, it has no unnamed counterpart in this module.
            BeanDefinition definitionBuilder9 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(VersionStatusService.class), mobileRetrofitV1Qualifier, seeArtistAction, kind2, new ArrayList<>(), new Options(), new Properties());
            StringQualifier mobileRetrofitV1TenSecondsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder9, new Options(false, false, false), "QUB_MOBILE_RETROFIT_V1_10SEC_TIMEOUT", "name", "QUB_MOBILE_RETROFIT_V1_10SEC_TIMEOUT");
            SeeArtistAction seeArtistAction2 = SeeArtistAction.TIMEOUT_10_SECONDS;
            // The 10SEC qualifier is paired with SeeArtistAction.TIMEOUT_10_SECONDS. Keep the
            // qualifier and the constant matched, as with the two-second ProgressionApi pair.
            // No further qualified definition follows this one, so this builder is not chained
            // into a qualifier call like the ones before it. It is handed to koinModule directly
            // with its own Options. Each run of chained Single definitions below ends the same
            // way.
            BeanDefinition definitionBuilder10 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(VersionStatusService.class), mobileRetrofitV1TenSecondsQualifier, seeArtistAction2, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
            // Adds the builder straight to the module's definition set, the same set
            // koinModule.getDefinitions() returns for every direct addition below.
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder10);
            SearchServiceDefinition searchServiceDefinition = SearchServiceDefinition.INSTANCE;
            // SearchService has one unnamed Factory binding, so a by-type lookup gets a new
            // instance from SearchServiceDefinition each time.
            BeanDefinition definitionBuilder11 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(SearchService.class), null, searchServiceDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder11);
            StringQualifier albumRepositoryQualifier = h.d.b.a.a.h0("ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY");
            AlbumRepositoryDefinition albumRepositoryDefinition = AlbumRepositoryDefinition.INSTANCE;
            // AlbumRemote exists only under ALBUM_REPOSITORY, so asking for AlbumRemote without
            // that name finds nothing here.
            BeanDefinition definitionBuilder12 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(AlbumRemote.class), albumRepositoryQualifier, albumRepositoryDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder12);
            RetrofitDefinition retrofitDefinition = RetrofitDefinition.INSTANCE;
            // PlaylistRemote is bound without a name, while PlaylistDetailsRemote below needs
            // PLAYLIST_REPOSITORY. Each consumer has to follow its own type's convention.
            BeanDefinition definitionBuilder13 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistRemote.class), null, retrofitDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder13);
            MobileRetrofitDefinition mobileRetrofitDefinition = MobileRetrofitDefinition.INSTANCE;
            // RemoteMarkerThree has one unnamed Factory binding backed by
            // MobileRetrofitDefinition.
            BeanDefinition definitionBuilder14 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RemoteMarkerThree.class), null, mobileRetrofitDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder14);
            StringQualifier playlistRepositoryQualifier = h.d.b.a.a.h0("PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY");
            PlaylistDefinition playlistDefinition = PlaylistDefinition.INSTANCE;
            // The only PlaylistDetailsRemote binding, reachable only under PLAYLIST_REPOSITORY.
            BeanDefinition definitionBuilder15 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistDetailsRemote.class), playlistRepositoryQualifier, playlistDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder15);
            ConnectivityServiceFactory connectivityServiceFactory = ConnectivityServiceFactory.INSTANCE;
            // A consumer of SearchApi receives whatever ConnectivityServiceFactory returns. The
            // pairing rests on argument position alone, so follow the definition object rather
            // than the type name when tracing it.
            BeanDefinition definitionBuilder16 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(SearchApi.class), null, connectivityServiceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder16);
            RetrofitV1ClientFactory retrofitV1ClientFactory = RetrofitV1ClientFactory.INSTANCE;
            // VersionChecker is an unnamed Single, yet its builder goes into the call that returns
            // QUB_PROGRESS_SERVICE. That name belongs to the ProgressionRepository binding next,
            // not to VersionChecker.
            BeanDefinition definitionBuilder17 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(VersionChecker.class), null, retrofitV1ClientFactory, kind2, new ArrayList<>(), new Options(), new Properties());
            StringQualifier progressServiceQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder17, new Options(false, false, false), "QUB_PROGRESS_SERVICE", "name", "QUB_PROGRESS_SERVICE");
            AddToQueueListener addToQueueListener = AddToQueueListener.DEFAULT;
            // First ProgressionRepository Single, built from AddToQueueListener.DEFAULT and
            // reachable only under QUB_PROGRESS_SERVICE.
            BeanDefinition definitionBuilder18 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressionRepository.class), progressServiceQualifier, addToQueueListener, kind2, new ArrayList<>(), new Options(), new Properties());
            StringQualifier progressServiceTwoSecondsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder18, new Options(false, false, false), "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT", "name", "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT");
            AddToQueueListener addToQueueListener2 = AddToQueueListener.TIMEOUT_2_SECONDS;
            // The two-second variant mirrors the ProgressionApi pair. The qualifier ends in
            // 2_SECONDS_TIMEOUT and the definition object is TIMEOUT_2_SECONDS, and the two should
            // be changed together.
            BeanDefinition definitionBuilder19 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressionRepository.class), progressServiceTwoSecondsQualifier, addToQueueListener2, kind2, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder19);
            DownloadFactory downloadFactory = DownloadFactory.INSTANCE;
            // Binds MarkerDelta without a name, backed by DownloadFactory, as a new instance per
            // request.
            BeanDefinition definitionBuilder20 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MarkerDelta.class), null, downloadFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder20);
            StringQualifier musicRemoveQualifier = h.d.b.a.a.h0("MUSIC_REMOVE_USECASE", "name", "MUSIC_REMOVE_USECASE");
            SyncFactory syncFactory = SyncFactory.INSTANCE;
            // ItemRefresher has only two named Factory bindings. MUSIC_REMOVE_USECASE selects
            // SyncFactory and TV_REMOVE_USECASE selects SyncCoordinatorFactory, and the string
            // alone decides which one a consumer gets.
            BeanDefinition definitionBuilder21 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemRefresher.class), musicRemoveQualifier, syncFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder21);
            StringQualifier tvRemoveQualifier = h.d.b.a.a.h0("TV_REMOVE_USECASE", "name", "TV_REMOVE_USECASE");
            SyncCoordinatorFactory syncCoordinatorFactory = SyncCoordinatorFactory.INSTANCE;
            BeanDefinition definitionBuilder22 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemRefresher.class), tvRemoveQualifier, syncCoordinatorFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder22);
            PlaylistMapperFactory playlistMapperFactory = PlaylistMapperFactory.INSTANCE;
            // TypedContentSearch and ContentSearch below are distinct primary types, so their
            // bindings never collide even though both are unnamed.
            BeanDefinition definitionBuilder23 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(TypedContentSearch.class), null, playlistMapperFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder23);
            ConfigStoreFactory configStoreFactory = ConfigStoreFactory.INSTANCE;
            BeanDefinition definitionBuilder24 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ContentSearch.class), null, configStoreFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder24);
            ThrottleFactory throttleFactory = ThrottleFactory.INSTANCE;
            // MarkerZeta, like the other Marker types, is bound by type only. Nothing in this
            // module names it.
            BeanDefinition definitionBuilder25 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MarkerZeta.class), null, throttleFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder25);
            ClientBinderFactory clientBinderFactory = ClientBinderFactory.INSTANCE;
            // VersionStatusFetcher is a separate type from the VersionStatusService Singles above
            // and gets a new instance on every request.
            BeanDefinition definitionBuilder26 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(VersionStatusFetcher.class), null, clientBinderFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder26);
            DetailMapperFactory detailMapperFactory = DetailMapperFactory.INSTANCE;
            // IdDeleter has one unnamed Factory binding backed by DetailMapperFactory.
            BeanDefinition definitionBuilder27 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(IdDeleter.class), null, detailMapperFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder27);
            StringQualifier musicSearchQualifier = h.d.b.a.a.h0("MUSIC_SEARCH_USECASE", "name", "MUSIC_SEARCH_USECASE");
            SubscriptionFactory subscriptionFactory = SubscriptionFactory.INSTANCE;
            // MusicSearchSource is reachable only under MUSIC_SEARCH_USECASE. There is no unnamed
            // fallback for it.
            BeanDefinition definitionBuilder28 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MusicSearchSource.class), musicSearchQualifier, subscriptionFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder28);
            StringQualifier tvSearchQualifier = h.d.b.a.a.h0("TV_SEARCH_USECASE", "name", "TV_SEARCH_USECASE");
            CacheFactory cacheFactory = CacheFactory.INSTANCE;
            // ItemSearchSource is bound three times, under TV_SEARCH_USECASE, VIDEO_SEARCH_USECASE
            // and VIDEO_SHOW_SEARCH_USECASE. Example: a request under VIDEO_SEARCH_USECASE runs
            // GenreFactory, and a request under TV_SEARCH_USECASE runs CacheFactory.
            BeanDefinition definitionBuilder29 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemSearchSource.class), tvSearchQualifier, cacheFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder29);
            ArtistCacheFactory artistCacheFactory = ArtistCacheFactory.INSTANCE;
            // Koin does not depend on declaration order between independent bindings, so this
            // PagedItemFetcher binding sitting between two ItemSearchSource bindings affects
            // neither of them.
            BeanDefinition definitionBuilder30 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PagedItemFetcher.class), null, artistCacheFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder30);
            StringQualifier videoSearchQualifier = h.d.b.a.a.h0("VIDEO_SEARCH_USECASE", "name", "VIDEO_SEARCH_USECASE");
            GenreFactory genreFactory = GenreFactory.INSTANCE;
            BeanDefinition definitionBuilder31 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemSearchSource.class), videoSearchQualifier, genreFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder31);
            StringQualifier videoShowSearchQualifier = h.d.b.a.a.h0("VIDEO_SHOW_SEARCH_USECASE", "name", "VIDEO_SHOW_SEARCH_USECASE");
            ChartFactory chartFactory = ChartFactory.INSTANCE;
            // Third ItemSearchSource name. None of the three is unnamed, so every ItemSearchSource
            // lookup must pass one of them.
            BeanDefinition definitionBuilder32 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemSearchSource.class), videoShowSearchQualifier, chartFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder32);
            StringQualifier universalSearchQualifier = h.d.b.a.a.h0("UNIVERSAL_SEARCH_USECASE", "name", "UNIVERSAL_SEARCH_USECASE");
            PreferencesServiceFactory preferencesServiceFactory = PreferencesServiceFactory.INSTANCE;
            // ItemListSource exists only under UNIVERSAL_SEARCH_USECASE, backed by
            // PreferencesServiceFactory.
            BeanDefinition definitionBuilder33 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemListSource.class), universalSearchQualifier, preferencesServiceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder33);
            SettingsServiceFactory settingsServiceFactory = SettingsServiceFactory.INSTANCE;
            // SearchQuerySource is unnamed and comes from SettingsServiceFactory.
            BeanDefinition definitionBuilder34 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(SearchQuerySource.class), null, settingsServiceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder34);
            AlbumRepositoryFactory2 albumRepositoryFactory2 = AlbumRepositoryFactory2.INSTANCE;
            // From here through the MarkerGamma binding, every entry is an unnamed Factory. Each
            // type appears once, so a by-type lookup is unambiguous.
            BeanDefinition definitionBuilder35 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(AlbumDetailsFetcher.class), null, albumRepositoryFactory2, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder35);
            PlaylistRepositoryFactory2 playlistRepositoryFactory2 = PlaylistRepositoryFactory2.INSTANCE;
            BeanDefinition definitionBuilder36 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistDetailFetcher.class), null, playlistRepositoryFactory2, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder36);
            MediaSourceDefinition mediaSourceDefinition = MediaSourceDefinition.INSTANCE;
            // PlaylistCreator is built by MediaSourceDefinition. The bound type is set only by the
            // class argument.
            BeanDefinition definitionBuilder37 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistCreator.class), null, mediaSourceDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder37);
            TrackSourceDefinition trackSourceDefinition = TrackSourceDefinition.INSTANCE;
            BeanDefinition definitionBuilder38 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(UserPlaylistFetcher.class), null, trackSourceDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder38);
            ArtistSourceDefinition artistSourceDefinition = ArtistSourceDefinition.INSTANCE;
            // PlaylistMembershipUpdater comes from ArtistSourceDefinition as a new instance per
            // request.
            BeanDefinition definitionBuilder39 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistMembershipUpdater.class), null, artistSourceDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder39);
            TrackInfoDefinition trackInfoDefinition = TrackInfoDefinition.INSTANCE;
            BeanDefinition definitionBuilder40 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistSaveCheck.class), null, trackInfoDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder40);
            PlaybackServiceFactory playbackServiceFactory = PlaybackServiceFactory.INSTANCE;
            // PlaylistContainsCheck and PlaylistSaveCheck above are separate types with separate
            // definition objects.
            BeanDefinition definitionBuilder41 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistContainsCheck.class), null, playbackServiceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder41);
            ItemPresenterFactory itemPresenterFactory = ItemPresenterFactory.INSTANCE;
            BeanDefinition definitionBuilder42 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemFamilyCheck.class), null, itemPresenterFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder42);
            PlayerStateFactory playerStateFactory = PlayerStateFactory.INSTANCE;
            // KeyPairVerifier is bound unnamed to PlayerStateFactory; Koin builds a fresh one each
            // time it is requested.
            BeanDefinition definitionBuilder43 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(KeyPairVerifier.class), null, playerStateFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder43);
            QueueStateFactory queueStateFactory = QueueStateFactory.INSTANCE;
            BeanDefinition definitionBuilder44 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(IdCheck.class), null, queueStateFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder44);
            ItemMapperFactory itemMapperFactory = ItemMapperFactory.INSTANCE;
            // ItemSetFetcher, like IdCheck and ItemCheck around it, has exactly one unnamed
            // Factory binding.
            BeanDefinition definitionBuilder45 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemSetFetcher.class), null, itemMapperFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder45);
            ItemStateFactory itemStateFactory = ItemStateFactory.INSTANCE;
            BeanDefinition definitionBuilder46 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemCheck.class), null, itemStateFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder46);
            ListMapperFactory listMapperFactory = ListMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder47 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MarkerAlpha.class), null, listMapperFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder47);
            ItemFactory itemFactory = ItemFactory.INSTANCE;
            BeanDefinition definitionBuilder48 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MarkerBeta.class), null, itemFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder48);
            PlaybackEngineFactory playbackEngineFactory = PlaybackEngineFactory.INSTANCE;
            // MarkerGamma is backed by PlaybackEngineFactory. It is the last of the three Marker
            // bindings in this run.
            BeanDefinition definitionBuilder49 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MarkerGamma.class), null, playbackEngineFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder49);
            ListenerBinderFactory listenerBinderFactory = ListenerBinderFactory.INSTANCE;
            // MusicSearchRepository is a different type from MusicSearchSource and needs no name.
            BeanDefinition definitionBuilder50 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MusicSearchRepository.class), null, listenerBinderFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder50);
            StringQualifier musicFileStateQualifier = h.d.b.a.a.h0("MUSIC_FILE_STATE_USECASE", "name", "MUSIC_FILE_STATE_USECASE");
            ContextClientFactory contextClientFactory = ContextClientFactory.INSTANCE;
            // DownloadStateMap has two named bindings. MUSIC_FILE_STATE_USECASE runs
            // ContextClientFactory and TV_FILE_STATE_USECASE runs ResultMapperFactory.
            BeanDefinition definitionBuilder51 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadStateMap.class), musicFileStateQualifier, contextClientFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder51);
            StringQualifier tvFileStateQualifier = h.d.b.a.a.h0("TV_FILE_STATE_USECASE", "name", "TV_FILE_STATE_USECASE");
            ResultMapperFactory resultMapperFactory = ResultMapperFactory.INSTANCE;
            BeanDefinition definitionBuilder52 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadStateMap.class), tvFileStateQualifier, resultMapperFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder52);
            ProfileFactory profileFactory = ProfileFactory.INSTANCE;
            // MarkerEpsilon, ItemProcessor, ItemHandler and ProgressionService that follow are all
            // unnamed Factory bindings.
            BeanDefinition definitionBuilder53 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(MarkerEpsilon.class), null, profileFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder53);
            PlaylistCacheFactory playlistCacheFactory = PlaylistCacheFactory.INSTANCE;
            BeanDefinition definitionBuilder54 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemProcessor.class), null, playlistCacheFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder54);
            TrackCacheFactory trackCacheFactory = TrackCacheFactory.INSTANCE;
            BeanDefinition definitionBuilder55 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemHandler.class), null, trackCacheFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder55);
            LyricsFactory lyricsFactory = LyricsFactory.INSTANCE;
            // ProgressionService is bound separately from the named ProgressionRepository Singles.
            // As a Factory, it gets a new instance per request.
            BeanDefinition definitionBuilder56 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressionService.class), null, lyricsFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder56);
            StringQualifier musicDownloadQualifier = h.d.b.a.a.h0("MUSIC_DOWNLOAD_USECASE", "name", "MUSIC_DOWNLOAD_USECASE");
            StoryViewModelDefinition storyViewModelDefinition = StoryViewModelDefinition.firstInstance;
            // kind3 holds the same Kind.Single value as kind2, so the two are interchangeable.
            // Every Single from here on uses kind3.
            Kind kind3 = Kind.Single;
            // The MUSIC_DOWNLOAD_USECASE DownloadQueue is built from
            // StoryViewModelDefinition.firstInstance. Its builder is chained into the call that
            // yields the TV name.
            BeanDefinition definitionBuilder57 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadQueue.class), musicDownloadQualifier, storyViewModelDefinition, kind3, new ArrayList<>(), new Options(), new Properties());
            StringQualifier tvDownloadQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder57, new Options(false, false, false), "TV_DOWNLOAD_USECASE", "name", "TV_DOWNLOAD_USECASE");
            SearchFactory searchFactory = SearchFactory.INSTANCE;
            // The TV DownloadQueue comes from SearchFactory and ends this chain.
            BeanDefinition definitionBuilder58 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadQueue.class), tvDownloadQualifier, searchFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder58);
            StoryViewModelDefinition storyViewModelDefinition2 = StoryViewModelDefinition.secondInstance;
            // A third DownloadQueue Single, unnamed and built from secondInstance. A plain by-type
            // lookup gets this instance, never the music or TV one.
            BeanDefinition definitionBuilder59 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadQueue.class), null, storyViewModelDefinition2, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder59);
            StorageFactory storageFactory = StorageFactory.INSTANCE;
            // From here through DownloadManager2, each download-related Single is unnamed and
            // added directly, one instance per container.
            BeanDefinition definitionBuilder60 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadReceiver.class), null, storageFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder60);
            DownloadManagerProvider downloadManagerProvider = DownloadManagerProvider.INSTANCE;
            // Binds the Android platform DownloadManager class, so consumers share the single
            // object DownloadManagerProvider returns.
            BeanDefinition definitionBuilder61 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadManager.class), null, downloadManagerProvider, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder61);
            DownloadRepositoryFactory downloadRepositoryFactory = DownloadRepositoryFactory.INSTANCE;
            BeanDefinition definitionBuilder62 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadTaskCallback.class), null, downloadRepositoryFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder62);
            DownloadManagerFactory downloadManagerFactory = DownloadManagerFactory.INSTANCE;
            BeanDefinition definitionBuilder63 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadController.class), null, downloadManagerFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder63);
            JsonConverterDefinition jsonConverterDefinition = JsonConverterDefinition.INSTANCE;
            // FileStore is a Single, so all consumers that resolve it from this container get one
            // shared instance.
            BeanDefinition definitionBuilder64 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(FileStore.class), null, jsonConverterDefinition, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder64);
            PlaybackDefinition playbackDefinition = PlaybackDefinition.INSTANCE;
            // DownloadManager2 is a separate class from android.app.DownloadManager, so lookups by
            // class never mix the two bindings.
            BeanDefinition definitionBuilder65 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(DownloadManager2.class), null, playbackDefinition, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder65);
            SearchResultDefinition searchResultDefinition = SearchResultDefinition.INSTANCE;
            // PlaybackQueue is unnamed, yet its builder produces AUDIO_PLAYER_ANALYTICS. The name
            // goes to the PlaybackTracker binding next, not to the queue.
            BeanDefinition definitionBuilder66 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackQueue.class), null, searchResultDefinition, kind3, new ArrayList<>(), new Options(), new Properties());
            StringQualifier audioPlayerAnalyticsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder66, new Options(false, false, false), "AUDIO_PLAYER_ANALYTICS", "name", "AUDIO_PLAYER_ANALYTICS");
            ProgressServiceDefinition progressServiceDefinition = ProgressServiceDefinition.INSTANCE;
            // Example: PlaybackTracker under AUDIO_PLAYER_ANALYTICS resolves to
            // ProgressServiceDefinition's object, under VIDEO_PLAYER_ANALYTICS to
            // ProgressServiceFactory's, and with no name to AudioVideoAnalyticsFactory's. These
            // are three separate cached instances.
            BeanDefinition definitionBuilder67 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackTracker.class), audioPlayerAnalyticsQualifier, progressServiceDefinition, kind3, new ArrayList<>(), new Options(), new Properties());
            StringQualifier videoPlayerAnalyticsQualifier = h.d.b.a.a.i0(koinModule, definitionBuilder67, new Options(false, false, false), "VIDEO_PLAYER_ANALYTICS", "name", "VIDEO_PLAYER_ANALYTICS");
            ProgressServiceFactory progressServiceFactory = ProgressServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder68 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackTracker.class), videoPlayerAnalyticsQualifier, progressServiceFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder68);
            AudioVideoAnalyticsFactory audioVideoAnalyticsFactory = AudioVideoAnalyticsFactory.INSTANCE;
            // The unnamed PlaybackTracker is the one that a lookup without a name receives.
            BeanDefinition definitionBuilder69 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PlaybackTracker.class), null, audioVideoAnalyticsFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder69);
            AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
            // AnalyticsTracker is a different type from PlaybackTracker and has a single unnamed
            // Single binding.
            BeanDefinition definitionBuilder70 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, analyticsFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder70);
            ProgressTimeoutFactory progressTimeoutFactory = ProgressTimeoutFactory.INSTANCE;
            // The module switches back to Factory here. ProgressionRemoteSource gets a new
            // instance on each request.
            BeanDefinition definitionBuilder71 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ProgressionRemoteSource.class), null, progressTimeoutFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder71);
            LibraryStateProviderFactory libraryRemoteFactory = LibraryStateProviderFactory.INSTANCE;
            // LibraryRemote comes from LibraryStateProviderFactory, and the local is named after
            // the bound type rather than the factory.
            BeanDefinition definitionBuilder72 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryRemote.class), null, libraryRemoteFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder72);
            MediaSourceFactory mediaSourceFactory = MediaSourceFactory.INSTANCE;
            BeanDefinition definitionBuilder73 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RemoteMarkerOne.class), null, mediaSourceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder73);
            MobileRetrofitV1Factory mobileRetrofitV1Factory = MobileRetrofitV1Factory.INSTANCE;
            // RemoteMarkerTwo and RemoteMarkerOne above each have one unnamed Factory binding.
            BeanDefinition definitionBuilder74 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RemoteMarkerTwo.class), null, mobileRetrofitV1Factory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder74);
            StringQualifier musicAuthServiceQualifier = h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE");
            PollingFactory pollingFactory = PollingFactory.INSTANCE;
            // AuthService exists only under QUB_MUSIC_AUTH_SERVICE. No qualifier follows it, so it
            // is added directly instead of being chained.
            BeanDefinition definitionBuilder75 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(AuthService.class), musicAuthServiceQualifier, pollingFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder75);
            HandlerFactory handlerFactory = HandlerFactory.INSTANCE;
            // Logger2, LocalFileReader, Clock and ConnectivityService are unnamed Singles. Each is
            // created once on first request and then shared.
            BeanDefinition definitionBuilder76 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(Logger2.class), null, handlerFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder76);
            JobFactory jobFactory = JobFactory.INSTANCE;
            BeanDefinition definitionBuilder77 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(LocalFileReader.class), null, jobFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder77);
            SessionHandlerFactory sessionHandlerFactory = SessionHandlerFactory.INSTANCE;
            // Clock is a Single, so every consumer in the container reads the same instance that
            // SessionHandlerFactory builds.
            BeanDefinition definitionBuilder78 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(Clock.class), null, sessionHandlerFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder78);
            NetworkMonitorFactory networkMonitorFactory = NetworkMonitorFactory.INSTANCE;
            // ConnectivityService is a Single from NetworkMonitorFactory and is distinct from the
            // SearchApi binding that uses ConnectivityServiceFactory.
            BeanDefinition definitionBuilder79 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, networkMonitorFactory, kind3, new ArrayList<>(), new Options(false, false, false), new Properties());
            ModuleKt.addDefinition(koinModule.getDefinitions(), definitionBuilder79);
            AlbumRepositoryFactory albumRepositoryFactory = AlbumRepositoryFactory.INSTANCE;
            // The remaining bindings are all unnamed Factories, each with its own primary type.
            BeanDefinition definitionBuilder80 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ItemTagFetcher.class), null, albumRepositoryFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder80);
            PlaylistRepositoryFactory playlistRepositoryFactory = PlaylistRepositoryFactory.INSTANCE;
            BeanDefinition definitionBuilder81 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(TrackFetcher.class), null, playlistRepositoryFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder81);
            RetrofitV2Factory retrofitV2Factory = RetrofitV2Factory.INSTANCE;
            BeanDefinition definitionBuilder82 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryListFetcher.class), null, retrofitV2Factory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder82);
            AccountFactory accountFactory = AccountFactory.INSTANCE;
            // LibraryItemFetcher comes from AccountFactory, and LibraryListFetcher above comes
            // from RetrofitV2Factory.
            BeanDefinition definitionBuilder83 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryItemFetcher.class), null, accountFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder83);
            RetrofitSessionFactory familyPageApiFactory = RetrofitSessionFactory.INSTANCE;
            // FamilyPageApi and FamilyPageRepository below are separate types. FamilyPageApi comes
            // from RetrofitSessionFactory, held in a local named after the bound type.
            BeanDefinition definitionBuilder84 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(FamilyPageApi.class), null, familyPageApiFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder84);
            CacheServiceFactory cacheServiceFactory = CacheServiceFactory.INSTANCE;
            BeanDefinition definitionBuilder85 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(FamilyPageRepository.class), null, cacheServiceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder85);
            StreamSourceFactory streamSourceFactory = StreamSourceFactory.INSTANCE;
            BeanDefinition definitionBuilder86 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ContentListFetcher.class), null, streamSourceFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder86);
            RetrofitSessionAltFactory recentRepositoryFactory = RetrofitSessionAltFactory.INSTANCE;
            // RecentRepository comes from RetrofitSessionAltFactory, and the RecentApi binding
            // after it comes from ConfigSourceDefinition.
            BeanDefinition definitionBuilder87 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RecentRepository.class), null, recentRepositoryFactory, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder87);
            ConfigSourceDefinition configSourceDefinition = ConfigSourceDefinition.INSTANCE;
            BeanDefinition definitionBuilder88 = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(RecentApi.class), null, configSourceDefinition, kind, new ArrayList<>(), new Options(), new Properties());
            h.d.b.a.a.x0(false, false, 1, koinModule, definitionBuilder88);
            // Returns Kotlin's Unit singleton once all 88 builders have been handed on.
            return Unit.INSTANCE;
        }
    }
}
