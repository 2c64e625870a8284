package app.di2;

import android.content.Context;

import app.logging.Logger2;
import app.player.api2.PlaybackQueue;
import app.player.notification.MusicPlaybackService;
import app.player.notification.PlaybackCommandSender;

public final class DeviceProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, PlaybackCommandSender> {
    public static final DeviceProvider INSTANCE = new DeviceProvider();

    public DeviceProvider() {
        super(2);
    }

    @Override
    public PlaybackCommandSender p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        Logger2 logger2 = (Logger2) receiver.b(w.w.c.x.a(Logger2.class), null, null);
        w.a.d serviceClass = w.w.c.x.a(MusicPlaybackService.class);
        PlaybackQueue playbackQueue = (PlaybackQueue) receiver.b(w.w.c.x.a(PlaybackQueue.class), null, null);
        // PlaybackCommandSender is a single, so this runs once. It is given the
        // MusicPlaybackService class reference rather than a service instance, together with the
        // resolved Context, Logger2 and PlaybackQueue.
        return new PlaybackCommandSender(context, logger2, serviceClass, playbackQueue);
    }
}
