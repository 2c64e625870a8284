/*
 * Control surface of a single media player for one MediaItem at a time: load it, prepare, then
 * play, pause, stop or seek by a long position. It reports state changes through one
 * PlayerListener and exposes its type, duration, position and readiness.
 */
package app.player.api2;

import app.media.model.MediaItem;
import com.sydarix.qub.common.media.PlayerMediaType;

public interface MediaPlayer2 {
    void load(MediaItem item);

    void play();

    void pause();

    void stop();

    void prepare();

    void seekTo(long position);

    void setListener(PlayerListener listener);

    void release2();

    String getType();

    Long getDuration2();

    Long getCurrentPosition();

    boolean isReady();

    boolean isPlaying();

    PlayerMediaType getPlayerType();
}
