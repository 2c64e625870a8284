/*
 * Playback backend that declares, through supports, which PlayerMediaType it can handle. It offers
 * load, transport controls, listener registration, release, and boxed duration and position
 * queries.
 */
package app.player.api2;

import app.media.model.MediaItem;
import com.sydarix.qub.common.media.PlayerMediaType;

public interface PlaybackEngine {
    boolean supports(PlayerMediaType playerType);

    void load(MediaItem item);

    void play();

    void pause();

    void stop();

    void seekTo(long position);

    void setListener(PlayerListener listener);

    boolean isPlaying();

    void release();

    Long getDuration();

    Long getPosition();
}
