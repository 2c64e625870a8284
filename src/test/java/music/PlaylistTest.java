package music;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.playlist.customisation.DraggableItemListener;
import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playlists from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaylistTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** Creating a playlist from the picker holds the chosen track; picking it later appends another. */
    @Test
    public void aCreatedPlaylistHoldsTheTrackAndPickingItAddsAnother() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        tapOnHome(main, "La chanson du matin");
        openPicker(main, "Chanson un");
        main.get().findViewById(R.id.createPlaylistButton).performClick();
        AppStart.idle();
        ((EditText) main.get().findViewById(R.id.createPlaylistNameEditText)).setText("Matin");
        AppStart.idle();
        main.get().findViewById(R.id.createButton).performClick();
        AppStart.waitUntil(() -> backend.library.playlists.size() == 1);
        String id = backend.library.playlists.keySet().iterator().next();
        assertEquals(List.of("5001"), backend.library.items(id));
        waitUntilLeft(main, R.id.createPlaylistFragment, R.id.playlistsFragment);

        openPicker(main, "Chanson deux");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Matin"));
        RecyclerView list = main.get().findViewById(R.id.playListsRecyclerView);
        list.getChildAt(0).performClick();
        AppStart.waitUntil(() -> backend.library.items(id).size() == 2);
        assertEquals(List.of("5001", "5002"), backend.library.items(id));
    }

    /** Renaming a playlist, reordering its tracks and removing them are saved for the user. */
    @Test
    public void aPlaylistIsRenamedReorderedAndEmptied() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        String id = seed("Matin", "5001", "5002");
        openPersonalPlaylist(main, id, "Matin");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        openFromMenu(main, R.string.rename_playlist);
        AppStart.waitUntil(() -> main.get().findViewById(R.id.progressBar).getVisibility() == View.GONE);
        ((EditText) main.get().findViewById(R.id.createPlaylistNameEditText)).setText("Soir");
        main.get().findViewById(R.id.createButton).performClick();
        AppStart.waitUntil(() -> "Soir".equals(backend.library.playlists.get(id).get("title")));
        waitUntilLeft(main, R.id.renamePlaylistFragment);

        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        openFromMenu(main, R.string.customize_playlist);
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        RecyclerView tracks = main.get().findViewById(R.id.customizePlaylistRecyclerview);
        // What a drag of the second track above the first leaves in the list.
        ((DraggableItemListener) tracks.getAdapter()).onItemMove(1, 0);
        shadowOf(main.get()).clickMenuItem(R.id.menu_ok);
        AppStart.waitUntil(() -> backend.library.items(id).get(0).equals("5002"));
        assertEquals(List.of("5002", "5001"), backend.library.items(id));
        waitUntilLeft(main, R.id.customizePlaylistFragment);

        // Swiping every track away removes them all by their id in the playlist.
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        openFromMenu(main, R.string.customize_playlist);
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson deux"));
        DraggableItemListener emptied = (DraggableItemListener) ((RecyclerView) main.get().findViewById(R.id.customizePlaylistRecyclerview)).getAdapter();
        emptied.onItemDismiss(0);
        emptied.onItemDismiss(0);
        shadowOf(main.get()).clickMenuItem(R.id.menu_ok);
        AppStart.waitUntil(() -> backend.library.items(id).isEmpty());
    }

    /** A personal playlist shows its tracks; its more-menu deletes it for the user. */
    @Test
    public void aPersonalPlaylistShowsItsTracksAndIsDeletedFromItsMenu() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        String id = seed("Matin", "5002", "5001");
        openPersonalPlaylist(main, id, "Matin");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson un"));
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.indexOf("Chanson deux") < screen.indexOf("Chanson un"));

        shadowOf(main.get()).clickMenuItem(R.id.menu_more);
        AppStart.idle();
        click(dialog(main.get()), main.get().getString(R.string.remove_playlist));
        dialog(main.get()).findViewById(R.id.positiveDialogButton).performClick();
        AppStart.waitUntil(() -> !backend.library.playlists.containsKey(id));
    }

    /** An editorial playlist, looked up by its Qobuz id, shows its description and tracks; its library button adds it to the library. */
    @Test
    public void anEditorialPlaylistShowsItsTracks() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        tapOnHome(main, "Matins doux");
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("Chanson un"));
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("Pour se réveiller en douceur.") && screen.indexOf("Chanson deux") < screen.indexOf("Chanson un"));

        main.get().findViewById(R.id.quickAddRemoveToLibraryButton).performClick();
        AppStart.waitUntil(() -> !backend.library.favourites.isEmpty());
        Map<String, Object> favourite = backend.library.favourites.get(0);
        assertEquals("901", String.valueOf(favourite.get("id")));
        assertEquals("SYSTEM_PLAYLIST", favourite.get("mediaType"));
    }

    /** Taps a card of Home's rows once they are in. */
    static void tapOnHome(ActivityController<MainActivity> main, String text) {
        AppStart.waitUntil(() -> {
            RecyclerView rows = main.get().findViewById(R.id.multiContentRecyclerView);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        AppStart.tap(main.get(), text);
    }

    /** Opens a personal playlist's details by their action: no screen of the built program lists the user's playlists as cards. */
    private static void openPersonalPlaylist(ActivityController<MainActivity> main, String id, String title) {
        Bundle args = new Bundle();
        args.putString("playlistId", "");
        args.putString("playlistQobuzId", id);
        args.putString("playlistName", title);
        args.putString("playlistImage", null);
        args.putString("playlistDescription", null);
        args.putBoolean("fromLibrary", true);
        AppStart.navController(main.get()).navigate(R.id.playlistDetailsPersoFragment, args);
    }

    /** Taps the shown screen's more button, then the entry of that text in its menu, and waits for the screen it opens. */
    private static void openFromMenu(ActivityController<MainActivity> main, int entry) {
        int from = AppStart.navController(main.get()).getCurrentDestination().getId();
        AppStart.waitUntil(() -> main.get().findViewById(R.id.menu_more) != null && main.get().findViewById(R.id.menu_more).isShown());
        main.get().findViewById(R.id.menu_more).performClick();
        AppStart.idle();
        click(dialog(main.get()), main.get().getString(entry));
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() != from);
    }

    /** Waits until the screens that saved have closed themselves (they go back once the answer is in). */
    private static void waitUntilLeft(ActivityController<MainActivity> main, int... destinations) {
        AppStart.waitUntil(() -> {
            int current = AppStart.navController(main.get()).getCurrentDestination().getId();
            return java.util.Arrays.stream(destinations).noneMatch(destination -> destination == current);
        });
    }

    /** The decor view of the dialog fragment shown last over the current screen. */
    static View dialog(MainActivity main) {
        DialogFragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                shown = (DialogFragment) fragment;
            }
        }
        assertNotNull(shown);
        return shown.getDialog().getWindow().getDecorView();
    }

    static void click(View root, String text) {
        View view = AppStart.find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.idle();
    }

    /** A playlist of the first user of the data set, stored in the stand-in as its create call does. */
    private String seed(String title, String... trackIds) {
        Map<String, Object> playlist = new LinkedHashMap<>();
        String id = "playlist-" + (backend.library.playlists.size() + 1);
        playlist.put("id", id);
        playlist.put("type", "MUSIQUE");
        playlist.put("title", title);
        playlist.put("description", "");
        playlist.put("createdAt", "2026-01-01T00:00:00Z");
        playlist.put("owner", "5d0c9a1e-7b21-4c43-9f1e-2a6a1d3b7c01");
        playlist.put("items", new ArrayList<>(List.of(trackIds)));
        backend.library.playlists.put(id, playlist);
        return id;
    }

    /** Opens the playlist picker from the shown album's track of that title: its more-menu, "add to a playlist". */
    private static void openPicker(ActivityController<MainActivity> main, String title) {
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.albumFragment
                && AppStart.find(main.get().findViewById(R.id.navHostFragment), title) != null);
        View row = AppStart.find(main.get().findViewById(R.id.navHostFragment), title);
        while (row.findViewById(R.id.trackItemMenuImageButton) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.trackItemMenuImageButton).performClick();
        AppStart.idle();
        click(dialog(main.get()), main.get().getString(R.string.add_to_playlist));
        AppStart.waitUntil(() -> AppStart.navController(main.get()).getCurrentDestination().getId() == R.id.playlistsFragment);
    }
}
