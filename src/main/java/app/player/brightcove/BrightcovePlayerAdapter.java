/*
 * Adapts a Brightcove player service to MediaPlayer2. Playback commands go straight to the
 * service, and service events come back through onEvent. onEvent maps each event to a PlayerState,
 * sends start, seek, completion and end analytics through the service, and notifies the listener
 * when the state changes. The adapter registers itself for events when it is built, so state
 * changes that arrive before setListener is called are not reported.
 */
package app.player.brightcove;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.media.PlayerMediaType;
import com.sydarix.qub.common.media.dto.PlayerState;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.videoplayer.brightcove.BrightcoveEventType;

import app.media.model.MediaItem;
import app.player.api2.MediaPlayer2;
import app.player.api2.PlayerListener;
import app.videoplayer.BrightcoveEventListener;
import app.videoplayer.BrightcovePlayerService;


public final class BrightcovePlayerAdapter implements MediaPlayer2, BrightcoveEventListener {
    /**
     * Set once end analytics are sent, so completion and stop together send them at most once per
     * playback; the stop event clears it.
     */
    private boolean analyticsSent;
    /**
     * Set by the ordinal-9 event and cleared by the ordinal-10 event; while it is set, onEvent
     * does not update state.
     */
    private boolean casting;
    private PlayerListener listener;
    private final BrightcovePlayerService playerService;
    /**
     * Position saved by the ordinal-6 event; the next seek report in ordinal-1 or ordinal-5
     * handling uses it and then clears it.
     */
    private Long resumePosition;
    /**
     * Position at the last ordinal-3 event, passed as the end position when the stop event sends
     * end analytics.
     */
    private Long pausedPosition;
    /**
     * True from the first ordinal-4 event until stop, so start analytics go out once per playback
     * and end analytics only follow a start.
     */
    private boolean started;
    /**
     * Last state computed by onEvent; the next event's state is compared with it to decide whether
     * to notify.
     */
    private PlayerState state;
    private VideoDto video;

    public BrightcovePlayerAdapter(BrightcovePlayerService brightcovePlayerService) {
        Intrinsics.checkNotNullParameter(brightcovePlayerService, "brightcovePlayerService");
        this.playerService = brightcovePlayerService;
        // Starting at ERROR means the first event that maps to any other state notifies the
        // listener.
        this.state = PlayerState.ERROR;
        brightcovePlayerService.setEventListener(this);
    }

    @Override
    public Long getCurrentPosition() {
        return this.playerService.getCurrentPosition();
    }

    @Override
    public Long getDuration2() {
        return this.playerService.getDuration();
    }

    @Override
    public String getType() {
        return "BrightcoveVideoPlayer";
    }

    @Override
    public void load(MediaItem mediaItem) {
        VideoDto videoDto;
        // An item that is not a VideoDto clears the current video and loads a null reference id.
        if (!(mediaItem instanceof VideoDto)) {
            videoDto = null;
        } else {
            videoDto = (VideoDto) mediaItem;
        }
        this.video = videoDto;
        this.playerService.load(videoDto != null ? videoDto.getReferenceId() : null);
    }

    @Override
    public void pause() {
        this.playerService.pause();
    }

    @Override
    public void play() {
        this.playerService.play();
    }

    @Override
    public void prepare() {
    }

    /**
     * Unlike onEvent, this notifies even when nothing changed and leaves state unchanged:
     * reconfigured-without-analytics if media is loaded, otherwise IDLE.
     */
    public void refresh() {
        if (this.playerService.isMediaLoaded()) {
            PlayerListener playerListener = this.listener;
            if (playerListener != null) {
                PlayerState playerState = PlayerState.RECONFIGURED_CURRENT_MEDIA_WITHOUT_ANALYTICS;
                playerListener.onStateChanged(playerState, this.video);
                return;
            }
            return;
        }
        PlayerListener playerListener2 = this.listener;
        if (playerListener2 != null) {
            PlayerState playerState2 = PlayerState.IDLE;
            playerListener2.onStateChanged(playerState2, this.video);
        }
    }

    @Override
    public void release2() {
    }

    @Override
    public void seekTo(long j) {
        this.playerService.seekTo(j);
    }

    @Override
    public void setListener(PlayerListener playerListener) {
        Intrinsics.checkNotNullParameter(playerListener, "listener");
        this.listener = playerListener;
    }

    @Override
    public void stop() {
    }

    @Override
    public void onEvent(BrightcoveEventType brightcoveEventType, String str) {
        PlayerState playerState;
        PlayerState playerState2 = this.state;
        if (this.casting && brightcoveEventType != BrightcoveEventType.DID_CAST_SESSION_END) {
            // While casting, every event except the end of the cast session reads as idle.
            playerState = PlayerState.IDLE;
        } else {
            PlayerState playerState3 = null;
            // A null event type gives -1 and, like ordinals 2 and 8, falls to the default case,
            // which gives ERROR.
            switch (brightcoveEventType == null ? -1 : brightcoveEventType.ordinal()) {
                case 0:
                    playerState3 = PlayerState.CONNECTING;
                    break;
                case 1:
                    // A pending resume position is reported with the duration before completion;
                    // e.g. resume 30 with duration 60 calls trackSeek(60, 30).
                    Long duration = this.playerService.getDuration();
                    Long l = this.resumePosition;
                    if (l != null) {
                        l.longValue();
                        this.playerService.trackSeek(duration, l);
                        this.resumePosition = null;
                    }
                    this.playerService.trackCompletion();
                    Long completedDuration = this.playerService.getDuration();
                    if (!this.analyticsSent && this.started) {
                        this.playerService.trackPlaybackEnd(completedDuration);
                        this.analyticsSent = true;
                    }
                    playerState3 = PlayerState.COMPLETED;
                    break;
                case 3:
                    // A pause that arrives after completion keeps COMPLETED instead of replacing
                    // it with PAUSED.
                    this.pausedPosition = this.playerService.getCurrentPosition();
                    PlayerState playerState4 = PlayerState.COMPLETED;
                    if (this.state != playerState4) {
                        playerState4 = PlayerState.PAUSED;
                    }
                    playerState3 = playerState4;
                    break;
                case 4:
                    if (!this.started) {
                        this.playerService.trackPlaybackStart();
                        this.started = true;
                    }
                    playerState3 = PlayerState.PLAYING;
                    break;
                case 5:
                    // Unless already COMPLETED, calls trackSeek with the current position and the
                    // saved resume position, or 0; e.g. current 12 with nothing saved calls
                    // trackSeek(12, 0). It then takes PLAYING or PAUSED from the service.
                    playerState3 = this.state;
                    if (playerState3 != PlayerState.COMPLETED) {
                        Long currentPosition2 = this.playerService.getCurrentPosition();
                        Long l2 = this.resumePosition;
                        if (l2 == null) {
                            l2 = 0L;
                        }
                        if (l2 != null) {
                            l2.longValue();
                            this.playerService.trackSeek(currentPosition2, l2);
                            this.resumePosition = null;
                        }
                        if (isPlaying()) {
                            playerState3 = PlayerState.PLAYING;
                        } else {
                            playerState3 = PlayerState.PAUSED;
                        }
                    }
                    break;
                case 6:
                    this.resumePosition = this.playerService.getCurrentPosition();
                    playerState3 = PlayerState.IDLE;
                    break;
                case 7:
                    // End analytics use the last paused position. The flags are then reset, so the
                    // next play counts as a new playback.
                    Long l3 = this.pausedPosition;
                    if (!this.analyticsSent && this.started) {
                        this.playerService.trackPlaybackEnd(l3);
                        this.analyticsSent = true;
                    }
                    this.playerService.stop();
                    this.resumePosition = null;
                    this.started = false;
                    this.analyticsSent = false;
                    playerState3 = PlayerState.STOPPED;
                    break;
                case 9:
                    this.casting = true;
                    playerState3 = PlayerState.IDLE;
                    break;
                case 10:
                    this.casting = false;
                    // state was not updated while casting, so this keeps it, and the listener is
                    // notified only if it was null and becomes IDLE.
                    playerState3 = this.state;
                    if (playerState3 == null) {
                        playerState3 = PlayerState.IDLE;
                    }
                    break;
                default:
                    playerState3 = PlayerState.ERROR;
                    break;
            }
            this.state = playerState3;
            if (playerState3 != null) {
                playerState = playerState3;
            } else {
                playerState = PlayerState.ERROR;
            }
        }
        // e.g. two ordinal-4 events in a row notify once, on the first.
        if (playerState2 != playerState) {
            PlayerListener playerListener = this.listener;
            if (playerListener != null) {
                playerListener.onStateChanged(playerState, this.video);
            }
        }
    }

    @Override
    public PlayerMediaType getPlayerType() {
        return PlayerMediaType.VIDEO;
    }

    @Override
    public boolean isPlaying() {
        return this.playerService.isPlaying();
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
