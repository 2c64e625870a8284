package app.videoplayer;

/**
 * The Brightcove VOD player as BrightcovePlayerAdapter drives it: load a video by reference id,
 * control playback, read positions in milliseconds, and report playback analytics. Events go to
 * the one listener set with setEventListener.
 */
public interface BrightcovePlayerService {
    void setEventListener(BrightcoveEventListener listener);

    void load(String referenceId);

    void play();

    void pause();

    void stop();

    void seekTo(long position);

    boolean isPlaying();

    boolean isMediaLoaded();

    Long getCurrentPosition();

    Long getDuration();

    void trackPlaybackStart();

    void trackSeek(Long from, Long to);

    void trackCompletion();

    void trackPlaybackEnd(Long position);
}
