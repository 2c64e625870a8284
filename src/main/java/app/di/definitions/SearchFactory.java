/*
 * Returns a new NoopDownloadController on each invoke. The scope and definition parameters are
 * checked for null and not used otherwise.
 */
package app.di.definitions;

import app.download.state.NoopDownloadController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchFactory extends Lambda<NoopDownloadController> implements Function2<Scope, DefinitionParameters, NoopDownloadController> {
    /**
     * The single INSTANCE holds no state.
     */
    public static final SearchFactory INSTANCE = new SearchFactory();

    public SearchFactory() {
        super(2);
    }

    @Override
    public NoopDownloadController invoke(Scope $receiver, DefinitionParameters it) {
        // A null argument makes this check throw NullPointerException, ahead of construction.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NoopDownloadController();
    }
}
