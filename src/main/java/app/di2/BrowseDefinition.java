/*
 * Builds a LibraryContent for the TELE family from five scope services: download view model,
 * connectivity, analytics tracker, event listener and id check. Each is looked up by type alone,
 * so each needs an unqualified binding visible from this scope.
 */
package app.di2;

import app.analytics2.AnalyticsTracker;
import app.events2.EventListener2;
import app.api.service.IdCheck;
import app.network.ConnectivityService;
import app.download.viewmodel.DownloadViewModel;
import app.library.actions.LibraryContent;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BrowseDefinition extends Lambda implements Function2 {
    public static final BrowseDefinition INSTANCE = new BrowseDefinition();

    public BrowseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Lookups run left to right in argument order, so a missing binding stops resolution of
        // the ones after it. The family is fixed to FamilyTypeEnum.TELE whatever the parameters
        // hold. The trailing nulls and 192 are passed on unchanged.
        return new LibraryContent((DownloadViewModel) scope.get(Reflection.getOrCreateKotlinClass(DownloadViewModel.class), null, null), (ConnectivityService) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (EventListener2) scope.get(Reflection.getOrCreateKotlinClass(EventListener2.class), null, null), (IdCheck) scope.get(Reflection.getOrCreateKotlinClass(IdCheck.class), null, null), FamilyTypeEnum.TELE, null, null, 192);
    }
}
