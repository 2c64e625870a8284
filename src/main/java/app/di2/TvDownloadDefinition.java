/*
 * Builds a DownloadViewModel from the global library view model and three download helpers, a
 * queue, a state map and an item refresher, each resolved under its own named qualifier.
 */
package app.di2;

import app.download.queue.DownloadQueue;
import app.api.service.DownloadStateMap;
import app.api.service.ItemRefresher;
import app.download.viewmodel.DownloadViewModel;
import app.library.ui.GlobalLibraryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TvDownloadDefinition extends Lambda implements Function2 {
    public static final TvDownloadDefinition INSTANCE = new TvDownloadDefinition();

    public TvDownloadDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each type is paired with one name: DownloadQueue with TV_DOWNLOAD_USECASE,
        // DownloadStateMap with TV_FILE_STATE_USECASE, ItemRefresher with TV_REMOVE_USECASE. A
        // binding under another name, or by type only, is not found, and the lookup throws.
        // Lookups run left to right, starting with the view model.
        return new DownloadViewModel((GlobalLibraryViewModel) scope.get(Reflection.getOrCreateKotlinClass(GlobalLibraryViewModel.class), null, null), (DownloadQueue) scope.get(Reflection.getOrCreateKotlinClass(DownloadQueue.class), h.d.b.a.a.h0("TV_DOWNLOAD_USECASE", "name", "TV_DOWNLOAD_USECASE"), null), (DownloadStateMap) scope.get(Reflection.getOrCreateKotlinClass(DownloadStateMap.class), h.d.b.a.a.h0("TV_FILE_STATE_USECASE", "name", "TV_FILE_STATE_USECASE"), null), (ItemRefresher) scope.get(Reflection.getOrCreateKotlinClass(ItemRefresher.class), h.d.b.a.a.h0("TV_REMOVE_USECASE", "name", "TV_REMOVE_USECASE"), null));
    }
}
