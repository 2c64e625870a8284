package app.di2;

import app.config.dto.ConfigRepository;
import app.player.notification.PlayerSessionCallback;
import app.player.brightcove.PlaybackViewModel;

/**
 * Provides the [PlayerSessionCallback] built from the [PlaybackViewModel]. <br/>
 */
public final class PlayerWrapperProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, PlayerSessionCallback> {
    public static final PlayerWrapperProvider INSTANCE = new PlayerWrapperProvider();


    public PlayerWrapperProvider() {
        super(2);
    }

    @Override
    public PlayerSessionCallback p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        v0.b.c.o.a receiver2 = receiver;
        // Each call builds a new PlayerSessionCallback, but the PlaybackViewModel it receives is
        // the shared single. Every callback therefore drives the same playback state.
        return new PlayerSessionCallback((PlaybackViewModel) h.d.b.a.a.e(receiver2, "$receiver", it, "it", PlaybackViewModel.class, null, null),
                (ConfigRepository) receiver2.b(w.w.c.x.a(ConfigRepository.class), null, null));
    }
}
