package app.di2;

import app.player.display.PlayerDisplayInfo;
import app.player.notification.NotificationMetadataProvider;
import app.player.brightcove.PlaybackViewModel;

/**
 * Provide the [PlayerDisplayInfo]. <br/>
 */
public final class PlayerBinderProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, PlayerDisplayInfo> {
    public static final PlayerBinderProvider INSTANCE = new PlayerBinderProvider();


    public PlayerBinderProvider() {
        super(2);
    }

    @Override
    public PlayerDisplayInfo p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        // This is registered as a factory, so each request builds a new
        // NotificationMetadataProvider over the same single PlaybackViewModel.
        return new NotificationMetadataProvider((PlaybackViewModel) h.d.b.a.a.e(receiver, "$receiver", it, "it", PlaybackViewModel.class, null, null));
    }
}
