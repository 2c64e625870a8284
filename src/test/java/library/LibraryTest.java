package library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /** A card's more-menu removes the favourite from the library (L2): the stand-in forgets it, the card goes. */
    @Test
    public void moreMenuRemovesFromTheLibrary() throws Exception {
        backend.catalog.favourites.add(201L);
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        main = controller.get();
        AppStart.navController(main).navigate(R.id.libraryFragment);
        AppStart.idle();
        AppStart.waitUntil(() -> AppStart.screenText(main).contains("Salut Bonjour"));
        View more = main.findViewById(R.id.cardTwoMoreMenuImageButton);
        assertNotNull(more);
        more.performClick();
        AppStart.idle();
        DialogFragment sheet = null;
        for (Fragment fragment : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                sheet = (DialogFragment) fragment;
            }
        }
        assertNotNull(sheet);
        View remove = find(sheet.getDialog().getWindow().getDecorView(), main.getString(R.string.remove_from_library));
        while (!remove.hasOnClickListeners()) {
            remove = (View) remove.getParent();
        }
        remove.performClick();
        AppStart.idle();
        AppStart.waitUntil(() -> !backend.catalog.favourites.contains(201L) && !AppStart.screenText(main).contains("Salut Bonjour"));
        assertFalse(backend.catalog.favourites.contains(201L));
    }

    private static View find(View view, String text) {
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
}
