package search;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search tab (Q1-Q3) from the program's start, reached from the bottom navigation, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class SearchTest {
    private BackendStandIn backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Runs before launch because AppStart.backend sets the system properties that the
        // application reads as it starts.
        backend = AppStart.backend();
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        // The bottom navigation item has the same id as the search destination; idle lets the
        // navigation run before the assertion reads the current destination.
        main.findViewById(R.id.searchFragment).performClick();
        AppStart.idle();
        assertEquals(R.id.searchFragment, AppStart.navController(main).getCurrentDestination().getId());
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** Q1: a query shows the matching shows and videos, three at most a section; a query that matches nothing shows the placeholder. */
    @Test
    public void queryShowsMatchingShowsAndVideosOrThePlaceholder() {
        type("banquier");
        String shown = waitFor("Le Banquier — Bande-annonce");
        // screenText puts each text on its own line in layout order, so "Émissions\nLe Banquier\n"
        // also requires the section header to sit directly above the show's title.
        assertTrue(shown, shown.contains("Émissions\nLe Banquier\n") && shown.contains("Vidéos\nTout voir\nLe Banquier — Épisode 1"));
        // The see-all test finds "Le Banquier — Coulisses" among the matching videos, so its
        // absence here checks the per-section limit; "Salut Bonjour" comes from the suggestions
        // page, so its absence shows that the suggestions were replaced.
        assertFalse(shown, shown.contains("Coulisses") || shown.contains("Salut Bonjour"));
        type("zzz");
        waitFor(main.getString(R.string.search_empty_placeholder));
        // Checks that the earlier results are gone once the new query matches nothing.
        assertFalse(AppStart.screenText(main).contains("Le Banquier"));
    }

    /** Q2: an empty query shows the suggestions page's rows. */
    @Test
    public void emptyQueryShowsSuggestions() {
        // No query is typed, so this is the page shown on first arrival at search.
        String shown = waitFor("Populaires");
        assertTrue(shown, shown.contains("Salut Bonjour"));
    }

    /** Q3: a video result opens its details; see-all lists every matching video. */
    @Test
    public void resultsOpenDetailsAndSeeAll() {
        type("banquier");
        waitFor("Le Banquier — Épisode 1");
        clickText("Le Banquier — Épisode 1");
        assertEquals(R.id.videoDetailsFragment, AppStart.navController(main).getCurrentDestination().getId());
        assertEquals("le-banquier-episode-1", AppStart.navController(main).getBackStackEntry(R.id.videoDetailsFragment).getArguments().getString("slug"));
        // Returns to search; the next wait checks that the earlier results show again.
        AppStart.navController(main).popBackStack();
        waitFor("Le Banquier — Épisode 1");
        clickText("Tout voir");
        assertEquals(R.id.searchSeeAllFragment, AppStart.navController(main).getCurrentDestination().getId());
        String shown = waitFor("Le Banquier — Coulisses");
        assertTrue(shown, shown.contains("« banquier » dans vidéos") && shown.contains("Le Banquier — Épisode 1"));
    }

    /** Types into the search box and lets the 300 ms debounce pass. */
    private void type(String query) {
        SearchView searchView = main.findViewById(R.id.searchView);
        // Passing false only changes the text, which triggers the query-text listener and not a
        // submit.
        searchView.setQuery(query, false);
        // 350 ms of looper time passes the 300 ms debounce, so the delayed search request is
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
    }

    private String waitFor(String text) {
        // A one-element array lets the lambda store the last screen text, since lambdas can only
        // capture effectively final locals.
        String[] shown = new String[1];
        try {
            AppStart.waitUntil(() -> (shown[0] = AppStart.screenText(main)).contains(text));
        } catch (AssertionError e) {
            // Adds the last text read to the timeout, to show what was on screen instead.
            throw new AssertionError("Timed out waiting for " + text + " on\n" + shown[0], e);
        }
        return shown[0];
    }

    private void clickText(String text) {
        View view = find(main.getWindow().getDecorView(), text);
        // A matched title is usually a plain text view inside a clickable row or card, so the loop
        // climbs to the first ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Drains the looper so that the navigation started by the click has happened before
        // callers check the destination.
        AppStart.idle();
    }

    private static View find(View view, String text) {
        // Unlike AppStart.find, only shown views match. The search is depth-first, in child order,
        // and returns the first exact match.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
