package music;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.TypologyEnum;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.player.brightcove.PlaybackViewModel;
import app.player.notification.MusicPlaybackService;
import app.queue.adapter.QueueTracksAdapter;
import library.LibraryTest;
import okhttp3.mockwebserver.RecordedRequest;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Music playback from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** Lets the clock run (ExoPlayer's own thread waits on it) until the condition holds. */
    public static void playUntil(BooleanSupplier condition) {
        AppStart.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    static AudioTrackDto track(String id, String idQobuz, String title) {
        return new AudioTrackDto(id, idQobuz, "uuid-" + id, title, TypologyEnum.MUSIC_TRACK, null, null, null, "Artiste", 3L, "", 1, null, true, "", null, "");
    }

    /**
     * A queue set as the album screen sets it plays its first track from the stand-in's URL, the
     * mini player shows it, the next track follows when it ends, and the finished track's
     * streaming-end report reaches the stand-in; the mini player's button plays again.
     */
    @Test
    public void aQueuePlaysInTheMiniPlayerAndReportsTheEnd() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        player.queueItems.setValue(List.of(track("1001", "5001", "Chanson un"), track("1002", "5002", "Chanson deux")));
        player.onTrackSelected("uuid-1001");
        AtomicBoolean played = new AtomicBoolean();
        player.isPlaying.observeForever(playing -> played.compareAndSet(false, Boolean.TRUE.equals(playing)));
        player.play();

        playUntil(() -> "Chanson deux".equals(player.title.getValue()) && !backend.music.streamingEnds.isEmpty());
        assertTrue(played.get());
        assertEquals("5001", String.valueOf(backend.music.streamingEnds.get(0).get("track_id")));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.miniPlayerFragmentContainer).getVisibility());
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("Chanson deux\nArtiste\n"));

        // Once the queue has ended, the mini player's button plays the track again.
        playUntil(() -> backend.music.streamingEnds.size() == 2 && !Boolean.TRUE.equals(player.isPlaying.getValue()));
        main.get().findViewById(R.id.miniPlayerPlayPauseButton).performClick();
        playUntil(() -> backend.music.streamingEnds.size() == 3);
        assertEquals("5002", String.valueOf(backend.music.streamingEnds.get(2).get("track_id")));
    }

    /** The queue lists the streamable tracks; a tap on another track plays it. */
    @Test
    public void theQueueListsTheTracksAndATapPlaysOne() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        AudioTrackDto unavailable = new AudioTrackDto("1009", "5009", "uuid-1009", "Indisponible", TypologyEnum.MUSIC_TRACK, null, null, null, "Artiste", 3L, "", 9, null, false, "", null, "");
        player.queueItems.setValue(List.of(track("1001", "5001", "Chanson un"), unavailable, track("1003", "5003", "Chanson trois")));
        player.onTrackSelected("uuid-1001");
        player.play();
        playUntil(() -> "Chanson un".equals(player.title.getValue()));

        // A tap on the mini player opens the full-screen player, whose next-track bar opens the queue.
        AppStart.waitUntil(() -> player.selectedTrack.getValue() != null);
        ((ViewGroup) main.get().findViewById(R.id.miniPlayerFragmentContainer)).getChildAt(0).performClick();
        AppStart.idle();
        main.get().findViewById(R.id.fullscreenNextTrackView).performClick();
        AppStart.idle();
        assertEquals(R.id.queueFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
        RecyclerView list = main.get().findViewById(R.id.queueRecyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getAdapter().getItemCount());
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("Chanson trois") && !screen.contains("Indisponible"));

        list.getChildAt(1).findViewById(R.id.container).performClick();
        playUntil(() -> "Chanson trois".equals(player.title.getValue()));
        assertEquals("uuid-1003", player.queuePlayerService.getCurrentItem().getUuid());

        // A track swiped out of the queue stays out when shuffle is then turned on.
        ((QueueTracksAdapter) list.getAdapter()).onItemDismiss(0);
        AppStart.waitUntil(() -> player.queuePlayerService.getItems().size() == 1);
        main.get().onBackPressed();
        AppStart.idle();
        main.get().findViewById(R.id.fullscreenPlayerShuffleImageButton).performClick();
        assertTrue(player.isShuffled.getValue());
        assertEquals(List.of(player.queuePlayerService.getCurrentItem()), player.queuePlayerService.getItems());
    }

    /** Playing starts the background service with its commands; the service runs in the foreground with its notification. */
    @Test
    public void playingStartsTheBackgroundServiceWithItsNotification() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        player.queueItems.setValue(List.of(track("1001", "5001", "Chanson un")));
        player.onTrackSelected("uuid-1001");
        player.play();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] command = new Intent[1];
        playUntil(() -> {
            for (Intent started = app.getNextStartedService(); started != null && command[0] == null; started = app.getNextStartedService()) {
                command[0] = started;
            }
            return command[0] != null;
        });
        assertEquals(MusicPlaybackService.class.getName(), command[0].getComponent().getClassName());
        assertTrue(command[0].getAction().startsWith("com.sydarix.qub.musique.player.action."));

        MusicPlaybackService service = Robolectric.buildService(MusicPlaybackService.class, command[0]).create().startCommand(0, 1).get();
        AppStart.idle();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("audio_background", notification.getChannelId());
    }

    /** The player's next and previous: next takes the following track, previous within four seconds the one before. */
    @Test
    public void nextAndPreviousMoveThroughTheQueue() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        player.queueItems.setValue(List.of(track("1001", "5001", "Chanson un"), track("1002", "5002", "Chanson deux"), track("1003", "5003", "Chanson trois")));
        player.onTrackSelected("uuid-1001");
        player.play();
        AppStart.waitUntil(() -> "Chanson un".equals(player.title.getValue()));
        player.skipNext();
        AppStart.waitUntil(() -> "Chanson deux".equals(player.title.getValue()));
        assertEquals("uuid-1002", player.queuePlayerService.getCurrentItem().getUuid());
        player.skipPrevious();
        AppStart.waitUntil(() -> "Chanson un".equals(player.title.getValue()));
        assertEquals("uuid-1001", player.queuePlayerService.getCurrentItem().getUuid());
    }

    /**
     * The full-screen player: repeat cycles off, all, one; once the album has played to its
     * end, play in repeat-one plays the last track again and again; shuffle keeps the playing
     * track first; next leaves repeat-one for repeat-all and moves on. Its library button adds the
     * playing track, its more-menu the album. (The repeat is set once the album has ended, so the
     * checks don't depend on how fast the host plays.)
     */
    @Test
    public void theFullScreenPlayerRepeatsShufflesAndSkips() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        // The album of Home's music row plays its two tracks in the full-screen player.
        AppStart.tap(main.get(), "La chanson du matin");
        AppStart.tap(main.get(), "Écouter");
        AppStart.waitUntil(() -> player.queuePlayerService.getItems().size() == 2);
        assertTrue(AppStart.withinWindow(main.get().findViewById(R.id.fullscreenPlayerPlayPauseImageButton)));
        // Its library button adds the playing track to the user's library.
        main.get().getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment()
                .requireView().findViewById(R.id.quickAddRemoveToLibraryButton).performClick();
        AppStart.waitUntil(() -> !backend.library.favourites.isEmpty());
        assertEquals("1001", String.valueOf(backend.library.favourites.get(0).get("id")));
        assertEquals("QBZ_SONG", backend.library.favourites.get(0).get("mediaType"));
        playUntil(() -> backend.music.streamingEnds.size() == 2 && !Boolean.TRUE.equals(player.isPlaying.getValue()));
        View repeat = main.get().findViewById(R.id.fullscreenRepeatImageButton);
        repeat.performClick();
        assertEquals(Integer.valueOf(1), player.currentQueueIndex.getValue());
        repeat.performClick();
        assertEquals(Integer.valueOf(2), player.currentQueueIndex.getValue());
        main.get().findViewById(R.id.fullscreenPlayerPlayPauseImageButton).performClick();
        playUntil(() -> backend.music.streamingEnds.size() >= 4);
        String repeated = ((AudioTrackDto) player.queuePlayerService.getCurrentItem()).getIdQobuz();
        assertEquals("5002", repeated);
        for (Map<String, Object> end : backend.music.streamingEnds.subList(2, 4)) {
            assertEquals(repeated, String.valueOf(end.get("track_id")));
        }

        main.get().findViewById(R.id.fullscreenPlayerShuffleImageButton).performClick();
        assertTrue(player.isShuffled.getValue());
        assertEquals(repeated, ((AudioTrackDto) player.queuePlayerService.getItems().get(0)).getIdQobuz());
        assertEquals(2, player.queuePlayerService.getItems().size());

        main.get().findViewById(R.id.fullscreenNextImageButton).performClick();
        assertEquals(Integer.valueOf(1), player.currentQueueIndex.getValue());
        playUntil(() -> !repeated.equals(((AudioTrackDto) player.queuePlayerService.getCurrentItem()).getIdQobuz()));

        // Its more-menu adds the playing track's album to the library with one request.
        LibraryTest.useMenuEntry(main.get(), main.get().findViewById(R.id.fullscreenPlayerMenuImageButton), R.string.add_album_to_library);
        AppStart.waitUntil(() -> backend.library.favourites.size() == 2);
        int adds = 0;
        for (RecordedRequest request; (request = backend.takeRequest(1000)) != null; ) {
            adds += request.getMethod().equals("POST") && request.getPath().matches(".*/favorites(-pfu33664)?") ? 1 : 0;
        }
        assertEquals(2, adds);
    }
}
