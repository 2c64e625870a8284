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
import app.playlist.addtracks.AddTracksViewModel;
import app.playlist.creation.CreatePlaylistViewModel;
import app.playlist.customisation.CustomizePlaylistViewModel;
import app.media.client.ui.music.search.seeall.SearchSeeAllPagingSource;
import app.player.trackmenu.TrackMoreMenuViewModel;
import app.page.fragment.PageViewModel;
import app.search.listener.SearchSeeAllPagingHolder;
import h.a.a.a.s1.suggestion.SearchSuggestionViewModel;
import app.config.SplashViewModel;
import app.story.detail.StoryViewModel;
import app.videodetails.VideoDetailsViewModel;
import app.video.show.viewmodel.VideoShowViewModel;
import org.koin.core.definition.Kind;

/* Module content: factory definitions for the screens' view models and paging sources, plus two singletons. */
public final class ModuleDeclaration extends w.w.c.j implements w.w.b.l {
    /**
     * Holds no state, so this single INSTANCE is all that ModuleDefinitions needs to build the
     * module.
     */
    public static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

    public ModuleDeclaration() {
        super(1);
    }

    /**
     * Each entry pairs one class with the factory object that constructs it. Factories look up
     * their dependencies only inside p, when an instance is requested. So entry order does not
     * matter: PlaylistDetailsViewModel, registered before FeatureAccess, still receives it.
     */
    @Override
    public Object invoke(Object koinModule) {
        v0.b.c.k.a koinModule2 = (v0.b.c.k.a) koinModule;
        w.w.c.i.f(koinModule2, "$receiver");
        // Factory names do not follow the type they build (HomeViewModel comes from
        // ServiceFactory, AlbumMenuActions from LibraryFactory). When tracing who builds what,
        // read the argument to b(...), not the name.
        v0.b.c.g.a aVar = new v0.b.c.g.a(null, null, w.w.c.x.a(SplashViewModel.class));
        aVar.b(ScreenFactory.INSTANCE);
        // Koin's Kind.Factory makes a new instance on every request, so no two screens share a
        // view model through this module.
        aVar.c(Kind.Factory);
        // For the factory entries, x0 with (false, false, 1) adds the definition to koinModule2; a
        // new factory entry needs this call as well as the b and c calls.
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar);
        w.a.a.a.w0.m.g1.a.s1(aVar);
        v0.b.c.g.a aVar2 = new v0.b.c.g.a(null, null, w.w.c.x.a(HomeViewModel.class));
        aVar2.b(ServiceFactory.INSTANCE);
        aVar2.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar2);
        w.a.a.a.w0.m.g1.a.s1(aVar2);
        v0.b.c.g.a aVar3 = new v0.b.c.g.a(null, null, w.w.c.x.a(VideoDetailsViewModel.class));
        aVar3.b(HeroFactory.INSTANCE);
        aVar3.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar3);
        w.a.a.a.w0.m.g1.a.s1(aVar3);
        v0.b.c.g.a aVar4 = new v0.b.c.g.a(null, null, w.w.c.x.a(VideoStreamViewModel.class));
        aVar4.b(AuthServiceFactory.INSTANCE);
        aVar4.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar4);
        w.a.a.a.w0.m.g1.a.s1(aVar4);
        v0.b.c.g.a aVar5 = new v0.b.c.g.a(null, null, w.w.c.x.a(VideoShowViewModel.class));
        aVar5.b(DetailFactory.INSTANCE);
        aVar5.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar5);
        w.a.a.a.w0.m.g1.a.s1(aVar5);
        v0.b.c.g.a aVar6 = new v0.b.c.g.a(null, null, w.w.c.x.a(CatchUpViewModel.class));
        aVar6.b(ContentFactory.INSTANCE);
        aVar6.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar6);
        w.a.a.a.w0.m.g1.a.s1(aVar6);
        v0.b.c.g.a aVar7 = new v0.b.c.g.a(null, null, w.w.c.x.a(CatchUpSeeAllPager.class));
        aVar7.b(CacheFactory.INSTANCE);
        aVar7.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar7);
        w.a.a.a.w0.m.g1.a.s1(aVar7);
        v0.b.c.g.a aVar8 = new v0.b.c.g.a(null, null, w.w.c.x.a(SearchSeeAllPagingHolder.class));
        aVar8.b(SearchStateFactory.INSTANCE);
        aVar8.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar8);
        w.a.a.a.w0.m.g1.a.s1(aVar8);
        v0.b.c.g.a aVar9 = new v0.b.c.g.a(null, null, w.w.c.x.a(LibraryPager.class));
        aVar9.b(ButtonFactory.INSTANCE);
        aVar9.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar9);
        w.a.a.a.w0.m.g1.a.s1(aVar9);
        v0.b.c.g.a aVar10 = new v0.b.c.g.a(null, null, w.w.c.x.a(MultiContentSeeAllListener.class));
        aVar10.b(JourneyItemFactory.INSTANCE);
        aVar10.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar10);
        w.a.a.a.w0.m.g1.a.s1(aVar10);
        v0.b.c.g.a aVar11 = new v0.b.c.g.a(null, null, w.w.c.x.a(ConfigViewModel.class));
        aVar11.b(MediaItemFactory.INSTANCE);
        aVar11.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar11);
        w.a.a.a.w0.m.g1.a.s1(aVar11);
        v0.b.c.g.a aVar12 = new v0.b.c.g.a(null, null, w.w.c.x.a(AnalyticsConfigViewModel.class));
        aVar12.b(AlbumFactory.INSTANCE);
        aVar12.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar12);
        w.a.a.a.w0.m.g1.a.s1(aVar12);
        v0.b.c.g.a aVar13 = new v0.b.c.g.a(null, null, w.w.c.x.a(ChannelDetailsViewModel.class));
        aVar13.b(ScheduleFactory.INSTANCE);
        aVar13.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar13);
        w.a.a.a.w0.m.g1.a.s1(aVar13);
        v0.b.c.g.a aVar14 = new v0.b.c.g.a(null, null, w.w.c.x.a(PageViewModel.class));
        aVar14.b(ListingFactory.INSTANCE);
        aVar14.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar14);
        w.a.a.a.w0.m.g1.a.s1(aVar14);
        v0.b.c.g.a aVar15 = new v0.b.c.g.a(null, null, w.w.c.x.a(SearchSuggestionViewModel.class));
        aVar15.b(SearchResultFactory.INSTANCE);
        aVar15.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar15);
        w.a.a.a.w0.m.g1.a.s1(aVar15);
        v0.b.c.g.a aVar16 = new v0.b.c.g.a(null, null, w.w.c.x.a(GlobalLibraryViewModel.class));
        aVar16.b(PlaybackFactory.INSTANCE);
        aVar16.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar16);
        w.a.a.a.w0.m.g1.a.s1(aVar16);
        // EventListener2 is Kind.Single, so one instance is shared by every factory that asks for
        // it. These include StoryViewModel, AlbumMenuActions, TrackMoreMenuViewModel and
        // PlaylistActions.
        v0.b.c.g.a aVar17 = new v0.b.c.g.a(null, null, w.w.c.x.a(EventListener2.class));
        aVar17.b(ContextFactory.INSTANCE);
        aVar17.c(Kind.Single);
        // Single entries are added through koinModule2.a with a new v0.b.c.g.b(false, false), not
        // through x0 like the factory entries.
        koinModule2.a(aVar17, new v0.b.c.g.b(false, false));
        v0.b.c.g.a aVar18 = new v0.b.c.g.a(null, null, w.w.c.x.a(AlbumViewModel.class));
        aVar18.b(DataSourceFactory.INSTANCE);
        aVar18.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar18);
        w.a.a.a.w0.m.g1.a.s1(aVar18);
        v0.b.c.g.a aVar19 = new v0.b.c.g.a(null, null, w.w.c.x.a(ArtistViewModel.class));
        aVar19.b(ViewModelFactory.INSTANCE);
        aVar19.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar19);
        w.a.a.a.w0.m.g1.a.s1(aVar19);
        v0.b.c.g.a aVar20 = new v0.b.c.g.a(null, null, w.w.c.x.a(PlaylistDetailsViewModel.class));
        aVar20.b(CollectionFactory.INSTANCE);
        aVar20.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar20);
        w.a.a.a.w0.m.g1.a.s1(aVar20);
        v0.b.c.g.a aVar21 = new v0.b.c.g.a(null, null, w.w.c.x.a(PlaylistsViewModel.class));
        aVar21.b(ListFactory.INSTANCE);
        aVar21.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar21);
        w.a.a.a.w0.m.g1.a.s1(aVar21);
        v0.b.c.g.a aVar22 = new v0.b.c.g.a(null, null, w.w.c.x.a(AddTracksViewModel.class));
        aVar22.b(ItemFactory.INSTANCE);
        aVar22.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar22);
        w.a.a.a.w0.m.g1.a.s1(aVar22);
        v0.b.c.g.a aVar23 = new v0.b.c.g.a(null, null, w.w.c.x.a(CustomizePlaylistViewModel.class));
        aVar23.b(DetailFactory2.INSTANCE);
        aVar23.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar23);
        w.a.a.a.w0.m.g1.a.s1(aVar23);
        v0.b.c.g.a aVar24 = new v0.b.c.g.a(null, null, w.w.c.x.a(CreatePlaylistViewModel.class));
        aVar24.b(SummaryFactory.INSTANCE);
        aVar24.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar24);
        w.a.a.a.w0.m.g1.a.s1(aVar24);
        v0.b.c.g.a aVar25 = new v0.b.c.g.a(null, null, w.w.c.x.a(StoryViewModel.class));
        aVar25.b(PlaybackFactory2.INSTANCE);
        aVar25.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar25);
        w.a.a.a.w0.m.g1.a.s1(aVar25);
        // These three menu classes also need DownloadViewModel, PlaybackViewModel,
        // ConnectivityService, IdCheck and AnalyticsTracker, none of which is declared in this
        // module. Koin fails the lookup when the instance is created if the loaded modules do not
        // declare them.
        v0.b.c.g.a aVar26 = new v0.b.c.g.a(null, null, w.w.c.x.a(AlbumMenuActions.class));
        aVar26.b(LibraryFactory.INSTANCE);
        aVar26.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar26);
        v0.b.c.g.a aVar27 = new v0.b.c.g.a(null, null, w.w.c.x.a(TrackMoreMenuViewModel.class));
        aVar27.b(SettingsFactory.INSTANCE);
        aVar27.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar27);
        v0.b.c.g.a aVar28 = new v0.b.c.g.a(null, null, w.w.c.x.a(PlaylistActions.class));
        aVar28.b(TrackFactory.INSTANCE);
        aVar28.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar28);
        v0.b.c.g.a aVar29 = new v0.b.c.g.a(null, null, w.w.c.x.a(MultiContentSeeAllPagingSource.class));
        aVar29.b(HistoryFactory.INSTANCE);
        aVar29.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar29);
        v0.b.c.g.a aVar30 = new v0.b.c.g.a(null, null, w.w.c.x.a(RenveMex.class));
        aVar30.b(ContentSourceFactory.INSTANCE);
        aVar30.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar30);
        v0.b.c.g.a aVar31 = new v0.b.c.g.a(null, null, w.w.c.x.a(LibraryPagingSource.class));
        aVar31.b(PlayerFactory.INSTANCE);
        aVar31.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar31);
        v0.b.c.g.a aVar32 = new v0.b.c.g.a(null, null, w.w.c.x.a(CatchUpSeeAllDataSource.class));
        aVar32.b(PlaybackFactory3.INSTANCE);
        aVar32.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar32);
        v0.b.c.g.a aVar33 = new v0.b.c.g.a(null, null, w.w.c.x.a(SearchSeeAllPagingSource.class));
        aVar33.b(HostFactory.INSTANCE);
        aVar33.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar33);
        // Fully qualified because the simple name SearchSeeAllPagingSource is already imported
        // from the music search package. The two classes are separate entries, each keyed by its
        // own class.
        v0.b.c.g.a aVar34 = new v0.b.c.g.a(null, null, w.w.c.x.a(app.media.client.ui.search.listener.SearchSeeAllPagingSource.class));
        aVar34.b(VideoSearchFactory.INSTANCE);
        aVar34.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar34);
        v0.b.c.g.a aVar35 = new v0.b.c.g.a(null, null, w.w.c.x.a(SearchAddSeeAllPagingSource.class));
        aVar35.b(SeriesFactory.INSTANCE);
        aVar35.c(Kind.Factory);
        h.d.b.a.a.x0(false, false, 1, koinModule2, aVar35);
        // FeatureAccess is the second Single; every PlaylistDetailsViewModel built by
        // CollectionFactory receives this one shared instance.
        v0.b.c.g.a aVar36 = new v0.b.c.g.a(null, null, w.w.c.x.a(FeatureAccess.class));
        aVar36.b(BookmarkFactory.INSTANCE);
        aVar36.c(Kind.Single);
        koinModule2.a(aVar36, new v0.b.c.g.b(false, false));
        return w.q.a;
    }
}
