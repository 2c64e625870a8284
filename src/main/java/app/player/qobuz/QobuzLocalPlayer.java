/*
 * Player that plays a track either from its downloaded file or from a stream URL through a
 * LocalPlayerService, and turns that service's playback-state callbacks into listener events and
 * reports. The constructor registers the object with the service as both of its listeners. load
 * chooses between configuring a downloaded track, calling setFileUrl, signalling a missing stream,
 * or reconfiguring the current track. play then feeds file bytes or the URL to the service,
 * restores the saved position and prepares, and stop saves the position and window index that the
 * next play restores. Listener notifications are built as coroutine bodies that are passed along
 * with Dispatchers.getMain().
 */
package app.player.qobuz;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Context;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.MediaType;
import com.sydarix.qub.common.media.dto.PlayerState;

import app.logging.Logger2;
import app.media.model.MediaItem;
import app.player.api2.PlayerListener;
import app.network.ConnectivityService;
import app.download2.FileStore;
import app.download2.LocalFileReader;
import playback.errors.NoStreamUrlException;
import service.holder.ServiceHolder;

import com.google.android.exoplayer2.Player;

import java.io.File;



public class QobuzLocalPlayer extends QobuzPlayerBase implements LocalPlayerEvents.PlayerEventListener {

    public static final String TAG = QobuzLocalPlayer.class.getSimpleName();

    /**
     * Returns the bytes of a downloaded track from its absolute path through readFile; play hands
     * those bytes to playBytes.
     */
    public final FileStore fileEncryptionService;
    /**
     * Answers whether a track file exists and where the track directory is, for both the download
     * check and the path that play builds.
     */
    public final LocalFileReader localFileReader;
    public final ConnectivityService connectivityService;
    public final LocalPlayerService localPlayerService;
    public final Context context;

    /**
     * With mask 0x100 the passed dispatcher is ignored and Dispatchers.getIO() is used; with mask
     * 0 the passed one goes to the superclass. The service holds this object as both of its
     * listeners from construction on.
     */
    public QobuzLocalPlayer(Context context, ServiceHolder trackApi, Logger2 loggerService, LocalFileReader fileService, FileStore fileEncryptionService, PlayerReportManager qobuzPlayerReportManager, ConnectivityService connectivityService, LocalPlayerService localPlayerService, CoroutineDispatcher dispatcher, int mask) {
        // the default dispatcher is taken only when its bit is set in the mask
        super(qobuzPlayerReportManager, trackApi, loggerService, (mask & 0x100) != 0 ? Dispatchers.getIO() : dispatcher);
        this.context = context;
        this.localFileReader = fileService;
        this.fileEncryptionService = fileEncryptionService;
        this.connectivityService = connectivityService;
        this.localPlayerService = localPlayerService;
        localPlayerService.setListeners(this, this);
    }

    @Override
    public String getType() {
        return "QobuzLocalPlayer";
    }

    @Override
    public boolean isReady() {
        // Always false, whatever the service's state.
        return false;
    }

    @Override
    public Long getDuration2() {
        Long duration;
        // The service's raw length is passed through unchanged, null included.
        duration = this.localPlayerService.getDuration();
        return duration;
    }

    @Override
    public void onBecomingNoisy() {
        // A noisy event while paused or stopped changes nothing.
        if (isPlaying()) {
            pause();
        }
    }

    @Override
    public void load(MediaItem mediaItem) {
        super.load(mediaItem);
        // Items that are not AudioTrackDto become null: such a call either meets the condition
        // below and returns with no event, or falls through to a reconfigure notice carrying null.
        Object track = mediaItem instanceof AudioTrackDto ? mediaItem : null;
        AudioTrackDto audioTrackDto = (AudioTrackDto) track;
        Object uuid = audioTrackDto != null ? audioTrackDto.getUuid() : null;
        AudioTrackDto audioTrackDto2 = this.retryTrack;
        // A fresh setup runs when the track's uuid differs from retryTrack's and the track has an
        // idQobuz, when the last state was COMPLETED, or when the track is not downloaded and the
        // stored URL is non-null but blank. Uuids are compared case-sensitively, and two null
        // uuids count as equal. Example: loading the same uuid as retryTrack while PLAYING with a
        // non-blank URL fails all three tests and reaches the reconfigure notice.
        if ((!StringsKt.equals((String) uuid, audioTrackDto2 != null ? audioTrackDto2.getUuid() : null, false) && (audioTrackDto != null ? audioTrackDto.getIdQobuz() : null) != null) || (this.state == PlayerState.COMPLETED || (!isTrackDownloaded(audioTrackDto != null ? audioTrackDto.getIdQobuz() : null) && this.urlQobuz != null && StringsKt.isBlank(getUrlQobuz())))) {
            if (audioTrackDto != null) {
                // Recording retryTrack and blanking the URL before branching means that a later
                // load of the same track, still not downloaded and with the URL still blank, meets
                // the third test and retries.
                this.retryTrack = audioTrackDto;
                this.urlQobuz = "";
                // Downloaded tracks are configured even when offline, and tracks that are neither
                // downloaded nor reachable get the missing-stream error. Only a connected,
                // not-downloaded track reaches setFileUrl.
                if (isTrackDownloaded(audioTrackDto.getIdQobuz()) || !this.connectivityService.isConnected()) {
                    if (isTrackDownloaded(audioTrackDto.getIdQobuz())) {
                        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, new ConfigureNewTrackCoroutine(this, audioTrackDto, null), 3, null);
                        return;
                    } else {
                        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, new ConfigureNewTrackErrorCoroutine(this, null), 3, null);
                        return;
                    }
                }
                setFileUrl(audioTrackDto);
                return;
            }
            // A null track that met the condition is dropped with no listener event.
            return;
        }
        @DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$configure$2", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
        final class ReconfigureCurrentTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public ReconfigureCurrentTrackCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                ReconfigureCurrentTrackCoroutine coroutine = new ReconfigureCurrentTrackCoroutine(completion);
                coroutine.scope = (CoroutineScope) obj;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                ReconfigureCurrentTrackCoroutine coroutine = new ReconfigureCurrentTrackCoroutine((Continuation) obj2);
                coroutine.scope = (CoroutineScope) obj;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                n.c.q.a.R2(obj);
                QobuzPlayerBase qobuzPlayerBase = QobuzLocalPlayer.this;
                qobuzPlayerBase.isLoading = false;
                PlayerListener playerListener = qobuzPlayerBase.playerListener;
                if (playerListener != null) {
                    playerListener.onStateChanged(PlayerState.RECONFIGURED_CURRENT_MEDIA, audioTrackDto);
                }
                return Unit.INSTANCE;
            }
        }
        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, new ReconfigureCurrentTrackCoroutine(null), 3, null);
    }

    @Override
    public void release2() {
        // Rewinds to zero and pauses; the service and its player are left in place.
        seekTo(0L);
        pause();
    }

    @Override
    public Player getPlayer() {
        return this.localPlayerService.getPlayer();
    }

    /**
     * A track counts as downloaded when a file named by its id exists in the external track
     * directory, and a null id never does. play builds its file path from the same directory and
     * id, so the two must stay in step.
     */
    public final boolean isTrackDownloaded(String str) {
        if (str != null) {
            return this.localFileReader.fileExists(str, this.localFileReader.getExternalDirectory(MediaType.TRACK.toString(), this.context));
        }
        return false;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, final int playbackState) {
        @DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$onPlayerStateChanged$1", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
        final class PlayerStateChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public PlayerStateChangedCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                PlayerStateChangedCoroutine coroutine = new PlayerStateChangedCoroutine(completion);
                coroutine.scope = (CoroutineScope) obj;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                PlayerStateChangedCoroutine coroutine = new PlayerStateChangedCoroutine((Continuation) obj2);
                coroutine.scope = (CoroutineScope) obj;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                n.c.q.a.R2(obj);
                QobuzLocalPlayer player = QobuzLocalPlayer.this;
                PlayerListener playerListener = player.playerListener;
                // With no listener bound, nothing changes, not even player.state.
                if (playerListener != null) {
                    PlayerState state;
                    // ExoPlayer codes map as follows: 1 (idle) to STOPPED, 2 (buffering) to
                    // CONNECTING, 3 (ready) to PLAYING or PAUSED depending on isPlaying(), 4
                    // (ended) to COMPLETED after a completion report, and any other code to ERROR.
                    if (playbackState != 1) {
                        if (playbackState != 2) {
                            if (playbackState != 3) {
                                if (playbackState != 4) {
                                    state = PlayerState.ERROR;
                                } else {
                                    player.sendPlaybackReport(player.currentTrack, null, Boolean.TRUE);
                                    state = PlayerState.COMPLETED;
                                }
                            } else if (player.isPlaying()) {
                                // When ready and playing, currentTrack is first reported against
                                // itself; the queued HandleReadyStateCoroutine then reports
                                // previousTrack to currentTrack and moves previousTrack forward.
                                AudioTrackDto currentTrack = player.currentTrack;
                                player.reportTrackChange(currentTrack, currentTrack);
                                w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, new HandleReadyStateCoroutine(player, null), 3, null);
                                state = PlayerState.PLAYING;
                            } else {
                                state = PlayerState.PAUSED;
                            }
                        } else {
                            state = PlayerState.CONNECTING;
                        }
                    } else {
                        state = PlayerState.STOPPED;
                    }
                    // Stored before notifying, so load's COMPLETED test sees the state mapped from
                    // the most recent callback.
                    player.state = state;
                    playerListener.onStateChanged(state == null ? PlayerState.ERROR : state, QobuzLocalPlayer.this.currentTrack);
                }
                return Unit.INSTANCE;
            }
        }
        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, new PlayerStateChangedCoroutine(null), 3, null);
    }

    @Override
    public void play() {
        String idQobuz;
        AudioTrackDto audioTrackDto = this.currentTrack;
        if (isTrackDownloaded(audioTrackDto != null ? audioTrackDto.getIdQobuz() : null)) {
            AudioTrackDto audioTrackDto2 = this.currentTrack;
            if (audioTrackDto2 != null && (idQobuz = audioTrackDto2.getIdQobuz()) != null) {
                File file = new File(this.localFileReader.getExternalDirectory(MediaType.TRACK.toString(), this.context), idQobuz);
                FileStore fileStore = this.fileEncryptionService;
                String absolutePath = file.getAbsolutePath();
                byte[] bArrReadFile = fileStore.readFile(absolutePath);
                // A null read skips playBytes and raises no error event.
                if (bArrReadFile != null) {
                    this.localPlayerService.playBytes(bArrReadFile);
                }
            }
        } else {
            // urlQobuz is checked for null before getUrlQobuz() is called; the empty string that
            // load sets on a fresh setup sends play to the error path.
            if (this.urlQobuz != null && getUrlQobuz().length() > 0) {
                this.localPlayerService.playUrl(getUrlQobuz());
            } else {
                @DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$play$1", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
                final class PlayErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    public CoroutineScope scope;

                    public PlayErrorCoroutine(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                        PlayErrorCoroutine coroutine = new PlayErrorCoroutine(completion);
                        coroutine.scope = (CoroutineScope) obj;
                        return (Continuation<Unit>) (Continuation) coroutine;
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        PlayErrorCoroutine coroutine = new PlayErrorCoroutine((Continuation) obj2);
                        coroutine.scope = (CoroutineScope) obj;
                        coroutine.invokeSuspend(Unit.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        n.c.q.a.R2(obj);
                        PlayerListener playerListener = QobuzLocalPlayer.this.playerListener;
                        if (playerListener != null) {
                            playerListener.onError(new NoStreamUrlException());
                        }
                        QobuzLocalPlayer.this.sendPlaybackReport(audioTrackDto, Boolean.TRUE, false);
                        return Unit.INSTANCE;
                    }
                }
                w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, new PlayErrorCoroutine(null), 3, null);
            }
        }
        LocalPlayerService localPlayerService = this.localPlayerService;
        // Per the service's contract, the position is cued before prepare, so playback resumes at
        // the window and offset that stop saved, or at 0 if stop has not filled them.
        localPlayerService.restorePosition(this.pausedWindowIndex, this.pausedPositionMs);
        localPlayerService.prepare();
        Player player = this.localPlayerService.getPlayer();
        // When the service has no player, the track is prepared but not started.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop() {
        // The service is stopped first, then its position and window index are read and saved for
        // the next play, with null read as 0. For example, a position of 42000 ms is stored in
        // pausedPositionMs and restored by play.
        this.localPlayerService.stop();
        Long currentPosition = this.localPlayerService.getCurrentPosition();
        this.pausedPositionMs = currentPosition != null ? currentPosition.longValue() : 0;
        Integer integer = this.localPlayerService.getCurrentWindowIndex();
        this.pausedWindowIndex = integer != null ? integer.intValue() : 0;
        super.stop();
    }

    @Override
    public String toString() {
        // Joins the simple class name, ": " and the fixed type string, giving for example
        // "QobuzLocalPlayer: QobuzLocalPlayer".
        return new StringBuilder().append(TAG).append(": ").append("QobuzLocalPlayer").toString();
    }
}
