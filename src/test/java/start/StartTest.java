package start;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.tele.MainActivity;
import com.sydarix.qub.tele.splash.SplashActivity;
import com.sydarix.qub.toolbox.config.widget.EnvAppWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.BackendStandIn;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (S1-S7): QubTeleApplication and its Koin graph, the launcher and its splash,
 * against the backend stand-in. The first test is also the README's start command: it prints the
 * text of the first screen and saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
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
    public void signedOutStartShowsTheConnectionScreen() throws Exception {
        MainActivity main = AppStart.launch().get();
        String text = AppStart.screenText(main);
        System.out.println("---- screen ----\n" + text + "----------------");
        // The class runs in native graphics mode, so drawing the decor view produces real pixels
        // for the saved picture.
        AppStart.savePng(main, new File("target/start-screen.png"));
        // With no sign-in, the navigation lands on the connection screen, and the bottom
        // navigation stays hidden there.
        assertEquals(R.id.connectionFragment, AppStart.navController(main).getCurrentDestination().getId());
        assertTrue(main.findViewById(R.id.profileConnectButton).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavView).getVisibility());
    }

    @Test
    public void failedConfigurationFetchOffersAReload() {
        // One configured failure makes the splash's first configuration fetch fail, so that the
        // later reload can succeed.
        backend.configFailures = 1;
        // The launch is done by hand because AppStart.launch waits for the splash to finish, which
        // here happens only after the reload click.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.IntentForResult splashIntent = shadowOf(main.get()).getNextStartedActivityForResult();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent.intent).setup().get();
        View reload = splash.findViewById(R.id.reloadConfigButton);
        AppStart.waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        // While the reload button is offered, the splash stays open rather than returning a
        // result.
        assertFalse(splash.isFinishing());
        reload.performClick();
        AppStart.waitUntil(splash::isFinishing);
        // After the retry, the splash finishes with RESULT_OK for the main activity.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }

    @Test
    public void mainShellFollowsTheDestination() {
        MainActivity main = AppStart.launch().get();
        NavController navController = AppStart.navController(main);
        // Navigates straight to home without signing in, to check only that the shell shows the
        // bottom navigation for this destination and hides it for the connection graph.
        navController.navigate(R.id.homeFragment);
        AppStart.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavView).getVisibility());
        navController.navigate(R.id.connectionNavigation);
        AppStart.idle();
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavView).getVisibility());
    }

    /**
     * Channel, live, page and story links open their screens with the entity the stand-in finds by
     * the link's path. Show and episode links (SHOW, EPISODE) reach MainActivity.handleDeepLink,
     * which has no branch for them in the first commit's code: they open nothing, left as it is.
     */
    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        // Signs in once; each link is then opened in a new MainActivity launch.
        AppStart.signIn(AppStart.launch());
        String site = "https://qub.ca/tvaplus";
        MainActivity main = opens(site + "/genre/films", R.id.pageFragment, "Émissions");
        // The page's slug argument is the link's path after the site prefix.
        assertEquals("/genre/films", AppStart.navController(main).getBackStackEntry(R.id.pageFragment).getArguments().getString("slug"));
        opens(site + "/tva", R.id.channelDetailsFragment, "Salut Bonjour");
        // The live screen shows no text; its player reports the stream it plays by name.
        opens(site + "/tva/en-direct", R.id.videoStreamFragment, "");
        // The scan reads the metrics list while holding its lock, and matches an event whose
        // video_name is the live stream's name.
        AppStart.waitUntil(() -> {
            synchronized (backend.brightcove.metricsEvents) {
                return backend.brightcove.metricsEvents.stream().anyMatch(event -> "TVA en direct".equals(event.get("video_name")));
            }
        });
        opens(site + "/article/la-recette-du-jour", R.id.storyFragment, "La tourtière de Josée");
    }

    private static MainActivity opens(String link, int destination, String text) {
        // The deep link goes in as the launch intent, in place of the launcher's.
        MainActivity main = AppStart.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).get();
        // An empty text is contained in every string, so for the live link only the destination
        // decides.
        AppStart.waitUntil(() -> AppStart.navController(main).getCurrentDestination().getId() == destination
            && AppStart.screenText(main).contains(text));
        return main;
    }

    @Test
    public void olderThanTheMinimumVersionGetsAForcedUpdate() throws Exception {
        // The version status goes out with the user's token, so only a signed-in start asks.
        AppStart.signIn(AppStart.launch());
        backend.minimumVersion = "2.4.0";
        backend.latestVersion = "2.4.1";
        MainActivity main = AppStart.launch().get();
        // Any dialog ends the wait; the message check below confirms that it is the forced update.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected message is the resource string formatted with the app's name.
        assertEquals(main.getString(R.string.app_update_forced_dialog_message, main.getString(R.string.app_name)),
            ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void offlineLongerThanAllowedAsksToReconnect() {
        // A first start online caches the configuration; the last connection is then set long ago.
        AppStart.launch();
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the next launch reads it; 0
        // puts the last connection as far back as a timestamp can go.
        context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit().putLong("LAST_CONNECTION_DATE", 0L).commit();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default network and the active network info are cleared, so the next launch
        // finds no connection.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = AppStart.launch().get();
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.offline_limit_date_disconnect),
            ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void environmentWidgetSwitchesTheEnvironment() {
        AppStart.launch();
        Context context = RuntimeEnvironment.getApplication();
        // The broadcast is delivered straight to the provider with its action and the ENV extra;
        // the test then checks the value stored in the shared preferences.
        new EnvAppWidgetProvider().onReceive(context, new Intent("ENV_ACTION").putExtra("ENV", "UAT"));
        AppStart.idle();
        assertEquals("UAT", context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).getString("ENV", null));
    }
}
