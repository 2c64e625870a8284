package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.IdCheck;
import app.events2.EventListener2;
import app.network.ConnectivityService;
import app.download.viewmodel.DownloadViewModel;
import app.player.trackmenu.TrackMoreMenuViewModel;
import app.player.brightcove.PlaybackViewModel;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

/**
 * Builds TrackMoreMenuViewModel from the same dependencies as PlaylistActions, minus TrackFetcher.
 * MUSIQUE is fixed here, and the tracker comes before the event listener.
 */
public final class SettingsFactory extends w.w.c.j implements w.w.b.p {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        v0.b.c.o.a scope2 = (v0.b.c.o.a) scope;
        return new TrackMoreMenuViewModel((DownloadViewModel) h.d.b.a.a.e(scope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", DownloadViewModel.class, null, null), (ConnectivityService) scope2.b(w.w.c.x.a(ConnectivityService.class), null, null), (AnalyticsTracker) scope2.b(w.w.c.x.a(AnalyticsTracker.class), null, null), (EventListener2) scope2.b(w.w.c.x.a(EventListener2.class), null, null), (IdCheck) scope2.b(w.w.c.x.a(IdCheck.class), null, null), FamilyTypeEnum.MUSIQUE, (PlaybackViewModel) scope2.b(w.w.c.x.a(PlaybackViewModel.class), null, null));
    }
}
