package accounts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydarix.qub.connect.presentation.ConnectActivity;
import com.sydarix.qub.connect.presentation.DisconnectActivity;
import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.RecordedRequest;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounts (A1-A6) from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountsTest {
    /**
     * Replaced before every test; tests read what it recorded, such as refresh tokens, socket
     * subscriptions and requests.
     */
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
        // Sign-in must end on the home destination with the bottom bar shown and exactly one
        // refresh token issued.
        assertEquals(R.id.homeFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.bottomNavView).getVisibility());
        assertEquals(1, backend.connect.refreshTokens.size());
    }

    @Test
    public void createAccountRegistersANewUserWhoHasNoSubscriptionYet() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        main.get().findViewById(R.id.registerButton).performClick();
        AppStart.idle();
        AppStart.followWebAuth(main, ConnectActivity.class);
        // Waits for a dialog rather than a destination, because this registration ends in the
        // generic login error dialog.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // A refresh token was still issued for the new account user3, even though the app then
        // shows the error and stays on the connection screen.
        assertTrue(backend.connect.refreshTokens.containsValue("user3@standin.test"));
        assertEquals(main.get().getString(R.string.generic_login_error_dialog_message),
            ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(R.id.connectionFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
    }

    @Test
    public void signOutFromProfileShowsTheConnectionScreen() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        AppStart.navController(main.get()).navigate(R.id.profileFragment);
        AppStart.idle();
        // The profile screen must show the version name with its build code in parentheses.
        assertTrue(AppStart.screenText(main.get()).contains("2.3.2 (2021012201)"));
        main.get().findViewById(R.id.profileDisconnectButton).performClick();
        // Sign-out goes through the DisconnectActivity web flow before the app comes back to the
        // connection screen.
        AppStart.followWebAuth(main, DisconnectActivity.class);
        assertEquals(R.id.connectionFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
    }

    @Test
    public void aboutFromProfileOpensTheConfiguredPages() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        AppStart.navController(main.get()).navigate(R.id.profileFragment);
        AppStart.idle();
        main.get().findViewById(R.id.profileAboutTextView).performClick();
        AppStart.idle();
        assertEquals(R.id.aboutFragment, AppStart.navController(main.get()).getCurrentDestination().getId());
        main.get().findViewById(R.id.aboutFragmentTermsOfUseTextView).performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(backend.baseUrl() + "/web/conditions", opened.getDataString());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheNextCall() throws Exception {
        // Tokens live 2 seconds, so the 3-second sleep below makes sure the saved token has
        // expired before the second launch.
        backend.connect.tokenLifetimeSeconds = 2;
        AppStart.signIn(AppStart.launch());
        Thread.sleep(3000);
        // Drains the first launch's requests with a zero timeout, so only the second launch's
        // calls are recorded.
        while (backend.takeRequest(0) != null) {
            // requests of the first start
        }
        AppStart.launch();
        List<String> calls = new ArrayList<>();
        // Waits up to 2000 ms for the first request and 500 ms for each one after it, and a silent
        // gap ends the loop; each call is kept as method plus path.
        for (RecordedRequest request = backend.takeRequest(2000); request != null; request = backend.takeRequest(500)) {
            calls.add(request.getMethod() + " " + request.getRequestUrl().encodedPath());
        }
        int refresh = calls.indexOf("POST /connect/oauth2/token");
        int versionStatus = calls.indexOf("GET /mobile-service/v1/versions/2.3.2/status");
        // The refresh must be present and come before the version status call: indexes 0 and 3
        // pass, while a missing refresh (-1) fails and prints the call list.
        assertTrue(calls.toString(), refresh >= 0 && versionStatus > refresh);
    }

    @Test
    public void anotherDeviceStartingMusicReachesThePlayerThroughTheSocket() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        // The socket subscribes some time after sign-in, so the test polls; the first subscription
        // must list only the qub-tele channel.
        AppStart.waitUntil(() -> !backend.sockets.subscribed.isEmpty());
        assertEquals(List.of("qub-tele"), backend.sockets.channels.values().iterator().next());
        AtomicInteger heard = new AtomicInteger();
        // Counts the emissions of wasPlayingBeforeSocket; observeForever needs no lifecycle owner.
        main.get().getViewModel().wasPlayingBeforeSocket.observeForever(wasPlaying -> heard.incrementAndGet());
        backend.sockets.otherDeviceStartsMusic(backend.sockets.subscribed.values().iterator().next());
        // Passes only once the count reaches exactly one.
        AppStart.waitUntil(() -> heard.get() == 1);
    }
}
