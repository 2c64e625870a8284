package library;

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

import static org.junit.Assert.assertTrue;

/** The library tab (L1) from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class LibraryTest {
    private BackendStandIn backend;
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
        backend.catalog.favourites.add(100L);
        backend.catalog.favourites.add(201L);
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        AppStart.navController(main).navigate(R.id.libraryFragment);
        AppStart.idle();
        String[] shown = new String[1];
        try {
            AppStart.waitUntil(() -> (shown[0] = AppStart.screenText(main)).contains("Le Banquier — Épisode 1"));
        } catch (AssertionError e) {
            throw new AssertionError("Timed out on\n" + shown[0], e);
        }
        assertTrue(shown[0], shown[0].indexOf("Salut Bonjour") < shown[0].indexOf("Le Banquier — Épisode 1"));
    }
}
