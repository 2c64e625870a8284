package app.player.qobuz;

import com.google.android.exoplayer2.Player;

/**
 * Contract for the component that owns the underlying player. QobuzLocalPlayer calls
 * restorePosition and then prepare on every play, and reads the position and window index after
 * stop so that the next play resumes there.
 */
public interface LocalPlayerService {
    /**
     * Binds the player service callback to [listener]
     */
    void setListeners(LocalPlayerEvents.PlayerEventListener listener, Player.EventListener playerListener);

    /**
     * Will cause the player to load and play the track at the specified URL
     * @param [urlString] the file url to be played
     */
    void playUrl(String urlString);

    /**
     * Will cause the player to load and play the given track data
     * @param [encryptedData] the track bytes read from the download path
     */
    void playBytes(byte[] encryptedData);

    /**
     * Cue the player to the position before a prepare-able track is loaded/restored
     * @param [windowIndex] the window index to cue
     * @param [playbackPosition] the position in the window to cue
     */
    void restorePosition(int windowIndex, long playbackPosition);

    /**
     * Prepares the player after a track is loaded or restored
     */
    void prepare();

    /**
     * Stops the player
     */
    void stop();

    /**
     * @return the player instance bound to the service
     */
    Player getPlayer();

    /**
     * @return the current playback position
     */
    Long getCurrentPosition();

    /**
     * @return the current window index
     */
    Integer getCurrentWindowIndex();

    /**
     * @return the raw track length
     */
    Long getDuration();
}
