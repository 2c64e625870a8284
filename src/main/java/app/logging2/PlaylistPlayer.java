/*
 * Keeps a list of media items with a current index, a second list in unshuffled order, a repeat
 * mode that cycles through 0, 1 and 2, and a shuffle flag, and drives a playback engine from that
 * state. Engine events arrive through onStateChanged and onError, which it registers for in the
 * constructor, and each state event is passed on to every registered listener. Navigation moves
 * currentIndex by item uuid through setQueueId and then calls clear to report a replay and load
 * the item. shuffleQueue and clearListeners rebuild queue from sourceTracks, and the add methods
 * write to both lists.
 */
package app.logging2;

import com.sydarix.qub.common.media.PlayerMediaType;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.PlayerState;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.media.service.PlayDirection;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.analytics2.PlaybackTracker;
import app.media.model.MediaItem;
import app.player.api2.PlaybackEngine;
import app.player.api2.PlaybackQueue;
import app.player.api2.PlayerListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class PlaylistPlayer implements PlaybackQueue, PlayerListener {
    public final PlaybackEngine playerService;
    public final PlaybackTracker playerAnalytics;
    /**
     * Null until setQueue or enqueue runs; holds the playing order, which may be shuffled.
     */
    public List<MediaItem> queue;
    /**
     * Holds the order given to setQueue plus added items; turning shuffle off restores queue from
     * it.
     */
    public List<MediaItem> sourceTracks;
    /**
     * Cycled 0, 1, 2 by skipPrevious; in mode 2 getNextItem repeats the current item, and in mode
     * 1 it wraps from the last item to the first.
     */
    public int repeatMode;
    /**
     * Can be -1 after enqueue, in which case getCurrentItem returns null.
     */
    public int currentIndex;
    public boolean shuffleEnabled;
    /**
     * A LinkedHashSet, so listeners are called in the order they were added and a listener added
     * twice is called once.
     */
    public Set<PlayerListener> listeners;
    /**
     * shuffle sets Previous; fastForward and completion set Next; onError reads it to choose how
     * to recover.
     */
    public PlayDirection direction;
    public MediaItem pendingTrack;
    /**
     * Set by the state with ordinal 5 and cleared by fastForward at the last index; onError in
     * repeat mode 1 reads it.
     */
    public boolean trackEnded;

    public PlaylistPlayer(PlaybackEngine playerService, PlaybackTracker playerAnalytics) {
        Intrinsics.checkNotNullParameter(playerService, "playerService");
        Intrinsics.checkNotNullParameter(playerAnalytics, "playerAnalytics");
        this.playerService = playerService;
        this.playerAnalytics = playerAnalytics;
        listeners = new LinkedHashSet<>();
        direction = PlayDirection.Next;
        this.playerService.setListener(this);
    }

    /**
     * Example: sourceTracks [A,B,C] with index 1 removes B, shuffles [A,C] to, say, [C,A], then
     * inserts B to give queue [B,C,A] and index 0. currentIndex must be a valid position in
     * sourceTracks, or remove throws IndexOutOfBoundsException.
     */
    public final void shuffleQueue() {
        MediaItem current = getCurrentItem();
        // With no current item, the queue and index stay as they are.
        if (current == null) return;

        int indexToRemove = currentIndex;
        // Works on a copy, so sourceTracks keeps its order for later restoring.
        List<MediaItem> shuffled = sourceTracks == null ? null : CollectionsKt.toMutableList(sourceTracks);

        if (shuffled != null) {
            MediaItem removed = (MediaItem) shuffled.remove(indexToRemove);
        }

        if (shuffled != null) {
            Collections.shuffle(shuffled);
        }

        if (shuffled != null) {
            shuffled.add(0, current);
        }

        // When sourceTracks is null, queue becomes null too, and getCurrentItem then returns null.
        queue = shuffled;
        currentIndex = 0;
    }

    @Override
    public Long getDuration() {
        if (getCurrentItem() != null) return playerService.getPosition();
        return null;
    }

    @Override
    public Long getPosition() {
        // shuffle and previousTrack compare the value passed through here, the engine's
        // getDuration, against 4000.
        if (getCurrentItem() != null) return playerService.getDuration();
        return null;
    }

    @Override
    public void clear() {
        MediaItem currentItem = getCurrentItem();
        if (currentItem != null) {
            Intrinsics.checkNotNullParameter(currentItem, "mediaTrack");
            playerAnalytics.onReplay(currentItem);
            playerService.load(currentItem);
        }
    }

    @Override
    public List<MediaItem> getItems() {
        return queue;
    }

    @Override
    public boolean hasNext() {
        return shuffleEnabled;
    }

    @Override
    public MediaItem getCurrentItem() {
        if (queue == null || currentIndex < 0 || currentIndex >= queue.size()) return null;

        List<MediaItem> items = queue;
        if (items == null) return null;

        return items.get(currentIndex);
    }

    @Override
    public boolean containsAll(List<? extends MediaItem> addMediaTrackList) {
        Intrinsics.checkNotNullParameter(addMediaTrackList, "addMediaTrackList");

        boolean success = queue == null ? false : queue.addAll(addMediaTrackList);
        if (success) {
            if (sourceTracks != null) {
                sourceTracks.addAll(addMediaTrackList);
            }
        }
        return success;
    }

    @Override
    public void shuffle() {
        // The tracker gets the value before direction or index change.
        playerAnalytics.onVolumeChange(getPosition());

        direction = PlayDirection.Previous;

        Long durationMs = getPosition();
        long playbackPositionMs = durationMs != null ? durationMs.longValue() : 0;
        MediaItem previousTrack = previousTrack();

        if (playbackPositionMs <= 4000 && previousTrack != null) {
            // Stepping back ends single-item repeat (mode 2) by dropping to mode 1.
            if (repeatMode == 2) {
                repeatMode = 1;
            }
            skipNext();
            // If uuids repeat in the queue, setQueueId picks the last match.
            setQueueId(previousTrack.getUuid());
        } else {
            playerService.seekTo(0L);
        }

        clear();
    }

    @Override
    public int getCurrentIndex() {
        return repeatMode;
    }

    @Override
    public boolean isPlaying() {
        if (getCurrentItem() != null) return playerService.isPlaying();
        return false;
    }

    @Override
    public void onStateChanged(PlayerState event, MediaItem mediaTrack) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Cases follow the declaration order of PlayerState.
        switch (event.ordinal()) {
            case 0:
                playerService.play();
                playerAnalytics.onStart();
                break;
            case 1:
                playerService.play();
                break;
            case 2:
                playerService.play();
                playerAnalytics.onStart();
                break;
            case 3:
                playerService.seekTo(0L);
                playerService.play();
                playerAnalytics.onStart();
                break;
            case 5:
                pendingTrack = mediaTrack;
                trackEnded = true;
                break;
            default:
                break;
        }

        // Every event reaches each listener, including ones the switch ignores.
        for (PlayerListener listener : listeners) {
            listener.onStateChanged(event, mediaTrack);
        }

        // getNextItem picks the item to load. With none, for example at the end of the queue in
        // mode 0, the engine is released.
        if (event == PlayerState.COMPLETED) {
            MediaItem nextItem = getNextItem();
            if (nextItem != null) {
                direction = PlayDirection.Next;
                setQueueId(nextItem.getUuid());
                clear();
            } else {
                playerService.release();
            }
        }
    }

    @Override
    public void skipNext() {
        if (getCurrentItem() != null) playerService.pause();
    }

    @Override
    public void skipPrevious() {
        switch (repeatMode) {
            case 0:
                repeatMode = 1;
                break;
            case 1:
                repeatMode = 2;
                break;
            case 2:
                repeatMode = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void toggleRepeat() {
        if (repeatMode == 2) {
            repeatMode = 1;
        }
    }

    @Override
    public void rewind() {
        if (getCurrentItem() != null) playerService.stop();
    }

    @Override
    public void fastForward() {
        direction = PlayDirection.Next;

        if (isRepeating()) {
            trackEnded = false;
        }

        MediaItem nextItem = getNextItem();
        if (nextItem != null) {
            playerAnalytics.onBuffering(getPosition());
            setQueueId(nextItem.getUuid());
            clear();
        }
    }

    @Override
    public MediaItem getNextItem() {
        if (repeatMode == 2) {
            return getCurrentItem();
        } else if (isRepeating() && repeatMode == 1) {
            return queue == null ? null : CollectionsKt.first(queue);
        }

        Number found;
        if (queue == null) {
            found = null;
        } else {
            int nextIndex = currentIndex + 1;
            found = nextIndex < queue.size() ? Integer.valueOf(nextIndex) : null;
        }

        if (found != null) {
            int index = found.intValue();
            return queue == null ? null : (MediaItem) queue.get(index);
        } else {
            return null;
        }
    }

    @Override
    public void setQueueId(String songId) {
        if (songId != null) {
            if (queue != null) {
                int index = 0;
                for (Object item : queue) {
                    MediaItem mediaItem = (MediaItem) (Object) item;
                    if (Intrinsics.areEqual((Object) mediaItem.getUuid(), (Object) songId)) {
                        currentIndex = index;
                    }
                    index++;
                }
            }
        } else {
            currentIndex = 0;
        }
    }

    @Override
    public void setQueue(List<? extends MediaItem> mediaTrackList, String songId) {
        Intrinsics.checkNotNullParameter(mediaTrackList, "mediaTrackList");
        queue = CollectionsKt.toMutableList(mediaTrackList);
        sourceTracks = CollectionsKt.toMutableList(mediaTrackList);

        setQueueId(songId);

        boolean songIdIsNull = songId == null;
        if (shuffleEnabled) {
            if (songIdIsNull) {
                if (queue != null) {
                    if (queue.size() > 1) {
                        // Kotlin's nextInt excludes its upper bound, so five items give a start
                        // index from 0 to 3; shuffleQueue then moves that item to the front.
                        currentIndex = Random.Default.nextInt(0, queue.size() - 1);
                    } else {
                        currentIndex = 0;
                    }
                }
            }
            shuffleQueue();
        }
    }

    @Override
    public void enqueue(List<? extends MediaItem> mediaTrackList) {
        Intrinsics.checkNotNullParameter(mediaTrackList, "mediaTrackList");

        // Read before queue is replaced, because getCurrentItem reads queue.
        MediaItem currentItem = getCurrentItem();
        queue = CollectionsKt.toMutableList(mediaTrackList);
        // With shuffle off the source list follows the new list, so shuffleQueue's index matches
        // it; with shuffle on it keeps the order that turning shuffle off restores.
        if (!shuffleEnabled) {
            sourceTracks = CollectionsKt.toMutableList(mediaTrackList);
        }

        // The index becomes -1 when the previous current item is absent from the new list.
        currentIndex = mediaTrackList.indexOf(currentItem);
    }

    @Override
    public void seekTo(long position) {
        if (getCurrentItem() != null) playerService.seekTo(position);
    }

    @Override
    public void setListener(PlayerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    @Override
    public void onError(Exception e) {
        if (direction == PlayDirection.Next) {
            switch (repeatMode) {
                case 1:
                    if (isRepeating() && !trackEnded) {
                        skipNext();
                        return;
                    }
                    break;
                case 2:
                    skipNext();
                    return;
                default:
                    if (isRepeating()) {
                        skipNext();
                        return;
                    }
                    break;
            }
            fastForward();
            return;
        }

        MediaItem previousItem = previousTrack();
        if (previousItem == null) {
            fastForward();
        } else if (!Intrinsics.areEqual(previousItem, getCurrentItem())) {
            shuffle();
        }
    }

    @Override
    public void clearListeners() {
        boolean newValue = !shuffleEnabled;
        shuffleEnabled = newValue;

        if (newValue) {
            shuffleQueue();
            return;
        }

        MediaItem currentItem = getCurrentItem();
        String songId = currentItem == null ? null : currentItem.getUuid();

        int index = 0;
        if (sourceTracks != null) {
            int position = 0;
            for (MediaItem item : sourceTracks) {
                if (Intrinsics.areEqual((Object) item.getUuid(), (Object) songId)) {
                    index = position;
                    break;
                }
                position++;
            }
        }

        queue = sourceTracks == null ? null : CollectionsKt.toMutableList(sourceTracks);
        currentIndex = index;
    }

    @Override
    public boolean isEmpty() {
        PlayerMediaType type = null;
        MediaItem currentItem = getCurrentItem();

        if (currentItem instanceof AudioTrackDto) {
            type = PlayerMediaType.AUDIO;
        } else if (currentItem instanceof VideoDto) {
            type = PlayerMediaType.VIDEO;
        } else if (currentItem instanceof VideoStreamDto) {
            type = PlayerMediaType.VIDEO;
        }

        return type != null ? playerService.supports(type) : false;
    }

    @Override
    public boolean containsAny(List<? extends MediaItem> addMediaTrackList) {
        Intrinsics.checkNotNullParameter(addMediaTrackList, "addMediaTrackList");

        MediaItem currentItem = getCurrentItem();
        Number indexNullable;
        if (currentItem == null) {
            indexNullable = null;
        } else {
            List<MediaItem> items = queue;
            indexNullable = items == null ? null : items.indexOf(currentItem);
        }

        if (indexNullable == null) {
            return containsAll(addMediaTrackList);
        }

        int index = indexNullable.intValue();
        boolean success;
        if (queue == null) {
            success = false;
        } else {
            success = queue.addAll(index + 1, addMediaTrackList);
        }

        if (success) {
            if (sourceTracks != null) {
                sourceTracks.addAll(index + 1, addMediaTrackList);
            }
        }

        return success;
    }

    @Override
    public boolean isRepeating() {
        return queue != null && currentIndex == queue.size() - 1;
    }

    /**
     * Returns the current item when the queue has one item or the value is 4000 or more. At index
     * 0 in mode 1 it wraps to the last item; otherwise it returns the item before, or null at
     * index 0. Example: [A,B,C], index 1, value 2000 gives A.
     */
    public MediaItem previousTrack() {
        Long durationMs = getPosition();
        long duration = durationMs != null ? durationMs.longValue() : 0L;

        if ((queue != null && queue.size() == 1) || duration >= 4000) {
            return getCurrentItem();
        }

        if (currentIndex == 0 && repeatMode == 1) {
            return queue == null ? null : CollectionsKt.last(queue);
        }

        Number index = queue == null ? null : (int) (currentIndex - 1);
        if (index == null || index.intValue() < 0) {
            return null;
        }

        int safeIndex = index.intValue();
        return queue == null ? null : (MediaItem) queue.get(safeIndex);
    }
}
