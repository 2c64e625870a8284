/*
 * Builds AlbumMenuActions from eight inputs: a DownloadViewModel obtained through h.d.b.a.a.e with
 * the request's parameters, six scope lookups and the constant FamilyTypeEnum.MUSIQUE. Locals set
 * the lookup order of the first four dependencies. The remaining three lookups run inside the
 * constructor call, left to right.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.IdCheck;
import app.api.service.TrackFetcher;
import app.events2.EventListener2;
import app.network.ConnectivityService;
import app.download.viewmodel.DownloadViewModel;
import app.album.ui.AlbumMenuActions;
import app.player.brightcove.PlaybackViewModel;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LibraryFactory extends Lambda implements Function2 {
    public static final LibraryFactory INSTANCE = new LibraryFactory();

    public LibraryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        Scope scope2 = (Scope) scope;
        // Only this first lookup receives the request's DefinitionParameters. Every later
        // scope.get passes null for both the qualifier and the parameters.
        DownloadViewModel downloadViewModel = (DownloadViewModel) h.d.b.a.a.e(scope2, "$receiver", (DefinitionParameters) definitionParams, "it", DownloadViewModel.class, null, null);
        ConnectivityService connectivityService = (ConnectivityService) scope2.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null);
        // The tracker is resolved before the event listener, although the constructor takes them the other way round.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        EventListener2 eventListener = (EventListener2) scope2.get(Reflection.getOrCreateKotlinClass(EventListener2.class), null, null);
        // The family type is a constant, not a lookup, so every AlbumMenuActions built here gets
        // MUSIQUE whatever the request carries. IdCheck, PlaybackViewModel and TrackFetcher are
        // resolved after the four locals, in that order.
        return new AlbumMenuActions(downloadViewModel, connectivityService, eventListener, analyticsTracker, (IdCheck) scope2.get(Reflection.getOrCreateKotlinClass(IdCheck.class), null, null), FamilyTypeEnum.MUSIQUE, (PlaybackViewModel) scope2.get(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), null, null), (TrackFetcher) scope2.get(Reflection.getOrCreateKotlinClass(TrackFetcher.class), null, null));
    }
}
