/*
 * Returns a new AndroidLocalFileReader on every invoke. The scope and definition parameters are
 * only checked for null and are otherwise unused.
 */
package app.di.definitions;

import app.download2.AndroidLocalFileReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class JobFactory extends Lambda<AndroidLocalFileReader> implements Function2<Scope, DefinitionParameters, AndroidLocalFileReader> {
    public static final JobFactory INSTANCE = new JobFactory();

    public JobFactory() {
        super(2);
    }

    @Override
    public AndroidLocalFileReader invoke(Scope $receiver, DefinitionParameters it) {
        // Either check throws NullPointerException on a null argument, so no reader is built in
        // that case.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AndroidLocalFileReader();
    }
}
