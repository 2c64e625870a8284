/*
 * Declares the contents of one Koin module. invoke receives the Module and adds BeanDefinitions,
 * each pairing a class with the factory object whose invoke builds it. Thirty-six entries are
 * Kind.Factory and go through h.d.b.a.a.x0, some also through w.a.a.a.w0.m.g1.a.s1. The
 * Kind.Single entries go straight to ModuleKt.addDefinition. ModuleDefinitions hands INSTANCE on
 * to produce the module object.
 */
package app.di.modules;

import app.events2.EventListener2;
import app.analytics.viewmodel.AnalyticsConfigViewModel;
import h.a.a.a.catchup.CatchUpViewModel;
import app.catchup.seeall.CatchUpSeeAllDataSource;
import app.catchup.seeall.CatchUpSeeAllPager;
import app.channel.details.ChannelDetailsViewModel;
import h.a.a.a.config.ConfigViewModel;
import app.feature.access.FeatureAccess;
import app.home.viewmodel.HomeViewModel;
import app.library.ui.GlobalLibraryViewModel;
import app.library.ui.LibraryPager;
import app.library.ui.LibraryPagingSource;
import app.video.live.VideoStreamViewModel;
import app.multicontent.seeall.MultiContentSeeAllListener;
import app.multicontent.seeall.MultiContentSeeAllPagingSource;
import app.album.ui.AlbumMenuActions;
import app.album.ui.AlbumViewModel;
import app.artist.ArtistViewModel;
import app.media.client.ui.music.navigation.args.RenveMex;
import app.playlist.viewmodel.PlaylistsViewModel;
import app.playlist.details.PlaylistActions;
import app.playlist.details.PlaylistDetailsViewModel;
import app.playlist.addseeall.SearchAddSeeAllPagingSource;
import app.playlist.addseeall.SearchAddSeeAllViewModel;
import app.playlist.addtracks.AddTracksViewModel;
import app.playlist.creation.CreatePlaylistViewModel;
import app.playlist.customisation.CustomizePlaylistViewModel;
import app.search.seeall.SearchSeeAllPagingSource;
import app.player.trackmenu.TrackMoreMenuViewModel;
import app.page.fragment.PageViewModel;
import app.search.listener.SearchSeeAllPagingHolder;
import h.a.a.a.s1.suggestion.SearchSuggestionViewModel;
import app.config.SplashViewModel;
import app.story.detail.StoryViewModel;
import app.videodetails.VideoDetailsViewModel;
import app.video.show.viewmodel.VideoShowViewModel;
import org.koin.core.definition.Kind;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/* Module content: factory definitions for the screens' view models and paging sources, plus two singletons. */
public final class ModuleDeclaration extends Lambda implements Function1 {
    /**
     * The one instance handed to ModuleDefinitions. The class holds no other state, so invoking it
     * on a second Module adds the same definitions there.
     */
    public static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

    public ModuleDeclaration() {
        // Arity 1 for the Kotlin Lambda base matches Function1; the single argument is the Module
        // being filled.
        super(1);
    }

    /**
     * Each entry pairs one class with the factory object that constructs it. Factories look up
     * their dependencies only inside invoke, when an instance is requested. So entry order does not
     * matter: PlaylistDetailsViewModel, registered before FeatureAccess, still receives it.
     */
    @Override
    public Object invoke(Object koinModule) {
        // The Module arrives as Object because Function1 is used raw; any other type fails this
        // cast with ClassCastException.
        Module koinModule2 = (Module) koinModule;
        // Rejects a null Module before any definition is built and names "$receiver" in the thrown
        // exception.
        Intrinsics.checkNotNullParameter(koinModule2, "$receiver");
        // Factory names do not follow the type they build (HomeViewModel comes from
        // ServiceFactory, AlbumMenuActions from LibraryFactory). When tracing who builds what,
        // read the definition argument of each BeanDefinition, not the name.
        // Koin's Kind.Factory makes a new instance on every request, so no two screens share a
        // view model through this module.
        // For the factory entries, x0 with (false, false, 1) adds the definition to koinModule2; a
        // new factory entry needs this call as well as its BeanDefinition.
        BeanDefinition aVar = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, ScreenFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar);
        // s1 is applied to this entry, to every factory entry through StoryViewModel and to
        // SearchAddSeeAllViewModel. The ten entries from AlbumMenuActions to
        // SearchAddSeeAllPagingSource are registered with x0 alone.
        w.a.a.a.w0.m.g1.a.s1(aVar);
        // BeanDefinition takes, in order: the module's root scope, the class the entry answers
        // for, a null qualifier, the building function, the kind, an empty secondary-type list,
        // options and properties. With no qualifier and no secondary types, only a request for
        // exactly HomeViewModel reaches ServiceFactory.
        BeanDefinition aVar2 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, ServiceFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar2);
        w.a.a.a.w0.m.g1.a.s1(aVar2);
        BeanDefinition aVar3 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(VideoDetailsViewModel.class), null, HeroFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar3);
        w.a.a.a.w0.m.g1.a.s1(aVar3);
        BeanDefinition aVar4 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(VideoStreamViewModel.class), null, AuthServiceFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar4);
        w.a.a.a.w0.m.g1.a.s1(aVar4);
        BeanDefinition aVar5 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(VideoShowViewModel.class), null, DetailFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar5);
        w.a.a.a.w0.m.g1.a.s1(aVar5);
        BeanDefinition aVar6 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(CatchUpViewModel.class), null, ContentFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar6);
        w.a.a.a.w0.m.g1.a.s1(aVar6);
        // CatchUpSeeAllPager and CatchUpSeeAllDataSource, registered near the end, are separate
        // entries with separate factories, CacheFactory and PlaybackFactory3.
        BeanDefinition aVar7 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(CatchUpSeeAllPager.class), null, CacheFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar7);
        w.a.a.a.w0.m.g1.a.s1(aVar7);
        BeanDefinition aVar8 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(SearchSeeAllPagingHolder.class), null, SearchStateFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar8);
        w.a.a.a.w0.m.g1.a.s1(aVar8);
        // This entry is keyed on SearchSeeAllPagingSourceImpl itself. Because its secondary-type
        // list is empty, a request for app.search.seeall.SearchSeeAllPagingSource reaches
        // HostFactory's entry further down, not MusicSearchSeeAllFactory.
        BeanDefinition musicSearchSeeAll = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(app.search.seeall.SearchSeeAllPagingSourceImpl.class), null, MusicSearchSeeAllFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, musicSearchSeeAll);
        w.a.a.a.w0.m.g1.a.s1(musicSearchSeeAll);
        // LibraryPager and LibraryPagingSource are likewise two entries; ButtonFactory builds the
        // pager and PlayerFactory the paging source.
        BeanDefinition aVar9 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryPager.class), null, ButtonFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar9);
        w.a.a.a.w0.m.g1.a.s1(aVar9);
        BeanDefinition aVar10 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(MultiContentSeeAllListener.class), null, JourneyItemFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar10);
        w.a.a.a.w0.m.g1.a.s1(aVar10);
        BeanDefinition aVar11 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null, MediaItemFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar11);
        w.a.a.a.w0.m.g1.a.s1(aVar11);
        BeanDefinition aVar12 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(AnalyticsConfigViewModel.class), null, AlbumFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar12);
        w.a.a.a.w0.m.g1.a.s1(aVar12);
        BeanDefinition aVar13 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(ChannelDetailsViewModel.class), null, ScheduleFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar13);
        w.a.a.a.w0.m.g1.a.s1(aVar13);
        BeanDefinition aVar14 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(PageViewModel.class), null, ListingFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar14);
        w.a.a.a.w0.m.g1.a.s1(aVar14);
        BeanDefinition aVar15 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(SearchSuggestionViewModel.class), null, SearchResultFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar15);
        w.a.a.a.w0.m.g1.a.s1(aVar15);
        BeanDefinition aVar16 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(GlobalLibraryViewModel.class), null, PlaybackFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar16);
        w.a.a.a.w0.m.g1.a.s1(aVar16);
        // EventListener2 is Kind.Single, so one instance is shared by every factory that asks for
        // it. These include StoryViewModel, AlbumMenuActions, TrackMoreMenuViewModel and
        // PlaylistActions.
        // Single entries carry a new Options(false, false, false) and are added through
        // ModuleKt.addDefinition, not through x0 like the factory entries.
        BeanDefinition aVar17 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(EventListener2.class), null, ContextFactory.INSTANCE, Kind.Single, new ArrayList<>(), new Options(false, false, false), new Properties());
        // Unlike the factory entries, this single gets neither x0 nor s1; addDefinition puts it
        // directly into the set returned by getDefinitions.
        ModuleKt.addDefinition(koinModule2.getDefinitions(), aVar17);
        BeanDefinition aVar18 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(AlbumViewModel.class), null, DataSourceFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar18);
        w.a.a.a.w0.m.g1.a.s1(aVar18);
        BeanDefinition aVar19 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(ArtistViewModel.class), null, ViewModelFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar19);
        w.a.a.a.w0.m.g1.a.s1(aVar19);
        // CollectionFactory builds a new PlaylistDetailsViewModel per request from
        // PlaylistDetailFetcher, KeyPairVerifier, BatchEventTracker and the FeatureAccess single.
        BeanDefinition aVar20 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistDetailsViewModel.class), null, CollectionFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar20);
        w.a.a.a.w0.m.g1.a.s1(aVar20);
        // The playlist screens for list, add tracks, customisation and creation each have their
        // own factory with one fetcher-type dependency, except CustomizePlaylistViewModel, which
        // takes three.
        BeanDefinition aVar21 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistsViewModel.class), null, ListFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar21);
        w.a.a.a.w0.m.g1.a.s1(aVar21);
        BeanDefinition aVar22 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(AddTracksViewModel.class), null, ItemFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar22);
        w.a.a.a.w0.m.g1.a.s1(aVar22);
        BeanDefinition aVar23 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(CustomizePlaylistViewModel.class), null, DetailFactory2.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar23);
        w.a.a.a.w0.m.g1.a.s1(aVar23);
        BeanDefinition aVar24 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(CreatePlaylistViewModel.class), null, SummaryFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar24);
        w.a.a.a.w0.m.g1.a.s1(aVar24);
        // PlaybackFactory2 builds StoryViewModel from TypedContentSearch, EventListener2 and
        // AnalyticsTracker. This is the last factory entry before the run registered without s1.
        BeanDefinition aVar25 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(StoryViewModel.class), null, PlaybackFactory2.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar25);
        w.a.a.a.w0.m.g1.a.s1(aVar25);
        // AlbumMenuActions, TrackMoreMenuViewModel and PlaylistActions take the same kinds of
        // inputs: DownloadViewModel, ConnectivityService, tracker, listener, IdCheck, MUSIQUE and
        // PlaybackViewModel, plus TrackFetcher for two of them. Each has its own factory, so a
        // constructor change touches only LibraryFactory, SettingsFactory or TrackFactory
        // respectively.
        BeanDefinition aVar26 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(AlbumMenuActions.class), null, LibraryFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar26);
        // SettingsFactory passes seven arguments, with no TrackFetcher, unlike the entries on
        // either side.
        BeanDefinition aVar27 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(TrackMoreMenuViewModel.class), null, SettingsFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar27);
        BeanDefinition aVar28 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(PlaylistActions.class), null, TrackFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar28);
        // HistoryFactory gives each request a new MultiContentSeeAllPagingSource built on a
        // ContentSearch.
        BeanDefinition aVar29 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(MultiContentSeeAllPagingSource.class), null, HistoryFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar29);
        BeanDefinition aVar30 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(RenveMex.class), null, ContentSourceFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar30);
        BeanDefinition aVar31 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(LibraryPagingSource.class), null, PlayerFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar31);
        BeanDefinition aVar32 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(CatchUpSeeAllDataSource.class), null, PlaybackFactory3.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar32);
        // Two different classes share the simple name SearchSeeAllPagingSource. The imported
        // app.search.seeall one maps to HostFactory here, and the app.search.listener one maps to
        // VideoSearchFactory below.
        BeanDefinition aVar33 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(SearchSeeAllPagingSource.class), null, HostFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar33);
        // The full class name is needed because the import already claims the simple name; an
        // unqualified reference would mean the app.search.seeall class.
        BeanDefinition aVar34 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(app.search.listener.SearchSeeAllPagingSource.class), null, VideoSearchFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar34);
        // SearchAddSeeAllPagingSource and SearchAddSeeAllViewModel are separate entries built by
        // SeriesFactory and SearchAddSeeAllFactory.
        BeanDefinition aVar35 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(SearchAddSeeAllPagingSource.class), null, SeriesFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar35);
        BeanDefinition aVar37 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(SearchAddSeeAllViewModel.class), null, SearchAddSeeAllFactory.INSTANCE, Kind.Factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar37);
        w.a.a.a.w0.m.g1.a.s1(aVar37);
        // FeatureAccess is the second Kind.Single. BookmarkFactory's result is kept and given to
        // every PlaylistDetailsViewModel that CollectionFactory builds.
        BeanDefinition aVar36 = new BeanDefinition<>(koinModule2.getRootScope(), Reflection.getOrCreateKotlinClass(FeatureAccess.class), null, BookmarkFactory.INSTANCE, Kind.Single, new ArrayList<>(), new Options(false, false, false), new Properties());
        // Same direct addDefinition path as the EventListener2 single, with no x0 or s1 call.
        ModuleKt.addDefinition(koinModule2.getDefinitions(), aVar36);
        // Function1 must return a value, so Unit.INSTANCE is returned; all the work lands in
        // koinModule2's definitions.
        return Unit.INSTANCE;
    }
}
