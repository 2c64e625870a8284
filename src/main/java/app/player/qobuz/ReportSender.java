package app.player.qobuz;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

import app.analytics2.PlaybackTracker;
import app.auth2.AuthApi;
import app.logging.Logger2;
import app.time.Clock;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Times how long each track really plays (pauses are left out) and, when the track stops, completes
 * or gives way to another one, sends the played time through reportApi on dispatcher.
 */
public final class ReportSender implements PlayerReportManager {
    public final AuthApi reportApi;
    public final Logger2 loggerService;
    public final Clock clock;
    public final PlaybackTracker playerAnalytics;
    public final CoroutineDispatcher dispatcher;

    // The track being timed, the played time kept from before the last pause, and the start of
    // the running stretch (null while paused).
    private AudioTrackDto timedTrack;
    private long playedMs;
    private Long resumedAtMs;

    public ReportSender(AuthApi reportApi, Logger2 loggerService, Clock clock, PlaybackTracker playerAnalytics, CoroutineDispatcher dispatcher, int mask) {
        this.reportApi = reportApi;
        this.loggerService = loggerService;
        this.clock = clock;
        this.playerAnalytics = playerAnalytics;
        // the default dispatcher is taken only when its bit is set in the mask
        this.dispatcher = (mask & 0x10) != 0 ? Dispatchers.getIO() : dispatcher;
    }

    @Override
    public synchronized void reportTrackChange(AudioTrackDto audioTrackDto, AudioTrackDto nextTrack, boolean isForced, Boolean isCompleted) {
        if (timedTrack != null && timedTrack != nextTrack) {
            send(timedTrack, isForced);
        }
        if (nextTrack != timedTrack) {
            timedTrack = nextTrack;
            playedMs = 0;
            resumedAtMs = null;
        }
        if (timedTrack != null && resumedAtMs == null) {
            resumedAtMs = clock.currentTimeMillis();
        }
    }

    @Override
    public synchronized void reportTrackStatus(AudioTrackDto audioTrackDto, boolean isForced, Boolean isError, Boolean isCompleted) {
        // A track whose stream could not be had never played, so nothing is sent for it.
        if (audioTrackDto != null && !Boolean.TRUE.equals(isError) && audioTrackDto == timedTrack) {
            send(audioTrackDto, isForced);
        }
        if (audioTrackDto == timedTrack) {
            timedTrack = null;
            playedMs = 0;
            resumedAtMs = null;
        }
    }

    @Override
    public synchronized void reset() {
        // A pause keeps the time played so far and stops the clock.
        if (resumedAtMs != null) {
            playedMs += clock.currentTimeMillis() - resumedAtMs;
            resumedAtMs = null;
        }
    }

    private void send(AudioTrackDto track, boolean isSample) {
        reset();
        long played = playedMs;
        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(dispatcher), null, null, SendReportCoroutineKt.sendReportBlock(this, track, played, isSample), 3, null);
    }
}
