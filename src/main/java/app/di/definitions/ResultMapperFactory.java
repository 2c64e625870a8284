/*
 * Definition that returns a new EmptyDownloadStatusMapper on every invoke and needs nothing from
 * the scope. Its two arguments are only checked for null.
 */
package app.di.definitions;

import app.download.EmptyDownloadStatusMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ResultMapperFactory extends Lambda<EmptyDownloadStatusMapper> implements Function2<Scope, DefinitionParameters, EmptyDownloadStatusMapper> {
    public static final ResultMapperFactory INSTANCE = new ResultMapperFactory();

    public ResultMapperFactory() {
        super(2);
    }

    @Override
    public EmptyDownloadStatusMapper invoke(Scope $receiver, DefinitionParameters it) {
        // checkNotNullParameter throws NullPointerException with the given name when an argument
        // is null, so nothing is returned then.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmptyDownloadStatusMapper();
    }
}
