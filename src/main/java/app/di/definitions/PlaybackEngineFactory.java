/*
 * Supplies a new LibraryAdapter on each invoke, wrapping the RemoteMarkerOne that e returns for
 * the scope, the definition parameters and the RemoteMarkerOne class.
 */
package app.di.definitions;

import app.api.remote.RemoteMarkerOne;
import app.library.LibraryAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackEngineFactory extends Lambda<LibraryAdapter> implements Function2<Scope, DefinitionParameters, LibraryAdapter> {
    public static final PlaybackEngineFactory INSTANCE = new PlaybackEngineFactory();

    public PlaybackEngineFactory() {
        super(2);
    }

    @Override
    public LibraryAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        // The cast throws ClassCastException if that value is not a RemoteMarkerOne.
        return new LibraryAdapter((RemoteMarkerOne) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", RemoteMarkerOne.class, null, null));
    }
}
