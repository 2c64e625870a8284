package app.di.definitions;

import app.api.remote.RemoteMarkerThree;
import app.track.provider.TrackProviderWrapper;

/**
 * Wraps a RemoteMarkerThree in a new TrackProviderWrapper on every call. This is the only
 * dependency it takes.
 */
public final class ThrottleFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, TrackProviderWrapper> {
    public static final ThrottleFactory INSTANCE = new ThrottleFactory();

    public ThrottleFactory() {
        super(2);
    }

    @Override
    public TrackProviderWrapper p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new TrackProviderWrapper((RemoteMarkerThree) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", RemoteMarkerThree.class, null, null));
    }
}
