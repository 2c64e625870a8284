/*
 * Definition function for a QubTrackProviderWrapper. invoke casts the value e returns for the
 * scope, the definition parameters and the RemoteMarkerThree class, then passes it to the
 * wrapper's constructor.
 */
package app.di.definitions;

import app.api.remote.RemoteMarkerThree;
import app.track.provider.QubTrackProviderWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Wraps a RemoteMarkerThree in a new QubTrackProviderWrapper on every call. This is the only
 * dependency it takes.
 */
public final class ThrottleFactory extends Lambda<QubTrackProviderWrapper> implements Function2<Scope, DefinitionParameters, QubTrackProviderWrapper> {
    public static final ThrottleFactory INSTANCE = new ThrottleFactory();

    public ThrottleFactory() {
        super(2);
    }

    @Override
    public QubTrackProviderWrapper invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        // A value that is not a RemoteMarkerThree makes the cast throw ClassCastException before
        // the wrapper is built.
        return new QubTrackProviderWrapper((RemoteMarkerThree) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", RemoteMarkerThree.class, null, null));
    }
}
