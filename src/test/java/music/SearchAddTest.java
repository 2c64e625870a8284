package music;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Search to add songs (M6) from a personal playlist, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchAddTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** The playlist's "search songs" opens the search; a found track, tapped, is added to the playlist. */
    @Test
    public void aFoundTrackIsAddedToThePlaylist() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        Map<String, Object> playlist = new LinkedHashMap<>();
        String id = "playlist-1";
        playlist.put("id", id);
        playlist.put("type", "MUSIQUE");
        playlist.put("title", "Matin");
        playlist.put("description", "");
        playlist.put("createdAt", "2026-01-01T00:00:00Z");
        playlist.put("owner", "5d0c9a1e-7b21-4c43-9f1e-2a6a1d3b7c01");
        playlist.put("items", new ArrayList<>(List.of("5001")));
        backend.library.playlists.put(id, playlist);
        Bundle args = new Bundle();
        args.putString("playlistId", "");
        args.putString("playlistQobuzId", id);
        args.putString("playlistName", "Matin");
        args.putString("playlistImage", null);
        args.putString("playlistDescription", null);
        args.putBoolean("fromLibrary", true);
        AppStart.navController(main.get()).navigate(R.id.playlistDetailsPersoFragment, args);
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson un"));
        main.get().findViewById(R.id.headerSearchSongsButton).performClick();
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.searchAddFragment);

        ((SearchView) main.get().findViewById(R.id.searchView)).setQuery("deux", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        String screen = AppStart.screenText(main.get());
        assertFalse(screen, screen.contains("Chanson un"));
        RecyclerView results = main.get().findViewById(R.id.searchResultRecyclerView);
        // The tracks' header, then the one track found.
        results.getChildAt(1).performClick();
        AppStart.waitUntil(() -> backend.library.items(id).size() == 2);
        assertEquals(List.of("5001", "5002"), backend.library.items(id));
    }
}
