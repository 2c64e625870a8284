package app.player.api;

/**
 * What a screen asks of the player: select a track of the queue, seek, play.
 */
public interface Playable {
    void onTrackSelected(String trackUUID);

    void seekTo(Long newSeekPosition, Long oldSeekPosition);

    void play();
}
