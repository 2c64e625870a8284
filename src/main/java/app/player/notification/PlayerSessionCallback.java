/*
 * Routes media session commands (pause, play, skip next, skip previous) to the PlaybackViewModel,
 * each gated by the same ConfigRepository isEnabled check. When the check is false the command
 * does nothing. Any command not overridden here keeps the base callback's empty behavior.
 */
package app.player.notification;

import android.support.v4.media.session.MediaSessionCompat;

import app.config.dto.ConfigRepository;
import app.player.brightcove.PlaybackViewModel;

public final class PlayerSessionCallback extends MediaSessionCompat.Callback {
    public final PlaybackViewModel playerController;
    public final ConfigRepository configService;

    public PlayerSessionCallback(PlaybackViewModel playbackViewModel, ConfigRepository configRepository) {
        super();
        this.playerController = playbackViewModel;
        this.configService = configRepository;
    }

    @Override // android.support.v4.media.session.MediaSessionCompat.Callback
    public void onPause() {
        if (this.configService.isEnabled()) {
            // A pause command calls togglePlayPause, the same call the fullscreen pause button
            // makes, rather than a dedicated pause.
            this.playerController.togglePlayPause();
        }
    }

    @Override // android.support.v4.media.session.MediaSessionCompat.Callback
    public void onPlay() {
        if (this.configService.isEnabled()) {
            // Play uses the controller's direct play call, unlike pause.
            this.playerController.play();
        }
    }

    @Override // android.support.v4.media.session.MediaSessionCompat.Callback
    public void onSkipToNext() {
        if (this.configService.isEnabled()) {
            this.playerController.skipNext();
        }
    }

    @Override // android.support.v4.media.session.MediaSessionCompat.Callback
    public void onSkipToPrevious() {
        if (this.configService.isEnabled()) {
            this.playerController.skipPrevious();
        }
    }
}
