/*
 * Koin definition lambda that builds a DownloadTaskScheduler from three values resolved in the
 * scope, reached through the untyped invoke below.
 */
package app.di.definitions;

import android.app.DownloadManager;

import app.download2.DownloadTaskScheduler;
import app.download2.LocalFileReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DownloadRepositoryFactory extends Lambda implements Function2 {
    public static final DownloadRepositoryFactory INSTANCE = new DownloadRepositoryFactory();
    public DownloadRepositoryFactory() {
        super(2);
    }

    public final DownloadTaskScheduler invoke(Scope it, DefinitionParameters params) {
        // The android.app.DownloadManager is fetched from the Koin scope like any other
        // dependency, not from the system, so a Koin definition for it must exist. The first
        // argument comes from h.d.b.a.a.d0; lookups run left to right.
        return new DownloadTaskScheduler(h.d.b.a.a.d0(it, "$receiver", params, "it", it), (DownloadManager) it.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null), (LocalFileReader) it.get(Reflection.getOrCreateKotlinClass(LocalFileReader.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
