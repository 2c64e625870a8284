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

/** Search to add songs from a personal playlist, against the backend stand-in. */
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

    /**
     * The playlist's "search songs" opens the search; a found track, tapped, is added to the playlist; a
     * search with no match shows the empty state; a section's "See all" pages through its results, where a
     * tapped track or album is added.
     */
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
        // No screen of the built program lists the user's playlists as cards (the picker's list adds to them): the details open by their action.
        AppStart.navController(main.get()).navigate(R.id.playlistDetailsPersoFragment, args);
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson un"));
        main.get().findViewById(R.id.headerSearchSongsButton).performClick();
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.searchAddFragment);

        search(main, "deux");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        String screen = AppStart.screenText(main.get());
        assertFalse(screen, screen.contains("Chanson un"));
        RecyclerView results = main.get().findViewById(R.id.searchResultRecyclerView);
        // The tracks' header, then the one track found.
        results.getChildAt(1).performClick();
        AppStart.waitUntil(() -> backend.library.items(id).size() == 2);
        assertEquals(List.of("5001", "5002"), backend.library.items(id));

        // No match: the earlier results give way to the empty state.
        search(main, "zzz");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains(main.get().getString(R.string.search_empty_placeholder)));
        assertFalse(AppStart.screenText(main.get()).contains("Chanson deux"));

        // More tracks than the section shows: its "See all" pages through all 24, and one tapped is added.
        search(main, "nocturne");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Nocturne 1"));
        results.getChildAt(0).findViewById(R.id.searchCategoryHeaderSeeAllTextView).performClick();
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.searchAddSeeAllFragment);
        RecyclerView seeAll = main.get().findViewById(R.id.addSeeAllRecyclerView);
        AppStart.waitUntil(() -> seeAll.getAdapter().getItemCount() > 0);
        seeAll.scrollToPosition(seeAll.getAdapter().getItemCount() - 1);
        AppStart.waitUntil(() -> seeAll.getAdapter().getItemCount() == 24);
        seeAll.scrollToPosition(23);
        AppStart.waitUntil(() -> seeAll.findViewHolderForAdapterPosition(23) != null);
        seeAll.findViewHolderForAdapterPosition(23).itemView.performClick();
        AppStart.waitUntil(() -> backend.library.items(id).size() == 3);
        assertEquals("5124", backend.library.items(id).get(2));

        // An album tapped in the albums' see-all adds its tracks. The data set's two albums never
        // outnumber the section's rows, so its "See all" doesn't show: the see-all opens by its action.
        Bundle albums = new Bundle();
        albums.putString("query", "nocturne");
        albums.putString("category", "ALBUMS");
        albums.putString("title", "Albums");
        albums.putString("playlistId", id);
        AppStart.navController(main.get()).navigate(R.id.searchAddSeeAllFragment, albums);
        AppStart.waitUntil(() -> !seeAll.isAttachedToWindow());
        RecyclerView albumList = main.get().findViewById(R.id.addSeeAllRecyclerView);
        AppStart.waitUntil(() -> albumList.getChildCount() == 1);
        albumList.getChildAt(0).performClick();
        AppStart.waitUntil(() -> backend.library.items(id).containsAll(List.of("5101", "5123")));
    }

    private static void search(ActivityController<MainActivity> main, String query) {
        ((SearchView) main.get().findViewById(R.id.searchView)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
    }
}
