/*
 * Runs the app under Robolectric against a backend that each test gets in its @Before method and
 * hands back in its @After method. The test signs in, navigates straight to one show by its id and
 * title, and polls with AppStart.waitUntil until that show's screen is on display. It then checks
 * the seasons list and the title text. Next it taps the episode row's "Tout voir" and checks the
 * see-all list that opens.
 */
package video;


import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ActionNavigationToVideoShow;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.tele.MainActivity;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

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
import static org.junit.Assert.assertTrue;

/** Video show: the show's title, its seasons and the episodes of the first season, and their see-all. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoShowTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // The same instance is passed to AppStart.stop after the test, so each test starts from a
        // fresh backend.
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    @Test
    public void showListsItsSeasonsAndEpisodes() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        MainActivity main = controller.get();
        AppStart.navController(main).navigate(new ActionNavigationToVideoShow("le-banquier", "Le Banquier", new AnalyticsDto("HOME", null)));
        // The screen counts as loaded only once its carousels list has items; the fragment and its
        // view alone exist before the show's data is shown.
        AppStart.waitUntil(() -> show(main) != null && show(main).getView() != null
            && ((RecyclerView) show(main).requireView().findViewById(R.id.carouselsRecyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView seasons = show(main).requireView().findViewById(R.id.seasonsRecyclerView);
        // The backend's show has exactly one season, so the seasons list holds one item.
        assertEquals(1, seasons.getAdapter().getItemCount());
        String text = AppStart.screenText(main);
        assertTrue(text, text.contains("Le Banquier"));

        // The season's episode row, of more episodes than it shows, opens its see-all, which lists them all.
        AppStart.tap(main, "Tout voir");
        // The see-all list is found through the activity rather than the show fragment, and is
        // null until that screen appears; it has 4 items here.
        AppStart.waitUntil(() -> main.findViewById(R.id.seeAllRecyclerView) != null
            && ((RecyclerView) main.findViewById(R.id.seeAllRecyclerView)).getAdapter().getItemCount() == 4);
        text = AppStart.screenText(main);
        assertTrue(text, text.contains("Le Banquier — Épisode 1") && text.contains("Le Banquier — Épisode 2"));
    }

    /**
     * Returns null until the navigation host's primary fragment is the show screen, so the waits
     * can poll it while navigation is still going on.
     */
    private static VideoShowFragment show(MainActivity main) {
        Fragment fragment = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment instanceof VideoShowFragment ? (VideoShowFragment) fragment : null;
    }
}
