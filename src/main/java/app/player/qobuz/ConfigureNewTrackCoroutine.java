package app.player.qobuz;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.PlayerState;

import l0.a.l0_2;

import w.q;
import w.w.b.p;

import app.player.api2.PlayerListener;

/**
 * Launched by QobuzLocalPlayer.load when the requested track is already downloaded. It tells the
 * listener that new media is configured and passes the track captured at launch, not currentTrack.
 */
@w.t.j.a.e(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$configureNewTrack$1", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
public final class ConfigureNewTrackCoroutine extends w.t.j.a.i implements p {
    public l0_2 scope;
    public final QobuzLocalPlayer this$0;
    public final AudioTrackDto track;

    public ConfigureNewTrackCoroutine(QobuzLocalPlayer qobuzLocalPlayer, AudioTrackDto audioTrackDto, w.t.d dVar) {
        super(2, dVar);
        this.this$0 = qobuzLocalPlayer;
        this.track = audioTrackDto;
    }

    @Override
    public final w.t.d<q> create(Object obj, w.t.d<?> completion) {
        ConfigureNewTrackCoroutine configureNewTrackCoroutine = new ConfigureNewTrackCoroutine(this.this$0, this.track, completion);
        configureNewTrackCoroutine.scope = (l0_2) obj;
        return (w.t.d<q>) (w.t.d) configureNewTrackCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        ConfigureNewTrackCoroutine configureNewTrackCoroutine = new ConfigureNewTrackCoroutine(this.this$0, this.track, (w.t.d) obj2);
        configureNewTrackCoroutine.scope = (l0_2) obj;
        // The result of the body is ignored here, and q.a is always returned.
        configureNewTrackCoroutine.invokeSuspend(q.a);
        return q.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        playerListener = this.this$0.playerListener;
        if (playerListener != null) {
            playerListener.onStateChanged(PlayerState.CONFIGURED_NEW_MEDIA, this.track);
        }
        return q.a;
    }
}
