/*
 * Koin definition lambda that builds a DownloadTaskManager. The untyped invoke casts the scope and
 * parameters and calls the typed invoke, which gathers all five constructor arguments from that
 * one scope.
 */
package app.di.definitions;

import app.download2.DownloadReceiver;
import app.download2.DownloadTaskCallback;
import app.download2.DownloadTaskManager;
import app.download2.FileStore;
import app.download2.LocalFileReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DownloadManagerFactory extends Lambda implements Function2 {
    public static final DownloadManagerFactory INSTANCE = new DownloadManagerFactory();
    public DownloadManagerFactory() {
        super(2);
    }

    public final DownloadTaskManager invoke(Scope it, DefinitionParameters params) {
        // Arguments are evaluated left to right. The first comes from h.d.b.a.a.d0, which gets the
        // scope twice; then DownloadTaskCallback, DownloadReceiver, LocalFileReader and FileStore
        // are fetched without a qualifier. If any lookup throws, no manager is created.
        return new DownloadTaskManager(h.d.b.a.a.d0(it, "$receiver", params, "it", it), (DownloadTaskCallback) it.get(Reflection.getOrCreateKotlinClass(DownloadTaskCallback.class), null, null), (DownloadReceiver) it.get(Reflection.getOrCreateKotlinClass(DownloadReceiver.class), null, null), (LocalFileReader) it.get(Reflection.getOrCreateKotlinClass(LocalFileReader.class), null, null), (FileStore) it.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope, or parameters that are not DefinitionParameters, fail
        // these casts with ClassCastException before any lookup runs.
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
