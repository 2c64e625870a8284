/*
 * Builds a RemoveDownloadUseCase from a DownloadController, an ItemHandler and a
 * MediaCollectionService taken from the Koin scope passed to invoke.
 */
package app.di.definitions;

import app.download2.DownloadController;
import app.local.RemoveDownloadUseCase;
import app.media.collection.ItemHandler;
import app.media.collection.MediaCollectionService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SyncFactory extends Lambda implements Function2 {
    public static final SyncFactory INSTANCE = new SyncFactory();

    public SyncFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The DownloadController comes first, from e with the scope, the parameters and the class.
        // ItemHandler and MediaCollectionService follow through unqualified get calls that forward
        // no parameters, and because these run left to right, any failed lookup or cast stops
        // construction.
        return new RemoveDownloadUseCase((DownloadController) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", DownloadController.class, null, null), (ItemHandler) definitionScope2.get(Reflection.getOrCreateKotlinClass(ItemHandler.class), null, null), (MediaCollectionService) definitionScope2.get(Reflection.getOrCreateKotlinClass(MediaCollectionService.class), null, null));
    }
}
