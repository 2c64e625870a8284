package app.player.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.config.dto.ConfigRepository;
import app.player.brightcove.PlaybackViewModel;
import app.player.display.PlayerDisplayInfo;
import app.player.progress.PlaybackProgressProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import l0.a.w0_2;

import o0.h.c.o;

/**
 * Keeps a media session and the playback notification in step with the player. Subclasses must be
 * MusicPlaybackService, because channelId and queuePlayerService are read through that cast.
 */
public abstract class BasePlayerNotificationService extends o0.r.c {
    public PlaybackStateCompat.b playbackState;
    public final w.f logger = n.c.q.a.R1(new LoggerInjector(this, null, null));
    public final w.f playerController = n.c.q.a.R1(new PlayerControllerInjector(this, null, null));
    public final w.f configService = n.c.q.a.R1(new ConfigInjector(this, null, null));
    public final w.f sessionCallback = n.c.q.a.R1(new MediaCallbackInjector(this, null, null));
    public final w.f sessionFactory = n.c.q.a.R1(new SessionFactoryInjector());
    /**
     * Importance 2 is NotificationManager.IMPORTANCE_LOW, so the channel posts without sound.
     */
    public final NotificationChannel notificationChannel = new NotificationChannel("audio_background", "audio playback", 2);
    public Bitmap largeIcon;
    public MediaSessionCompat mediaSession;
    public o notificationManager;
    public Notification notification;
    public boolean isForeground;

    private final class SessionFactoryInjector extends w.w.c.j implements w.w.b.a {
        public SessionFactoryInjector() {
            super(0);
        }

        @Override // w.w.b.a
        public final NotificationMetadataProvider d() {
            return new NotificationMetadataProvider(BasePlayerNotificationService.this.getPlayerController());
        }
    }

    public abstract PlayerDisplayInfo currentTrack();

    public final PlaybackViewModel getPlayerController() {
        return (PlaybackViewModel) this.playerController.getValue();
    }

    /**
     * startInForeground posts through startForeground. Otherwise the service leaves foreground and
     * the notification is reposted in place. fetchLargeIcon starts the artwork load.
     */
    public final void showNotification(boolean startInForeground, boolean fetchLargeIcon) {
        o0.h.c.k builder = new o0.h.c.k(this, ((MusicPlaybackService) this).channelId);
        builder.e(currentTrack().getKey());
        builder.d(currentTrack().getArtworkId());
        builder.g(this.largeIcon);
        if (Objects.equals(getPlayerController().isConnecting.d(), Boolean.TRUE)) {
            builder.l = o0.h.c.k.b(currentTrack().getArtist());
        } else {
            builder.l = o0.h.c.k.b(null);
        }
        builder.j = false;
        if (fetchLargeIcon) {
            // The notification below uses the current largeIcon. A loaded icon reaches only the
            // session metadata, through updateMetadata.
            w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(w0_2.c), null, null, new FetchLargeIconCoroutine(this, null), 3, null);
        }
        MediaControllerCompat controller = this.mediaSession.b;
        builder.f = ((MediaControllerCompat.MediaControllerImplApi21) controller.a_4).a_4.getSessionActivity();
        builder.q = 1;
        int progress = currentTrack().getProgress();
        Notification notification2 = builder.t;
        // The small icon must be a drawable resource id, here taken from getProgress().
        notification2.icon = progress;
        Number rating = currentTrack().getRating();
        // getColor needs a color resource id, so a null rating skips the color.
        if (rating != null) {
            builder.p = getApplicationContext().getColor(rating.intValue());
        }
        // Holds the action code of each button, in button order. The codes match the bits set in
        // updatePlaybackState.
        ArrayList arrayList = new ArrayList();
        if (currentTrack().isOffline()) {
            builder.b.add(new o0.h.c.h_2(currentTrack().getCount(), currentTrack().getTitle(), o0.r.u.a.a(getApplicationContext(), 16L)));
            arrayList.add(16L);
        }
        if (Objects.equals(getPlayerController().isPlaying.d(), Boolean.TRUE)) {
            builder.b.add(new o0.h.c.h_2(currentTrack().getPosition(), currentTrack().getLabel(), o0.r.u.a.a(getApplicationContext(), 2L)));
            arrayList.add(2L);
        } else {
            builder.b.add(new o0.h.c.h_2(currentTrack().getDiscNumber(), currentTrack().getSubtitle(), o0.r.u.a.a(getApplicationContext(), 4L)));
            arrayList.add(4L);
        }
        if (currentTrack().isLive()) {
            builder.b.add(new o0.h.c.h_2(currentTrack().getTrackNumber(), currentTrack().getDescription(), o0.r.u.a.a(getApplicationContext(), 32L)));
            arrayList.add(32L);
        }
        // The compact view shows every added action, by index
        ArrayList<Integer> indices = new ArrayList<>(n.c.q.a.C(arrayList, 10));
        int i = 0;
        // Indices follow insertion order. For example, offline, playing and live gives [0, 1, 2,
        // 3].
        for (Object obj : arrayList) {
            int i2 = i + 1;
            if (i < 0) {
                w.s.k.Z();
                throw null;
            }
            indices.add(Integer.valueOf(i));
            i = i2;
        }
        o0.r.t.a mediaStyle = new o0.r.t.a();
        mediaStyle.c = g;
        int[] compactIndices = w.s.k.c0(indices);
        mediaStyle.b = Arrays.copyOf(compactIndices, compactIndices.length);
        // The style is attached only when it differs from the current one.
        if (builder.k != mediaStyle) {
            builder.k = mediaStyle;
            mediaStyle.d(builder);
        }
        Notification builtNotification = builder.a();
        if (startInForeground) {
            // Both branches use id 1234, so each call replaces the earlier track notification
            // instead of adding one.
            startForeground(1234, builtNotification);
        } else {
            // Drops foreground status but leaves the notification showing.
            stopForeground(false);
            o manager = this.notificationManager;
            manager.a(1234, builtNotification);
        }
        this.isForeground = true;
    }

    /**
     * Title fields take getKey() and subtitle/artist fields take getArtworkId(), matching the
     * notification text. largeIcon fills both art keys.
     */
    public final void updateMetadata() {
        MediaMetadataCompat.b builder = new MediaMetadataCompat.b();
        builder.b("android.media.metadata.ART", this.largeIcon);
        builder.c("android.media.metadata.DISPLAY_TITLE", currentTrack().getKey());
        builder.c("android.media.metadata.DISPLAY_SUBTITLE", currentTrack().getArtworkId());
        builder.b("android.media.metadata.ALBUM_ART", this.largeIcon);
        builder.c("android.media.metadata.TITLE", currentTrack().getKey());
        builder.c("android.media.metadata.ARTIST", currentTrack().getArtworkId());
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        MediaMetadataCompat metadata = builder.a();
        mediaSessionCompat.a_4.f(metadata);
    }

    /**
     * Only states 1, 2, 3 and 6 are accepted; any other value throws IllegalStateException.
     */
    public final void updatePlaybackState(int state) {
        long actions;
        long allActions;
        if (state == 1 || state == 2) {
            actions = 516;
        } else if (state == 3) {
            actions = 514;
        } else if (state == 6) {
            actions = 0;
        } else {
            throw new IllegalStateException(h.d.b.a.a.s("PlaybackState [", state, "] not supported."));
        }
        // Extra bits: an offline track adds 16 and a live one adds 32. Base 514 is 512|2 and 516
        // is 512|4, so state 3, offline and live gives 514|16|32 = 562.
        if (currentTrack().isOffline()) {
            actions |= 16;
        }
        if (currentTrack().isLive()) {
            allActions = actions | 32;
        } else {
            allActions = actions;
        }
        PlaybackStateCompat.b stateBuilder = new PlaybackStateCompat.b();
        stateBuilder.f = allActions;
        // The provider's getDuration() is passed as the position, or 0 when null. Speed is fixed
        // at 1.0.
        Long position = ((PlaybackProgressProvider) ((MusicPlaybackService) this).queuePlayerService.getValue()).getDuration();
        stateBuilder.b(state, position != null ? position.longValue() : 0, 1.0f);
        this.playbackState = stateBuilder;
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        PlaybackStateCompat playbackStateCompat = stateBuilder.a();
        mediaSessionCompat.a_4.j(playbackStateCompat);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        o manager = new o(this);
        this.notificationManager = manager;
        MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(getApplicationContext(), getClass().getSimpleName(), null, null);
        mediaSessionCompat.a_4.g(3);
        // Session callbacks are attached only when the config is enabled; otherwise no callback is
        // set.
        if (((ConfigRepository) this.configService.getValue()).isEnabled()) {
            mediaSessionCompat.e((MediaSessionCompat.a) this.sessionCallback.getValue());
        }
        PackageManager packageManager = getPackageManager();
        Intent launchIntentForPackage;
        PendingIntent pendingIntent = null;
        // With no package manager or launch intent, the session activity stays null.
        if (!(packageManager == null || (launchIntentForPackage = packageManager.getLaunchIntentForPackage(getPackageName())) == null)) {
            // Marks launches that come from the notification.
            launchIntentForPackage.putExtra("INTENT_IS_COMING_FROM_NOTIFICATION", true);
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntentForPackage, 0);
        }
        mediaSessionCompat.a_4.c(pendingIntent);
        this.mediaSession = mediaSessionCompat;
        MediaSessionCompat.Token token = mediaSessionCompat.b();
        // A null token throws IllegalArgumentException, and a token that is already stored throws
        // IllegalStateException.
        if (token != null) {
            if (g != null) {
                throw new IllegalStateException("The session token has already been set");
            } else {
                g = token;
                o0.r.c.d impl = (o0.r.c.d) b;
                impl.this$0.f.a(new o0.r.d(impl, token));
                Object systemService = getSystemService("notification");
                if (!(systemService instanceof NotificationManager)) {
                    systemService = null;
                }
                NotificationManager notificationManager2 = (NotificationManager) systemService;
                if (notificationManager2 != null) {
                    notificationManager2.createNotificationChannel(this.notificationChannel);
                }
                Notification build = new Notification.Builder(this, ((MusicPlaybackService) this).channelId).build();
                this.notification = build;
                // Enters foreground at once with an empty notification under id 1, separate from
                // the 1234 track notification.
                startForeground(1, build);
            }
        } else {
            throw new IllegalArgumentException("Session token may not be null");
        }
    }

    @Override
    public void onDestroy() {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        // The session is released before the superclass teardown.
        mediaSessionCompat.a_4.release();
        super.onDestroy();
    }

    /**
     * Null intents, null actions and unknown actions are ignored. Returning 1 is START_STICKY, so
     * a restart can arrive with a null intent.
     */
    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.sydarix.qub.musique.player.action.PLAY":
                        // Playing: state 3, fresh metadata, and a foreground notification without
                        // reloading artwork.
                        updatePlaybackState(3);
                        updateMetadata();
                        showNotification(true, false);
                        break;
                    case "com.sydarix.qub.musique.player.action.STOP": {
                        // Re-enters foreground with the placeholder under id 1, then
                        // stopForeground(true) drops foreground and removes that notification.
                        Notification notification2 = this.notification;
                        startForeground(1, notification2);
                        stopForeground(true);
                        this.isForeground = false;
                        break;
                    }
                    case "com.sydarix.qub.musique.player.action.PAUSE":
                        // Paused: metadata is left as is, and the notification stays posted
                        // outside foreground.
                        updatePlaybackState(2);
                        showNotification(false, false);
                        break;
                    case "com.sydarix.qub.musique.player.action.CONNECTING":
                        // Only connecting loads the large icon, so artwork is fetched once per
                        // connection rather than on every play or pause.
                        updatePlaybackState(6);
                        updateMetadata();
                        showNotification(true, true);
                        break;
                    default:
                        break;
                }
            }
        }
        return 1;
    }
}
