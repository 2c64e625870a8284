/*
 * Keeps a media session, its playback state and metadata, and a media-style notification in step
 * with the current track, driven by action intents sent to onStartCommand. onCreate builds the
 * session and makes the service foreground with a placeholder notification. PLAY, PAUSE and
 * CONNECTING then call updatePlaybackState, in some cases updateMetadata, and showNotification,
 * while STOP leaves foreground state and cancels the track notification. Track text, icons and
 * skip flags come from the subclass's currentTrack(), and the play state from the injected
 * PlaybackViewModel. onCreate must run before the other methods, and the instance must be a
 * MusicPlaybackService for the casts to hold.
 */
package app.player.notification;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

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
import app.player.api2.PlaybackQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;


import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import kotlin.collections.CollectionsKt;

public abstract class BasePlayerNotificationService extends MediaBrowserServiceCompat {
    /**
     * Set by updatePlaybackState to the builder it last used.
     */
    public PlaybackStateCompat.Builder playbackState;
    /**
     * Each dependency is held as a Lazy built around an injector; its getValue() result is cast to
     * the needed type at each use, as in getPlayerController.
     */
    public final Lazy logger = n.c.q.a.R1(new LoggerInjector(this, null, null));
    public final Lazy playerController = n.c.q.a.R1(new PlayerControllerInjector(this, null, null));
    public final Lazy configService = n.c.q.a.R1(new ConfigInjector(this, null, null));
    public final Lazy sessionCallback = n.c.q.a.R1(new MediaCallbackInjector(this, null, null));
    public final Lazy sessionFactory = n.c.q.a.R1(new SessionFactoryInjector());
    /**
     * Importance 2 is NotificationManager.IMPORTANCE_LOW; onCreate registers this channel, while
     * the notifications themselves are built on MusicPlaybackService's channelId.
     */
    public final NotificationChannel notificationChannel = new NotificationChannel("audio_background", "audio playback", 2);
    /**
     * Artwork for both the notification and the session metadata; FetchLargeIconCoroutine writes
     * it, and it stays null until something sets it.
     */
    public Bitmap largeIcon;
    public MediaSessionCompat mediaSession;
    public NotificationManagerCompat notificationManager;
    public Notification notification;
    /**
     * Set to true at the end of every showNotification call and back to false by the STOP action.
     */
    public boolean isForeground;

    /**
     * Supplies the sessionFactory Lazy with a NotificationMetadataProvider that wraps the player
     * controller obtained through getPlayerController.
     */
    private final class SessionFactoryInjector extends Lambda implements Function0 {
        public SessionFactoryInjector() {
            super(0);
        }

        @Override // Function0
        public final NotificationMetadataProvider invoke() {
            return new NotificationMetadataProvider(BasePlayerNotificationService.this.getPlayerController());
        }
    }

    /**
     * Supplied by the subclass; the builders call it again for each field, so every field reflects
     * the track at the moment of the call.
     */
    public abstract PlayerDisplayInfo currentTrack();

    public final PlaybackViewModel getPlayerController() {
        return (PlaybackViewModel) this.playerController.getValue();
    }

    /**
     * With startInForeground the notification is posted through startForeground; otherwise the
     * service leaves foreground state and posts it through the notification manager. Both use id
     * 1234. fetchLargeIcon starts an artwork load whose result reaches only the session metadata,
     * so this notification uses whatever largeIcon holds now.
     */
    public final void showNotification(boolean startInForeground, boolean fetchLargeIcon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, ((MusicPlaybackService) this).channelId);
        builder.setContentTitle(currentTrack().getTitle());
        builder.setContentText(currentTrack().getArtist());
        builder.setLargeIcon(this.largeIcon);
        // Only a TRUE connecting value shows the buffering text; false or null clears the subtext.
        if (Objects.equals(getPlayerController().isConnecting.getValue(), Boolean.TRUE)) {
            builder.setSubText(currentTrack().getBufferingText());
        } else {
            builder.setSubText(null);
        }
        builder.setShowWhen(false);
        // FetchLargeIconCoroutine is handed over along with Dispatchers.getIO(); when it finishes
        // it refreshes metadata, not this notification.
        if (fetchLargeIcon) {
            w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getIO()), null, null, new FetchLargeIconCoroutine(this, null), 3, null);
        }
        MediaControllerCompat controller = this.mediaSession.getController();
        // Tapping the notification fires the session activity set in onCreate, which is null when
        // no launch intent was found.
        builder.setContentIntent(controller.getSessionActivity());
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // The small icon must be a drawable resource id.
        builder.setSmallIcon(currentTrack().getSmallIconRes());
        Number rating = currentTrack().getRating();
        if (rating != null) {
            // The value is used as a color resource id and resolved by getColor; null keeps the
            // builder's default color.
            builder.setColor(getApplicationContext().getColor(rating.intValue()));
        }
        // Collects the PlaybackStateCompat action code of each added button, in the same order as
        // the builder's actions: 16 previous, 2 pause, 4 play, 32 next.
        ArrayList arrayList = new ArrayList();
        if (currentTrack().canSkipPrevious()) {
            builder.addAction(new NotificationCompat.Action(currentTrack().getPreviousIconRes(), currentTrack().getNotificationStylePreviousLabel(), MediaButtonReceiver.buildMediaButtonPendingIntent(getApplicationContext(), 16L)));
            arrayList.add(16L);
        }
        // Exactly one of pause or play is always added, so the list holds one to three codes.
        if (Objects.equals(getPlayerController().isPlaying.getValue(), Boolean.TRUE)) {
            builder.addAction(new NotificationCompat.Action(currentTrack().getPauseIconRes(), currentTrack().getLabel(), MediaButtonReceiver.buildMediaButtonPendingIntent(getApplicationContext(), 2L)));
            arrayList.add(2L);
        } else {
            builder.addAction(new NotificationCompat.Action(currentTrack().getPlayIconRes(), currentTrack().getNotificationStylePlayLabel(), MediaButtonReceiver.buildMediaButtonPendingIntent(getApplicationContext(), 4L)));
            arrayList.add(4L);
        }
        if (currentTrack().canSkipNext()) {
            builder.addAction(new NotificationCompat.Action(currentTrack().getNextIconRes(), currentTrack().getNotificationStyleNextLabel(), MediaButtonReceiver.buildMediaButtonPendingIntent(getApplicationContext(), 32L)));
            arrayList.add(32L);
        }
        // The compact view shows every added action, by index
        ArrayList<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // With only the play button the list becomes [0]; adding skip-next gives [0, 1].
        int i = 0;
        // Indices follow insertion order. For example, skip-previous, playing and skip-next gives
        // [0, 1, 2, 3].
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // i turns negative only after an int overflow, which throwIndexOverflow reports.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            indices.add(Integer.valueOf(i));
            i = i2;
        }
        MediaStyle mediaStyle = new MediaStyle();
        mediaStyle.setMediaSession(getSessionToken());
        int[] compactIndices = CollectionsKt.toIntArray(indices);
        mediaStyle.setShowActionsInCompactView(Arrays.copyOf(compactIndices, compactIndices.length));
        builder.setStyle(mediaStyle);
        Notification builtNotification = builder.build();
        // Both branches post under id 1234, which is separate from the id 1 placeholder created in
        // onCreate.
        if (startInForeground) {
            startForeground(1234, builtNotification);
        } else {
            // stopForeground(false) drops foreground status but keeps the notification, and notify
            // then replaces it under the same id.
            stopForeground(false);
            NotificationManagerCompat manager = this.notificationManager;
            manager.notify(1234, builtNotification);
        }
        this.isForeground = true;
    }

    /**
     * Title fields take getTitle() and subtitle/artist fields take getArtist(), matching the
     * notification text. largeIcon fills both art keys.
     */
    public final void updateMetadata() {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putBitmap("android.media.metadata.ART", this.largeIcon);
        builder.putString("android.media.metadata.DISPLAY_TITLE", currentTrack().getTitle());
        builder.putString("android.media.metadata.DISPLAY_SUBTITLE", currentTrack().getArtist());
        builder.putBitmap("android.media.metadata.ALBUM_ART", this.largeIcon);
        builder.putString("android.media.metadata.TITLE", currentTrack().getTitle());
        builder.putString("android.media.metadata.ARTIST", currentTrack().getArtist());
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        MediaMetadataCompat metadata = builder.build();
        mediaSessionCompat.setMetadata(metadata);
    }

    /**
     * Only STATE_STOPPED (1), STATE_PAUSED (2), STATE_PLAYING (3) and STATE_BUFFERING (6) are
     * accepted; any other state throws before the session is touched.
     */
    public final void updatePlaybackState(int state) {
        long actions;
        long allActions;
        // Stopped and paused offer play-pause and play, playing offers play-pause and pause, and
        // buffering starts with no actions. For example, paused with only skip-next gives 516|32 =
        // 548.
        if (state == 1 || state == 2) {
            actions = 516;
        } else if (state == 3) {
            actions = 514;
        } else if (state == 6) {
            actions = 0;
        } else {
            throw new IllegalStateException(h.d.b.a.a.s("PlaybackState [", state, "] not supported."));
        }
        // Extra bits: a track that can skip to the previous adds 16 and one that can skip to the
        // next adds 32. Base 514 is 512|2 and 516 is 512|4, so state 3 with both skips gives
        // 514|16|32 = 562.
        if (currentTrack().canSkipPrevious()) {
            actions |= 16;
        }
        if (currentTrack().canSkipNext()) {
            allActions = actions | 32;
        } else {
            allActions = actions;
        }
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        stateBuilder.setActions(allActions);
        // The queue position is passed, or 0 when null. Speed is fixed
        // at 1.0.
        Long position = ((PlaybackQueue) ((MusicPlaybackService) this).queuePlayerService$delegate.getValue()).getPosition();
        stateBuilder.setState(state, position != null ? position.longValue() : 0, 1.0f);
        this.playbackState = stateBuilder;
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        PlaybackStateCompat playbackStateCompat = stateBuilder.build();
        mediaSessionCompat.setPlaybackState(playbackStateCompat);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before showNotification or the STOP action, because both use
        // notificationManager.
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        this.notificationManager = manager;
        MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(getApplicationContext(), getClass().getSimpleName(), null, null);
        // 3 combines FLAG_HANDLES_MEDIA_BUTTONS (1) and FLAG_HANDLES_TRANSPORT_CONTROLS (2).
        mediaSessionCompat.setFlags(3);
        // With the config disabled the session gets no callback, so transport commands and
        // forwarded media buttons reach no handler.
        if (((ConfigRepository) this.configService.getValue()).isEnabled()) {
            mediaSessionCompat.setCallback((MediaSessionCompat.Callback) this.sessionCallback.getValue());
        }
        PackageManager packageManager = getPackageManager();
        Intent launchIntentForPackage;
        PendingIntent pendingIntent = null;
        // The launch intent is null when the package manager is missing or the package has no
        // launch activity; the session activity then stays null.
        if (!(packageManager == null || (launchIntentForPackage = packageManager.getLaunchIntentForPackage(getPackageName())) == null)) {
            launchIntentForPackage.putExtra("INTENT_IS_COMING_FROM_NOTIFICATION", true);
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE);
        }
        mediaSessionCompat.setSessionActivity(pendingIntent);
        this.mediaSession = mediaSessionCompat;
        MediaSessionCompat.Token token = mediaSessionCompat.getSessionToken();
        if (token != null) {
            // setSessionToken accepts a token only once, so a token that is already set throws
            // here.
            if (getSessionToken() != null) {
                throw new IllegalStateException("The session token has already been set");
            } else {
                setSessionToken(token);
                Object systemService = getSystemService("notification");
                // The instanceof test also maps a null service to null, so channel creation is
                // skipped when no manager is returned.
                if (!(systemService instanceof NotificationManager)) {
                    systemService = null;
                }
                NotificationManager notificationManager2 = (NotificationManager) systemService;
                if (notificationManager2 != null) {
                    notificationManager2.createNotificationChannel(this.notificationChannel);
                }
                // The placeholder under id 1 makes the service foreground right after creation;
                // the STOP action reuses it.
                Notification build = new Notification.Builder(this, ((MusicPlaybackService) this).channelId).build();
                this.notification = build;
                startForeground(1, build);
            }
        } else {
            throw new IllegalArgumentException("Session token may not be null");
        }
    }

    @Override
    public void onDestroy() {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        // The session is released before the base class tears down, and it must not be used
        // afterwards.
        mediaSessionCompat.release();
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or action, as on a sticky restart, changes nothing.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.sydarix.qub.musique.player.action.PLAY":
                        // Playing: state, metadata and a foreground notification, without a new
                        // artwork load.
                        updatePlaybackState(3);
                        updateMetadata();
                        showNotification(true, false);
                        break;
                    case "com.sydarix.qub.musique.player.action.STOP": {
                        // Promoting the stored placeholder and then calling stopForeground(true)
                        // drops foreground status and removes it; the track notification under
                        // 1234 is cancelled separately.
                        Notification notification2 = this.notification;
                        startForeground(1, notification2);
                        stopForeground(true);
                        this.notificationManager.cancel(1234);
                        this.isForeground = false;
                        break;
                    }
                    // Pausing leaves the metadata as it is and posts without foreground status, so
                    // the notification stays up while the service is no longer foreground.
                    case "com.sydarix.qub.musique.player.action.PAUSE":
                        updatePlaybackState(2);
                        showNotification(false, false);
                        break;
                    // Only this action asks showNotification to load artwork; STATE_BUFFERING
                    // offers only the skip actions the track allows.
                    case "com.sydarix.qub.musique.player.action.CONNECTING":
                        updatePlaybackState(6);
                        updateMetadata();
                        showNotification(true, true);
                        break;
                    case "android.intent.action.MEDIA_BUTTON":
                        // A notification button, through MediaButtonReceiver: the session's
                        // callback gets its key.
                        MediaButtonReceiver.handleIntent(this.mediaSession, intent);
                        break;
                    // Unknown actions are ignored.
                    default:
                        break;
                }
            }
        }
        // 1 is START_STICKY, so the system may restart the service after killing it, passing a
        // null intent.
        return 1;
    }
}
