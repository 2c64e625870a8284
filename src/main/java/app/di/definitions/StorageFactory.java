/*
 * Produces a new DownloadReceiver on each invoke. The scope and definition parameters are checked
 * for null but take no part in building it.
 */
package app.di.definitions;

import app.download2.DownloadReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StorageFactory extends Lambda<DownloadReceiver> implements Function2<Scope, DefinitionParameters, DownloadReceiver> {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override
    public DownloadReceiver invoke(Scope $receiver, DefinitionParameters it) {
        // Each check throws NullPointerException when its argument is null, so no receiver is
        // built then.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DownloadReceiver();
    }
}
