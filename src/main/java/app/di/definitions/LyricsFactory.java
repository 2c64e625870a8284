/*
 * Creates a ProgressionUseCase over a ProgressionRemoteSource. The source is the value e returns
 * for the scope, the definition parameters and the ProgressionRemoteSource class, cast before
 * being passed in.
 */
package app.di.definitions;

import app.progression.ProgressionUseCase;
import app.progression.remote.ProgressionRemoteSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LyricsFactory extends Lambda<ProgressionUseCase> implements Function2<Scope, DefinitionParameters, ProgressionUseCase> {
    public static final LyricsFactory INSTANCE = new LyricsFactory();

    public LyricsFactory() {
        // super(2) sets arity two for the Kotlin Lambda base, matching the two invoke arguments.
        super(2);
    }

    @Override
    public ProgressionUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new ProgressionUseCase((ProgressionRemoteSource) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", ProgressionRemoteSource.class, null, null));
    }
}
