package music;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.media.model.MediaItem;
import app.player.brightcove.PlaybackViewModel;
import app.player.notification.MusicPlaybackService;
import app.preferences.PreferencesStore;
import app.queue.adapter.QueueTracksAdapter;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static music.PlayerTest.track;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Music playback: the queue's drag and swipe, the notification's actions and the offline report, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaybackTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    private static PlaybackViewModel playQueue(ActivityController<MainActivity> main, MediaItem... tracks) throws Exception {
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        player.queueItems.setValue(List.of(tracks));
        player.onTrackSelected(tracks[0].getUuid());
        player.play();
        return player;
    }

    /** Opens the full-screen player as a user does: a tap on the mini player. */
    private static void openPlayer(ActivityController<MainActivity> main) {
        ViewGroup miniPlayer = main.get().findViewById(R.id.miniPlayerFragmentContainer);
        AppStart.waitUntil(() -> miniPlayer.isShown() && miniPlayer.getChildCount() > 0);
        miniPlayer.getChildAt(0).performClick();
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.fullscreenPlayerFragment);
    }

    private static List<String> queue(PlaybackViewModel player) {
        return player.queuePlayerService.getItems().stream().map(MediaItem::getUuid).collect(Collectors.toList());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    /**
     * The queue screen: dragging a row by its handle reorders the player's queue, a swipe
     * removes a track, and the playing track's row can't be swiped away. The gestures end in the
     * calls the fragment's ItemTouchHelper makes on its callback.
     */
    @Test
    public void theQueueReordersOnDragAndRemovesOnSwipe() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        PlaybackViewModel player = playQueue(main, track("1001", "5001", "Chanson un"), track("1002", "5002", "Chanson deux"), track("1003", "5003", "Chanson trois"));
        // Its URL is in: the first track is the selected one.
        AppStart.waitUntil(() -> player.selectedTrack.getValue() != null && "uuid-1001".equals(player.selectedTrack.getValue().getUuid()));
        openPlayer(main);
        main.get().findViewById(R.id.fullscreenNextTrackView).performClick();
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.queueFragment);
        RecyclerView list = main.get().findViewById(R.id.queueRecyclerview);
        layOut(list);
        QueueTracksAdapter adapter = (QueueTracksAdapter) list.getAdapter();
        ItemTouchHelper helper = adapter.dragHelper;
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);

        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(2);
        RecyclerView.ViewHolder middle = list.findViewHolderForAdapterPosition(1);
        assertTrue(callback.onMove(list, last, middle));
        callback.onMoved(list, last, 2, middle, 1, 0, 0);
        callback.clearView(list, last);
        AppStart.idle();
        assertEquals(List.of("uuid-1001", "uuid-1003", "uuid-1002"), queue(player));

        // Only the current track's row shows its play button, and that row can't be swiped.
        layOut(list);
        int current = adapter.tracks.indexOf(adapter.selectedTrack);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(current).itemView.findViewById(R.id.playPauseButton).getVisibility());
        assertEquals(0, callback.getMovementFlags(list, list.findViewHolderForAdapterPosition(current)) >> 8 & 0xff);
        int other = current == 1 ? 2 : 1;
        String removed = adapter.tracks.get(other).getUuid();
        String removedTitle = adapter.tracks.get(other).getMediaTitle();
        RecyclerView.ViewHolder swiped = list.findViewHolderForAdapterPosition(other);
        assertEquals(ItemTouchHelper.LEFT, callback.getMovementFlags(list, swiped) >> 8 & 0xff);
        callback.onSwiped(swiped, ItemTouchHelper.LEFT);
        AppStart.idle();
        layOut(list);
        List<String> left = new java.util.ArrayList<>(List.of("uuid-1001", "uuid-1003", "uuid-1002"));
        left.remove(removed);
        assertEquals(left, queue(player));
        assertEquals(2, list.getChildCount());
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("Chanson un") && !screen.contains(removedTitle) && screen.split("Chanson ").length == 3);
    }

    /**
     * A streaming-end report that can't be sent (the service out of reach) is kept in the
     * preferences and goes out with the next report sent: the first track's report fails, the
     * second's goes through.
     */
    @Test
    public void aReportThatCouldNotBeSentGoesOutWithTheNextOne() throws Exception {
        backend.music.reportFailures = 1;
        ActivityController<MainActivity> main = AppStart.launch();
        PlaybackViewModel player = playQueue(main, track("1001", "5001", "Chanson un"));
        PreferencesStore preferences = KoinJavaComponent.get(PreferencesStore.class);
        PlayerTest.playUntil(() -> !preferences.getStringSet("offline_reporting_service_steaming_end", Set.of()).isEmpty());
        assertTrue(backend.music.streamingEnds.isEmpty());

        player.queueItems.setValue(List.of(track("1002", "5002", "Chanson deux")));
        player.onTrackSelected("uuid-1002");
        player.play();
        // The kept report and the second track's both go out (the first track may be reported once more).
        PlayerTest.playUntil(() -> backend.music.streamingEnds.stream().map(end -> String.valueOf(end.get("track_id"))).distinct().count() == 2);
        assertEquals(List.of("5001", "5002"), backend.music.streamingEnds.stream().map(end -> String.valueOf(end.get("track_id"))).distinct().sorted().collect(Collectors.toList()));
        AppStart.waitUntil(() -> preferences.getStringSet("offline_reporting_service_steaming_end", Set.of()).isEmpty());
        // The saved preferences lose it too, or the next start would send it again.
        Context context = RuntimeEnvironment.getApplication();
        File saved = new File(context.getDataDir(), "shared_prefs/" + context.getString(R.string.shared_preferences) + ".xml");
        PlayerTest.playUntil(() -> read(saved).contains("<set name=\"offline_reporting_service_steaming_end\" />"));
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The background service's notification: once the track has ended it offers play; its
     * play button goes through MediaButtonReceiver to the service, and the key, handed on to the
     * media session as the system does, plays the track again.
     */
    @Test
    public void theNotificationsPlayButtonPlaysAgain() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        playQueue(main, track("1001", "5001", "Chanson un"));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ServiceController<MusicPlaybackService> service = Robolectric.buildService(MusicPlaybackService.class).create();
        // Each command reaches the service as it is sent (the sender reuses one Intent), up to the
        // pause that follows the track's end.
        Intent[] last = new Intent[1];
        PlayerTest.playUntil(() -> {
            for (Intent command = app.getNextStartedService(); command != null; command = app.getNextStartedService()) {
                service.withIntent(command).startCommand(0, 1);
                last[0] = command;
            }
            return !backend.music.streamingEnds.isEmpty() && last[0] != null && last[0].getAction().endsWith(".PAUSE");
        });
        AppStart.idle();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Action[] actions = shadowOf(notifications).getNotification(1234).actions;
        Notification.Action play = actions[actions.length - 1];
        assertEquals(service.get().currentTrack().getNotificationStylePlayLabel(), play.title);

        play.actionIntent.send();
        AppStart.idle();
        Intent button = app.getNextStartedService();
        assertEquals(MusicPlaybackService.class.getName(), button.getComponent().getClassName());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, ((KeyEvent) button.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
        service.withIntent(button).startCommand(0, 2);
        Field system = MediaSessionCompat.Callback.class.getDeclaredField("mCallbackFwk");
        system.setAccessible(true);
        ((MediaSession.Callback) system.get(service.get().sessionCallback.getValue())).onMediaButtonEvent(button);
        PlayerTest.playUntil(() -> backend.music.streamingEnds.size() >= 2);
        assertEquals("5001", String.valueOf(backend.music.streamingEnds.get(1).get("track_id")));
    }

    /** The full-screen player's seek bar: released at half way, it moves the paused track to half its length. */
    @Test
    public void theSeekBarMovesThePosition() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        PlaybackViewModel player = playQueue(main, track("1001", "5001", "Chanson un"));
        AppStart.waitUntil(() -> player.selectedTrack.getValue() != null);
        // Paused before the clock runs: the track gets ready, with its length, and stays at 0.
        player.togglePlayPause();
        PlayerTest.playUntil(() -> player.queuePlayerService.getDuration() != null && player.queuePlayerService.getDuration() > 0);
        assertEquals(3000L, (long) player.queuePlayerService.getDuration());
        openPlayer(main);

        SeekBar bar = main.get().findViewById(R.id.fullscreenPlayerProgressSeekBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(50);
        listener.onStopTrackingTouch(bar);
        assertEquals(1500L, (long) player.queuePlayerService.getPosition());
        AppStart.idle();
        assertEquals(Boolean.FALSE, player.isPlaying.getValue());
    }
}
