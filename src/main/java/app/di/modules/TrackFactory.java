/*
 * Builds PlaylistActions from a DownloadViewModel obtained through h.d.b.a.a.e, six scope lookups
 * and the constant FamilyTypeEnum.MUSIQUE. Its inputs match those of LibraryFactory's
 * AlbumMenuActions, except that the tracker comes before the event listener here and every lookup
 * happens inline in the constructor call.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.IdCheck;
import app.api.service.TrackFetcher;
import app.events2.EventListener2;
import app.network.ConnectivityService;
import app.download.viewmodel.DownloadViewModel;
import app.playlist.details.PlaylistActions;
import app.player.brightcove.PlaybackViewModel;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TrackFactory extends Lambda implements Function2 {
    public static final TrackFactory INSTANCE = new TrackFactory();

    public TrackFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        Scope scope2 = (Scope) scope;
        // Eight arguments are evaluated left to right: DownloadViewModel, ConnectivityService,
        // AnalyticsTracker, EventListener2, IdCheck, MUSIQUE, PlaybackViewModel, TrackFetcher.
        // Only the first receives the request's parameters, and the EventListener2 passed fourth
        // is the module's shared single.
        return new PlaylistActions((DownloadViewModel) h.d.b.a.a.e(scope2, "$receiver", (DefinitionParameters) definitionParams, "it", DownloadViewModel.class, null, null), (ConnectivityService) scope2.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null), (AnalyticsTracker) scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (EventListener2) scope2.get(Reflection.getOrCreateKotlinClass(EventListener2.class), null, null), (IdCheck) scope2.get(Reflection.getOrCreateKotlinClass(IdCheck.class), null, null), FamilyTypeEnum.MUSIQUE, (PlaybackViewModel) scope2.get(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), null, null), (TrackFetcher) scope2.get(Reflection.getOrCreateKotlinClass(TrackFetcher.class), null, null));
    }
}
