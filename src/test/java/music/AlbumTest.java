package music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.tele.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.media.model.MediaItem;
import app.player.brightcove.PlaybackViewModel;
import okhttp3.mockwebserver.RecordedRequest;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Album details from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** The album opens from Home's music row with its tracks; its play button queues them and opens the player on the first one. */
    @Test
    public void theAlbumShowsItsTracksAndPlayPlaysTheFirst() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        openAlbum(main);
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("La chanson du matin") && screen.contains("Léa Tremblay") && screen.contains("Chanson un"));

        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        main.get().findViewById(R.id.albumPlayButton).performClick();
        // The album's tracks make the queue, in the album's order, and playback starts on it.
        PlayerTest.playUntil(() -> player.queuePlayerService.getItems().size() == 2 && player.queuePlayerService.getCurrentItem() != null);
        assertEquals("Chanson un", ((AudioTrackDto) player.queuePlayerService.getItems().get(0)).getTitle());
        assertEquals("Chanson deux", ((AudioTrackDto) player.queuePlayerService.getItems().get(1)).getTitle());
        assertEquals(R.id.fullscreenPlayerFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
        // The first stream the player asks for is the first track's.
        RecordedRequest request;
        do {
            request = backend.takeRequest(5000);
        } while (request != null && !request.getPath().contains("track/getFileUrl"));
        assertEquals("5001", request.getRequestUrl().queryParameter("track_id"));
    }

    /**
     * Without a music token the service accepts (a user with no music subscription), no track gets
     * a stream: playback stops after the last one instead of ending over and over, each end asking
     * the library state of the album again.
     */
    @Test
    public void anAlbumWithNoStreamStopsAfterItsTracks() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        backend.music.userTokens.clear();
        openAlbum(main);
        main.get().findViewById(R.id.albumPlayButton).performClick();
        long end = System.currentTimeMillis() + 3000;
        PlayerTest.playUntil(() -> System.currentTimeMillis() > end);
        int fileUrls = 0;
        int libraryStates = 0;
        for (RecordedRequest request; (request = backend.takeRequest(0)) != null; ) {
            fileUrls += request.getPath().contains("track/getFileUrl") ? 1 : 0;
            libraryStates += request.getPath().contains("favorites/exists") ? 1 : 0;
        }
        assertEquals(2, fileUrls);
        assertTrue(libraryStates + " library state requests", libraryStates < 10);
    }

    /** An album with a track that can't be played says so in its footer, below its last track. */
    @Test
    public void anAlbumWithATrackThatCantBePlayedSaysSoInItsFooter() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        Bundle args = new Bundle();
        args.putString("albumId", "802");
        args.putString("albumIdQobuz", "9002");
        args.putString("albumSlug", "nocturnes");
        args.putString("albumTitle", "Nocturnes");
        args.putString("albumArtistName", "Marc Gagnon");
        args.putString("albumPicture", null);
        AppStart.navController(main.get()).navigate(R.id.albumFragment, args);
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Nocturne 1"));
        RecyclerView tracks = main.get().findViewById(R.id.albumRecyclerview);
        // Scrolled to its end, as a finger does: the header collapses and the last rows come up.
        ((AppBarLayout) main.get().findViewById(R.id.appBarLayout)).setExpanded(false, false);
        tracks.scrollToPosition(tracks.getAdapter().getItemCount() - 1);
        AppStart.waitUntil(() -> main.get().findViewById(R.id.noPlayingRightsTextView) != null);
        TextView notice = main.get().findViewById(R.id.noPlayingRightsTextView);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(main.get().getString(R.string.no_playing_rights), notice.getText().toString());
        assertTrue(AppStart.withinWindow(notice));
    }

    /**
     * With a playlist playing, the album's more-menu adds its two tracks at the end of the queue,
     * and a track's "play next" puts it right after the playing track.
     * Its banner closes with its close button; on the album opened again, its tap opens the music
     * app's store page (the app is not installed) and hides it.
     */
    @Test
    public void theAlbumsMenuAddsItToTheQueueAndItsBannerOpensTheStore() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        PlaylistTest.tapOnHome(main, "Matins doux");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson un"));
        AppStart.tap(main.get(), "Écouter");
        PlayerTest.playUntil(() -> Boolean.TRUE.equals(player.isPlaying.getValue()));
        main.get().findViewById(R.id.fullscreenPlayerPlayPauseImageButton).performClick();
        main.get().onBackPressed();
        main.get().onBackPressed();
        AppStart.idle();
        openAlbum(main);
        AppStart.waitUntil(() -> main.get().findViewById(R.id.menu_more) != null);
        main.get().findViewById(R.id.menu_more).performClick();
        AppStart.idle();
        PlaylistTest.click(PlaylistTest.dialog(main.get()), main.get().getString(R.string.add_to_queue));
        AppStart.waitUntil(() -> player.queuePlayerService.getItems().size() == 4);
        List<String> queue = new ArrayList<>();
        for (MediaItem item : player.queuePlayerService.getItems()) {
            queue.add(((AudioTrackDto) item).getIdQobuz());
        }
        assertEquals(List.of("5002", "5001", "5001", "5002"), queue);
        View row = AppStart.find(main.get().findViewById(R.id.navHostFragment), "Chanson un");
        while (row.findViewById(R.id.trackItemMenuImageButton) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.trackItemMenuImageButton).performClick();
        AppStart.idle();
        PlaylistTest.click(PlaylistTest.dialog(main.get()), main.get().getString(R.string.add_next_listen));
        AppStart.waitUntil(() -> player.queuePlayerService.getItems().size() == 5);
        queue.clear();
        for (MediaItem item : player.queuePlayerService.getItems()) {
            queue.add(((AudioTrackDto) item).getIdQobuz());
        }
        assertEquals(List.of("5002", "5001", "5001", "5001", "5002"), queue);

        View banner = main.get().findViewById(R.id.restrictedContentView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.findViewById(R.id.closeImageButton).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        main.get().onBackPressed();
        AppStart.idle();
        openAlbum(main);
        View again = main.get().findViewById(R.id.restrictedContentView);
        assertEquals(View.VISIBLE, again.getVisibility());
        again.performClick();
        Intent store = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("play.google.com/store/apps/details?id="));
        assertEquals(View.GONE, again.getVisibility());
    }

    /** Opens the album from Home's music row, as a user does. */
    private static void openAlbum(ActivityController<MainActivity> main) {
        AppStart.tap(main.get(), "La chanson du matin");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
    }
}
