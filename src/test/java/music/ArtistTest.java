package music;

import android.view.View;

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
import static org.junit.Assert.assertTrue;

/** Artist page from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArtistTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** The artist page, opened from Home's music row, shows the biography's start and a row of the artist's albums, whose see-all lists them; read-more opens the whole biography. */
    @Test
    public void theArtistShowsItsAlbumsAndItsBiography() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        AppStart.tap(main.get(), "Léa Tremblay");
        // The artist's album title showing means the page has loaded its albums row, so the screen
        // text read next is complete.
        AppStart.waitUntil(() -> AppStart.screenText(main.get()).contains("La chanson du matin"));
        String screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("Albums") && screen.contains("Auteure-compositrice de Québec"));

        // The albums row's see-all lists the artist's albums.
        View seeAll = AppStart.find(main.get().findViewById(R.id.navHostFragment), "Tout voir");
        // The found view holds the "Tout voir" text, but the click listener may sit on an
        // enclosing row, so the loop climbs parents until one has a listener.
        while (!seeAll.hasOnClickListeners()) {
            seeAll = (View) seeAll.getParent();
        }
        seeAll.performClick();
        // The list must exist and its adapter must hold exactly one item before the text check,
        // since the see-all screen fills asynchronously.
        AppStart.waitUntil(() -> main.get().findViewById(R.id.seeAllRecyclerView) != null
            && ((RecyclerView) main.get().findViewById(R.id.seeAllRecyclerView)).getAdapter().getItemCount() == 1);
        assertTrue(AppStart.screenText(main.get()).contains("La chanson du matin"));
        // Popping returns to the artist page; idling lets the navigation finish before read-more
        // is looked up there.
        AppStart.navController(main.get()).popBackStack();
        AppStart.idle();

        main.get().findViewById(R.id.artistBiographyReadMoreTextView).performClick();
        AppStart.idle();
        assertEquals(R.id.artistBiographyFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
        screen = AppStart.screenText(main.get());
        assertTrue(screen, screen.contains("elle chante le matin"));
    }
}
