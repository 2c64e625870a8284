/*
 * Ordered list of MediaItems with a current index, tagged by a queue id, plus transport and mode
 * controls. These cover skipping, seeking, rewind and fast-forward, repeat toggling and shuffle.
 * Listeners attach through setListener and are removed together by clearListeners.
 */
package app.player.api2;

import app.media.model.MediaItem;

import java.util.List;

public interface PlaybackQueue {
    /**
     * Appends items to the existing queue, unlike setQueue, which supplies a whole list with its
     * id.
     */
    void enqueue(List<? extends MediaItem> items);

    void setQueue(List<? extends MediaItem> items, String queueId);

    MediaItem getCurrentItem();

    MediaItem getNextItem();

    boolean hasNext();

    void skipPrevious();

    void skipNext();

    void seekTo(long position);

    void rewind();

    void fastForward();

    void toggleRepeat();

    boolean isRepeating();

    void shuffle();

    void clear();

    void setListener(PlayerListener listener);

    void clearListeners();

    void setQueueId(String queueId);

    Long getDuration();

    Long getPosition();

    List<MediaItem> getItems();

    int getCurrentIndex();

    boolean isPlaying();

    boolean isEmpty();

    /**
     * containsAny needs at least one of the given items in the queue, containsAll needs every one.
     */
    boolean containsAny(List<? extends MediaItem> items);

    boolean containsAll(List<? extends MediaItem> items);
}
