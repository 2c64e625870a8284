/*
 * Drives the signed-in app under Robolectric against a BackendStandIn and checks what Home,
 * see-all, page, channel, story, description, schedule and catch-up screens show, and which
 * destination each card reaches. Each test calls signIn itself and then polls the screen's text
 * with waitForText until the expected strings appear. It taps views by their text through open,
 * fromHome and click. Where a screen's own content is outside the test, the "fragment" navigator
 * is replaced by DestinationOnly, so navigation records only the destination and its arguments.
 * Tests that tune the backend, such as page counts, failures or progressions, do so before signing
 * in so the first fetches see it.
 */
package browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.common.media.dto.DetailsDescriptionDto;
import com.sydarix.qub.tele.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import app.player.brightcove.PlaybackViewModel;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse from the program's start (signed in, on Home), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class BrowseTest {
    /**
     * A fresh backend from AppStart.backend() for each test; tests change its catalog and
     * progression fields before sign-in, and it goes back to AppStart.stop afterwards.
     */
    private BackendStandIn backend;
    /**
     * Set only by signIn, so nav(), open, fromHome and waitForText all need signIn to have run
     * first.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    /**
     * Launches and signs in inside each test rather than in start, so a test can configure the
     * backend between the two.
     */
    private void signIn() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** Home shows its rows of every kind from the stand-in's home page. */
    @Test
    public void homeShowsItsRows() throws Exception {
        signIn();
        // Waiting on two of the rows, then checking every text against the returned snapshot,
        // reads Home once rather than polling for each text.
        String home = waitForText("Rattrapage", "Films");
        for (String text : new String[]{"Le Banquier — Épisode 1", "Émissions", "Tout voir", "Salut Bonjour", "Chaînes", "TVA",
                "La recette du jour", "Rattrapage", "Horaire", "Sur demande", "Films"}) {
            assertTrue(text + " in\n" + home, home.contains(text));
        }
        // A row's see-all opens the see-all list of its slug.
        nav().getNavigatorProvider().addNavigator("fragment", new DestinationOnly());
        assertEquals(R.id.multiContentSeeAllFragment, open("Tout voir"));
        // The arguments come from the back stack entry, because DestinationOnly builds no fragment
        // to receive them.
        Bundle seeAll = nav().getBackStackEntry(R.id.multiContentSeeAllFragment).getArguments();
        assertEquals("emissions", seeAll.getString("slug"));
        assertEquals("Émissions", seeAll.getString("title"));
    }

    /** A row's see-all lists the row a page at a time: the next page, by the list's next link, comes as the list scrolls. */
    @Test
    public void seeAllPagesThroughARow() throws Exception {
        // A smaller count on the catalog makes the row span more than one page: five items are
        // expected after scrolling, more than the four set here.
        backend.catalog.defaultCount = 4;
        // Stores a progress of 40 for content 101 under that key; the card at adapter position 3
        // is later expected to show it.
        backend.progression.progressions.put("5d0c9a1e-7b21-4c43-9f1e-2a6a1d3b7c01",
                new LinkedHashMap<>(Map.of("101", Map.of("contentId", "101", "progress", "40", "isCompleted", false))));
        signIn();
        waitForText("Tout voir");
        assertEquals(R.id.multiContentSeeAllFragment, open("Tout voir"));
        waitForText("Émissions", "Le Banquier — Épisode 2");
        RecyclerView list = main.findViewById(R.id.seeAllRecyclerView);
        // Scrolling to the last item lets the list ask for its next page; idle runs the request
        // and the adapter update before the wait.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.idle();
        waitForText("Salut Bonjour — Bande-annonce");
        assertEquals(5, list.getAdapter().getItemCount());
        // A video's card shows the user's progress in it, from the progression service.
        ProgressBar progress = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cardTwoProgressBar);
        assertEquals(40, progress.getProgress());
    }

    /** A failed home fetch shows the error layout; retry fetches again and shows the rows. */
    @Test
    public void homeRetriesAfterAFailedFetch() throws Exception {
        // With one failure set, the first home fetch fails and shows the error layout, and the
        // retry is answered with the rows.
        backend.catalog.homeFailures = 1;
        signIn();
        View error = main.findViewById(R.id.homePageErrorLayout);
        AppStart.waitUntil(error::isShown);
        // Clicking from the decor view lets click climb from the "Réessayer" text to whatever
        // ancestor holds the listener.
        click(main.getWindow().getDecorView(), "Réessayer");
        waitForText("Émissions", "Chaînes");
        assertFalse(error.isShown());
    }

    /** Each kind of card opens its screen: channel, story, page, schedule, music, catch-up link, live link, video, show. */
    @Test
    public void cardsOpenTheirScreens() throws Exception {
        signIn();
        waitForText("Rattrapage", "Films");
        // fromHome pops back to Home before each tap, so every card here is tapped from the same
        // Home screen.
        assertEquals(R.id.channelDetailsFragment, fromHome("TVA"));
        assertEquals(R.id.storyFragment, fromHome("La recette du jour"));
        assertEquals(R.id.pageFragment, fromHome("Films"));
        assertEquals("films", nav().getBackStackEntry(R.id.pageFragment).getArguments().getString("slug"));
        assertEquals(R.id.pageFragment, fromHome("Sur demande"));
        assertEquals(R.id.scheduleFragment, fromHome("Horaire"));
        // The music row's cards: album, artist, editorial playlist, and a track in the full-screen player.
        assertEquals(R.id.albumFragment, fromHome("La chanson du matin"));
        assertEquals(R.id.artistFragment, fromHome("Léa Tremblay"));
        assertEquals(R.id.playlistDetailsEditoFragment, fromHome("Matins doux"));
        assertEquals(R.id.fullscreenPlayerFragment, fromHome("Chanson un"));
        // The tapped track's title is read from the PlaybackViewModel that Koin hands out, the one
        // the player screen shares.
        assertEquals("Chanson un", KoinJavaComponent.get(PlaybackViewModel.class).title.getValue());
        // The video screens are another area's: only the destination each card reaches is checked.
        nav().popBackStack(R.id.homeFragment, false);
        AppStart.idle();
        nav().getNavigatorProvider().addNavigator("fragment", new DestinationOnly());
        assertEquals(R.id.videoDetailsFragment, fromHome("Regarder"));
        assertEquals("le-banquier-episode-1", nav().getBackStackEntry(R.id.videoDetailsFragment).getArguments().getString("slug"));
        assertEquals(R.id.videoShowFragment, fromHome("Salut Bonjour"));
        assertEquals(R.id.videoStreamFragment, fromHome("TVA en direct"));
        assertEquals(R.id.catchUpFragment, fromHome("Rattrapage"));
    }

    /** A page shows its rows under its title. */
    @Test
    public void pageShowsItsRows() throws Exception {
        signIn();
        Bundle args = new Bundle();
        args.putString("slug", "films");
        args.putString("title", "Films");
        // Navigates straight to the page with its slug and title, without tapping a card on Home.
        nav().navigate(R.id.actionNavigationToPage, args);
        String page = waitForText("Émissions", "Le Banquier");
        assertTrue(page, page.contains("Films"));
        // A row title from Home must not show, so the rows on screen are the page's own.
        assertFalse(page, page.contains("Chaînes"));
    }

    /** A channel shows its live button, its rows and its footer description, titled by its name. */
    @Test
    public void channelShowsHeaderRowsAndFooter() throws Exception {
        signIn();
        waitForText("TVA");
        open("TVA");
        String channel = waitForText("TVA en direct", "Émissions", "Le Banquier", "Salut Bonjour", "La chaîne généraliste.");
        assertTrue(channel, channel.contains("TVA"));
        // The live stream screen is not checked here, so only its destination is reached.
        nav().getNavigatorProvider().addNavigator("fragment", new DestinationOnly());
        assertEquals(R.id.videoStreamFragment, open("TVA en direct"));
    }

    /** A story shows its headline, lead and body; its menu shares its web address. */
    @Test
    public void storyShowsAndShares() throws Exception {
        signIn();
        waitForText("La recette du jour");
        open("La recette du jour");
        String story = waitForText("La tourtière de Josée", "Une recette de famille.");
        WebView body = main.findViewById(R.id.storyDetailsContentWebView);
        // The body is loaded as HTML data, so its text is looked for in the WebView shadow's last
        // loadDataWithBaseURL call rather than on screen.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Mélanger, cuire, servir."));
        // Selects the story's more item directly on the activity; the sheet it opens is then found
        // as the latest dialog.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_story_more));
        AppStart.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Partager");
        // Sharing starts a chooser that wraps an ACTION_SEND intent; the shared text is expected
        // to be the story's path under the backend's base URL.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(story, backend.baseUrl() + "/web/partage/la-recette-du-jour", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The description screen and the description details screen show their texts. */
    @Test
    public void descriptionsShowTheirTexts() throws Exception {
        signIn();
        Bundle args = new Bundle();
        args.putString("title", "Le Banquier");
        args.putString("description", "Le jeu télévisé du dimanche.");
        nav().navigate(R.id.actionNavigationToDescriptionFragment, args);
        waitForText("Le Banquier", "Le jeu télévisé du dimanche.");
        // Popping the first description screen lets the second one be reached from the same
        // starting screen.
        nav().popBackStack();
        args = new Bundle();
        // The description is HTML, so the plain words are expected to show with the tags rendered
        // rather than printed.
        args.putParcelable("detailsDescription", new DetailsDescriptionDto("Album", "<b>Un grand disque.</b>", "© Qub"));
        nav().navigate(R.id.actionNavigationToMusicDescriptionFragment, args);
        waitForText("Un grand disque.", "© Qub");
    }

    /** The schedule shows the configuration's schedule page. */
    @Test
    public void scheduleShowsTheConfiguredPage() throws Exception {
        signIn();
        waitForText("Horaire");
        open("Horaire");
        WebView web = main.findViewById(R.id.scheduleWebView);
        assertEquals(backend.baseUrl() + "/web/horaire", shadowOf(web).getLastLoadedUrl());
        // The schedule page is loaded as a URL under the backend's base URL, and it needs
        // JavaScript on.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    /** Catch-up: the recent days' episodes, found through the search service; yesterday's shows. */
    @Test
    public void catchUpListsTheRecentDaysEpisodes() throws Exception {
        signIn();
        waitForText("Rattrapage");
        assertEquals(R.id.catchUpFragment, open("Rattrapage"));
        String shown = waitForText("Le Banquier — Épisode 2");
        assertTrue(shown, shown.contains("Hier, le") && shown.contains("44 min"));
        // Episode 1 is expected outside the recent days the search returns, so it must not be
        // listed.
        assertFalse(shown, shown.contains("Le Banquier — Épisode 1"));

        // Yesterday's see-all, opened as its row's see-all opens it (by the row's day), lists that day's episodes.
        String yesterday = java.time.LocalDate.now(java.time.ZoneId.of("America/Montreal")).minusDays(1).atStartOfDay().toString();
        // The catch-up screen is the nav host's primary navigation fragment, the one on top after
        // open.
        com.sydarix.qub.toolbox.catchUp.CatchUpFragment catchUp = (com.sydarix.qub.toolbox.catchUp.CatchUpFragment)
            ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Opens yesterday's see-all by day and label only; the first two arguments are left empty.
        catchUp.openContent("", "", yesterday, "Hier");
        AppStart.idle();
        assertEquals(R.id.catchUpSeeAllFragment, nav().getCurrentDestination().getId());
        shown = waitForText("Le Banquier — Épisode 2");
        assertFalse(shown, shown.contains("Le Banquier — Épisode 1"));
    }

    /**
     * Reads the controller from the nav host on each call, so it follows the activity that signIn
     * kept.
     */
    private NavController nav() {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
    }

    /** Clicks what shows text, and returns the destination it led to. */
    private int open(String text) {
        // The current destination is read right after the tap, so the navigation must have settled
        // by the time AppStart.tap returns.
        AppStart.tap(main, text);
        return nav().getCurrentDestination().getId();
    }

    /** Goes back to Home, then opens text. */
    private int fromHome(String text) {
        // Inclusive false keeps Home itself on the stack, and idle lets the pop finish before the
        // next tap.
        nav().popBackStack(R.id.homeFragment, false);
        AppStart.idle();
        return open(text);
    }

    /**
     * Finds the shown text, then climbs to the nearest ancestor with a click listener, because
     * rows often handle clicks on a parent; the test fails if none is found, and the UI is idled
     * after the click.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("a clickable " + text, view != null);
        view.performClick();
        AppStart.idle();
    }

    /**
     * Depth-first in child order, and the first match wins; a hidden view and everything under it
     * is skipped, and contentEquals needs the whole text to match, so "Le Banquier" does not match
     * "Le Banquier — Épisode 1".
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Stands for the fragment navigator where a screen belongs to another area: reaches the destination, shows nothing. */
    @Navigator.Name("fragment")
    static final class DestinationOnly extends Navigator<FragmentNavigator.Destination> {
        /**
         * Builds plain fragment destinations, so the graph's fragment entries still inflate under
         * this navigator.
         */
        @NonNull
        @Override
        public FragmentNavigator.Destination createDestination() {
            return new FragmentNavigator.Destination(this);
        }

        /**
         * Returning the destination makes NavController push a back stack entry with its
         * arguments, though no fragment is created.
         */
        @Nullable
        @Override
        public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Extras extras) {
            return destination;
        }

        /**
         * Reporting a successful pop lets the controller drop its entry with nothing on screen to
         * remove.
         */
        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    /**
     * Polls the screen text until it contains every given text. The one-element array carries the
     * last snapshot out of the lambda: on a timeout the AssertionError is rethrown with what was
     * shown, and on success the matching snapshot is returned for further checks.
     */
    private String waitForText(String... texts) {
        String[] shown = new String[1];
        try {
            AppStart.waitUntil(() -> {
            shown[0] = AppStart.screenText(main);
            for (String text : texts) {
                if (!shown[0].contains(text)) {
                    return false;
                }
            }
            return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("Timed out on\n" + shown[0], e);
        }
        return shown[0];
    }
}
