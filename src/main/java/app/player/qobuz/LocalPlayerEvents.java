package app.player.qobuz;

/**
 * Callbacks that LocalPlayerService sends to the player it serves.
 */
public interface LocalPlayerEvents {
    interface PlayerEventListener extends AudioFocusPlayer.NoisyCallback {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
