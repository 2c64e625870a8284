package app.di2;

import app.download.queue.DownloadQueue;
import app.api.service.DownloadStateMap;
import app.api.service.ItemRefresher;
import app.download.viewmodel.DownloadViewModel;
import app.library.ui.GlobalLibraryViewModel;
import app.shared.di.helpers.DefinitionHelpers;

public final class TvDownloadDefinition extends w.w.c.j implements w.w.b.p {
    public static final TvDownloadDefinition INSTANCE = new TvDownloadDefinition();

    public TvDownloadDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Only GlobalLibraryViewModel is looked up without a qualifier. The other three use TV_
        // prefixed names. Each name appears twice in its namedQualifier call, so rename both
        // copies together.
        return new DownloadViewModel((GlobalLibraryViewModel) scope.b(w.w.c.x.a(GlobalLibraryViewModel.class), null, null), (DownloadQueue) scope.b(w.w.c.x.a(DownloadQueue.class), DefinitionHelpers.namedQualifier("TV_DOWNLOAD_USECASE", "name", "TV_DOWNLOAD_USECASE"), null), (DownloadStateMap) scope.b(w.w.c.x.a(DownloadStateMap.class), DefinitionHelpers.namedQualifier("TV_FILE_STATE_USECASE", "name", "TV_FILE_STATE_USECASE"), null), (ItemRefresher) scope.b(w.w.c.x.a(ItemRefresher.class), DefinitionHelpers.namedQualifier("TV_REMOVE_USECASE", "name", "TV_REMOVE_USECASE"), null));
    }
}
