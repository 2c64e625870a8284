package app.di2;

import h.a.a.g.cast.CastController;
import app.feature.access.FeatureAccess;
import app.cast.CastManager;

/**
 * Provide the [CastController]. <br/>
 */
public final class ContextServiceProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, CastController> {
    public static final ContextServiceProvider INSTANCE = new ContextServiceProvider();


    public ContextServiceProvider() {
        super(2);
    }

    @Override
    public CastController p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        v0.b.c.o.a receiver2 = receiver;
        // CastController is a single, so one CastManager serves every request. PlaybackViewModel
        // receives this same instance as its CastController.
        return new CastManager(h.d.b.a.a.d0(receiver2, "$receiver", it, "it", receiver2), (FeatureAccess) receiver2.b(w.w.c.x.a(FeatureAccess.class), null, null));
    }
}
