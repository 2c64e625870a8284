/*
 * Runs the signed-in app against the backend and exercises the library tab. It checks the tab's
 * list of favourites and their order, the Shows button's see-all, and adding and removing through
 * a card's more-menu sheet, checking the result both on screen and in the backend's favourites
 * set. Tests seed favourites before launch, navigate through the nav controller and wait on the
 * screen's text. useMenuEntry reopens the sheet until the wanted entry appears, because the
 * entries follow library state that arrives after the card.
 */
package library;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The library tab and its see-all, add and remove and the more-menu from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class LibraryTest {
    private BackendStandIn backend;
    /**
     * Set after sign-in by each test, and read by the wait conditions.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** The tab lists the signed-in user's favourites, newest first. */
    @Test
    public void libraryTabShowsTheFavourites() throws Exception {
        // Seeded before launch, so the library's first fetch already returns both favourites.
        backend.catalog.favourites.add(100L);
        backend.catalog.favourites.add(201L);
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        AppStart.navController(main).navigate(R.id.libraryFragment);
        AppStart.idle();
        String[] shown = new String[1];
        try {
            // The assignment inside the condition keeps the last snapshot, for the timeout message
            // and for the order check below.
            AppStart.waitUntil(() -> (shown[0] = AppStart.screenText(main)).contains("Le Banquier — Épisode 1"));
        } catch (AssertionError e) {
            throw new AssertionError("Timed out on\n" + shown[0], e);
        }
        // Added last, 201 is expected first: its show's title must sit above episode 1's in the
        // screen text.
        assertTrue(shown[0], shown[0].indexOf("Salut Bonjour") < shown[0].indexOf("Le Banquier — Épisode 1"));
    }

    /** A card's more-menu removes the favourite from the library: the stand-in forgets it, the card goes. */
    @Test
    public void moreMenuRemovesFromTheLibrary() throws Exception {
        backend.catalog.favourites.add(201L);
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        AppStart.navController(main).navigate(R.id.libraryFragment);
        AppStart.idle();
        AppStart.waitUntil(() -> AppStart.screenText(main).contains("Salut Bonjour"));
        // With one favourite seeded, the first more button in the window is the only card's.
        useMenuEntry(main, main.findViewById(R.id.cardTwoMoreMenuImageButton), R.string.remove_from_library);
        // Waits for both the backend to drop the id and the card to leave the screen, since either
        // can come first.
        AppStart.waitUntil(() -> !backend.catalog.favourites.contains(201L) && !AppStart.screenText(main).contains("Salut Bonjour"));
        assertFalse(backend.catalog.favourites.contains(201L));
    }

    /** The library tab's Shows button opens the library's list of shows only. */
    @Test
    public void showsButtonListsTheShows() throws Exception {
        backend.catalog.favourites.add(100L);
        backend.catalog.favourites.add(201L);
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        AppStart.navController(main).navigate(R.id.libraryFragment);
        AppStart.idle();
        AppStart.waitUntil(() -> AppStart.screenText(main).contains("Salut Bonjour"));
        // Of the two favourites, one is a show and one an episode, so the shows list should hold
        // exactly one item.
        main.findViewById(R.id.fragment_library_shows_button).performClick();
        AppStart.idle();
        assertEquals(R.id.librarySeeAllFragment, AppStart.navController(main).getCurrentDestination().getId());
        RecyclerView list = main.findViewById(R.id.seeAllRecyclerView);
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() > 0 && AppStart.screenText(main).contains("Salut Bonjour"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(AppStart.screenText(main).contains("Le Banquier — Épisode 1"));
    }

    /** A see-all card's more-menu adds the show to the library, which the library tab then lists. */
    @Test
    public void moreMenuAddsToTheLibrary() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        Bundle args = new Bundle();
        args.putString("slug", "emissions");
        args.putString("title", "Émissions");
        AppStart.navController(main).navigate(R.id.actionNavigationToMultiContentSeeAll, args);
        AppStart.idle();
        AppStart.waitUntil(() -> AppStart.find(main.getWindow().getDecorView(), "Le Banquier") != null);
        View card = AppStart.find(main.getWindow().getDecorView(), "Le Banquier");
        // Climbs from the title to the RecyclerView's direct child, the card, so the more button
        // found is that card's and not the first one in the window.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        useMenuEntry(main, card.findViewById(R.id.cardTwoMoreMenuImageButton), R.string.add_to_library);
        // The add is expected to reach the backend as id 200; the tab is then opened to see it
        // listed.
        AppStart.waitUntil(() -> backend.catalog.favourites.contains(200L));
        AppStart.navController(main).navigate(R.id.libraryFragment);
        AppStart.idle();
        AppStart.waitUntil(() -> AppStart.screenText(main).contains("Le Banquier"));
    }

    /**
     * Opens a card's or the player's more-menu sheet by its button and clicks the entry of that
     * text. The entries follow the content's library state, which arrives after the card: until
     * the entry shows, the sheet is closed and opened again.
     */
    public static void useMenuEntry(MainActivity main, View more, int entry) {
        assertNotNull(more);
        View[] found = new View[1];
        // Each attempt clicks the button and looks for the entry, closing the sheet when the entry
        // is missing, so the next attempt opens a new sheet with newer state.
        AppStart.waitUntil(() -> {
            more.performClick();
            AppStart.idle();
            DialogFragment sheet = null;
            // The sheet is the last DialogFragment among the current screen's child fragments; the
            // assert below fails the attempt if none opened.
            for (Fragment fragment : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    sheet = (DialogFragment) fragment;
                }
            }
            assertNotNull(sheet);
            found[0] = AppStart.find(sheet.getDialog().getWindow().getDecorView(), main.getString(entry));
            if (found[0] == null) {
                // Dismissed so the next click opens a fresh sheet rather than stacking a second
                // one on this one.
                sheet.dismiss();
                AppStart.idle();
            }
            return found[0] != null;
        });
        View view = found[0];
        // The entry's text may not take clicks itself, so the climb goes up to the parent that
        // holds the listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.idle();
    }
}
