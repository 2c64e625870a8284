package app.di2;

import app.analytics2.PlaybackTracker;
import app.logging.Logger2;
import app.auth2.AuthApi;
import app.time.Clock;
import app.player.qobuz.ReportSender;

/**
 * Builds a ReportSender from four dependencies resolved by type with no name.
 */
public final class ProfileDefinition extends w.w.c.j implements w.w.b.p {
    public static final ProfileDefinition instance = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        w.w.c.i.f(receiver, "$receiver");
        w.w.c.i.f(it, "it");
        // The trailing null and 16 are passed as literals, and argument order must match
        // ReportSender's constructor.
        return new ReportSender((AuthApi) receiver.b(w.w.c.x.a(AuthApi.class), null, null), (Logger2) receiver.b(w.w.c.x.a(Logger2.class), null, null), (Clock) receiver.b(w.w.c.x.a(Clock.class), null, null), (PlaybackTracker) receiver.b(w.w.c.x.a(PlaybackTracker.class), null, null), null, 16);
    }
}
