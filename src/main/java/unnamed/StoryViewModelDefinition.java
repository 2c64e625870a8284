/*
 * Koin definition lambdas that each build a DownloadContentUseCase from a DownloadManager2 and an
 * ItemProcessor resolved from the definition scope. Koin calls invoke with the scope and the
 * definition parameters, and both modes create a new use case on every call. The two shared
 * instances differ only in their mode.
 */
package unnamed;

import app.media.collection.ItemProcessor;
import app.download.manager.DownloadManager2;
import app.download.state.DownloadContentUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StoryViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance per mode; both produce a DownloadContentUseCase.
     */
    public static final StoryViewModelDefinition firstInstance = new StoryViewModelDefinition(0);
    public static final StoryViewModelDefinition secondInstance = new StoryViewModelDefinition(1);
    // Selects which of the merged definitions runs.
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Scope definitionScope = (Scope) obj;
                DefinitionParameters definitionParams = (DefinitionParameters) obj2;
                // A null scope or null parameters throw before either dependency is resolved.
                Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // DownloadManager2 is resolved before ItemProcessor, each by class with no
                // qualifier, so a missing DownloadManager2 definition fails before ItemProcessor
                // is looked up.
                return new DownloadContentUseCase((DownloadManager2) definitionScope.get(Reflection.getOrCreateKotlinClass(DownloadManager2.class), null, null), (ItemProcessor) definitionScope.get(Reflection.getOrCreateKotlinClass(ItemProcessor.class), null, null));
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        Scope definitionScope2 = (Scope) obj;
        DefinitionParameters definitionParams2 = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(definitionScope2, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams2, "it");
        return new DownloadContentUseCase((DownloadManager2) definitionScope2.get(Reflection.getOrCreateKotlinClass(DownloadManager2.class), null, null), (ItemProcessor) definitionScope2.get(Reflection.getOrCreateKotlinClass(ItemProcessor.class), null, null));
    }

    public StoryViewModelDefinition(int i) {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
        this.mode = i;
    }
}
