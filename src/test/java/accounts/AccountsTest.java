package accounts;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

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

/** Accounts (A1-A6) from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountsTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    @Test
    public void signInLeadsHome() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.bottomNavView).getVisibility());
    }
}
