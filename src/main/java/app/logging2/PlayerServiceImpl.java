/*
 * Routes playback to one of several MediaPlayer2 instances. The constructor collects the given
 * players in a map; load picks the player whose PlayerMediaType matches the item and makes it
 * current; play, pause, seekTo, stop and release then act on that current player. Before any load
 * has chosen a player, those calls do nothing and the queries return null or false. A listener
 * passed to setListener is stored and attached to the current player during each load.
 */
package app.logging2;

import com.sydarix.qub.common.media.PlayerMediaType;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.VideoDto;

import app.logging.Logger2;
import app.media.model.MediaItem;
import app.player.api2.MediaPlayer2;
import app.player.api2.PlaybackEngine;
import app.player.api2.PlayerListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Concrete playback-engine implementation.
 */
public final class PlayerServiceImpl implements PlaybackEngine {
    public final Logger2 loggerService;
    public final HashMap<String, MediaPlayer2> playerMap;
    public MediaPlayer2 currentPlayer;
    public PlayerListener listener;

    /**
     * Players whose getType() is null are left out. When two players share a type string, the
     * later one in the list replaces the earlier. The map keys are not read again; lookups scan
     * the values by getPlayerType().
     */
    public PlayerServiceImpl(List<? extends MediaPlayer2> list, Logger2 loggerService) {
        Intrinsics.checkNotNullParameter(loggerService, "loggerService");
        this.loggerService = loggerService;
        this.playerMap = new HashMap<>();
        for (MediaPlayer2 player : list) {
            String playerType = player.getType();
            if (playerType != null) {
                Intrinsics.checkNotNullParameter(playerType, "playerType");
                Intrinsics.checkNotNullParameter(player, "player");
                this.playerMap.put(playerType, player);
            }
        }
    }

    @Override
    public Long getDuration() {
        // Returns null until load has set a current player; getPosition behaves the same way.
        if (this.currentPlayer == null) {
            return null;
        }
        return this.currentPlayer.getCurrentPosition();
    }

    @Override
    public Long getPosition() {
        if (this.currentPlayer == null) {
            return null;
        }
        return this.currentPlayer.getDuration2();
    }

    @Override
    public boolean isPlaying() {
        return this.currentPlayer != null && this.currentPlayer.isPlaying();
    }

    @Override
    public void load(MediaItem mediaItem) {
        MediaPlayer2 findPlayer;
        Intrinsics.checkNotNullParameter(mediaItem, "mediaTrack");
        try {
            // Only AudioTrackDto and VideoDto are routed, to AUDIO and VIDEO players. Any other
            // item raises IllegalStateException, whose text names the item's class through
            // SimpleNameProperty. The catch below logs it, so the caller never receives it.
            if (mediaItem instanceof AudioTrackDto) {
                findPlayer = findPlayer(PlayerMediaType.AUDIO);
            } else if (mediaItem instanceof VideoDto) {
                findPlayer = findPlayer(PlayerMediaType.VIDEO);
            } else {
                throw new IllegalStateException("PlayerService not supported mediaType of type: "
                        + new SimpleNameProperty(Reflection.getOrCreateKotlinClass(mediaItem.getClass())));
            }
            // A null lookup leaves currentPlayer unchanged, and the areEqual test skips
            // reassigning the same player.
            if (findPlayer != null && !Intrinsics.areEqual(this.currentPlayer, findPlayer)) {
                this.currentPlayer = findPlayer;
            }
            // The stored listener is attached on every load, so a listener set after load reaches
            // the player only at the next load.
            if (this.listener != null && this.currentPlayer != null) {
                this.currentPlayer.setListener(this.listener);
            }
            if (this.currentPlayer != null) {
                this.currentPlayer.load(mediaItem);
            }
        } catch (Exception e) {
            // Any Exception from the type check, listener setup or the player's own load ends here
            // and is logged with the message; Errors are not caught.
            this.loggerService.logExceptionMessage(e, "An error occurred while configuring player");
        }
    }

    @Override
    public void pause() {
        if (this.currentPlayer != null) {
            this.currentPlayer.pause();
        }
    }

    @Override
    public void play() {
        if (this.currentPlayer != null) {
            this.currentPlayer.play();
        }
    }

    @Override
    public void release() {
        if (this.currentPlayer != null) {
            this.currentPlayer.release2();
        }
    }

    @Override
    public void seekTo(long position) {
        if (this.currentPlayer != null) {
            this.currentPlayer.seekTo(position);
        }
    }

    @Override
    public void setListener(PlayerListener playerListener) {
        Intrinsics.checkNotNullParameter(playerListener, "listener");
        // Only stored here; load is where it reaches a player.
        this.listener = playerListener;
    }

    @Override
    public void stop() {
        if (this.currentPlayer != null) {
            this.currentPlayer.stop();
        }
    }

    @Override
    public boolean supports(PlayerMediaType playerMediaType) {
        Intrinsics.checkNotNullParameter(playerMediaType, "playerMediaType");
        Object match = null;
        Iterator iterator = this.playerMap.values().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // Unlike findPlayer, a match here must also report isReady(). With a single AUDIO
                // player whose isReady() is false, supports(AUDIO) returns false, yet loading an
                // AudioTrackDto still selects that player.
                if (((MediaPlayer2) next).isReady() && ((MediaPlayer2) next).getPlayerType() == playerMediaType) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        return match != null;
    }

    /**
     * Returns the first map value whose getPlayerType() equals the argument, or null if there is
     * none. HashMap iteration order is unspecified, so with several players of one type, which one
     * is returned is not fixed.
     */
    public final MediaPlayer2 findPlayer(PlayerMediaType playerMediaType) {
        Object candidate;
        Iterator iterator = this.playerMap.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (((MediaPlayer2) candidate).getPlayerType() == playerMediaType) {
                break;
            }
        }
        return (MediaPlayer2) candidate;
    }

}
