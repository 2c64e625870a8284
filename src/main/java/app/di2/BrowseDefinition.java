package app.di2;

import app.analytics2.AnalyticsTracker;
import app.events2.EventListener2;
import app.api.service.IdCheck;
import app.network.ConnectivityService;
import app.download.viewmodel.DownloadViewModel;
import app.library.actions.LibraryContent;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

public final class BrowseDefinition extends w.w.c.j implements w.w.b.p {
    public static final BrowseDefinition INSTANCE = new BrowseDefinition();

    public BrowseDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // The constructor is filled by position: five scoped lookups, the fixed TELE family, two
        // nulls and the literal 192. Adding or moving a LibraryContent parameter means rechecking
        // every one of them.
        return new LibraryContent((DownloadViewModel) scope.b(w.w.c.x.a(DownloadViewModel.class), null, null), (ConnectivityService) scope.b(w.w.c.x.a(ConnectivityService.class), null, null), (AnalyticsTracker) scope.b(w.w.c.x.a(AnalyticsTracker.class), null, null), (EventListener2) scope.b(w.w.c.x.a(EventListener2.class), null, null), (IdCheck) scope.b(w.w.c.x.a(IdCheck.class), null, null), FamilyTypeEnum.TELE, null, null, 192);
    }
}
