package start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.connect.presentation.ConnectActivity;

import com.sydarix.qub.tele.MainActivity;
import com.sydarix.qub.tele.splash.SplashActivity;

import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, against the backend stand-in: MainActivity starts the
 * splash for a result, the splash gets the remote configuration, the result goes back to the main
 * shell. Also reads what the screen shows.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the stand-in and points the app's configuration URL (and Brightcove's and Algolia's) at it. */
    public static BackendStandIn backend() throws IOException {
        BackendStandIn backend = new BackendStandIn().start();
        AndroidKeyStoreStandIn.install();
        // The settings are read as the application starts (robolectric.properties makes the host
        // start it on first use, as a device starts the app's process after its settings are there).
        System.setProperty("qub.configUrl", backend.configBaseUrl());
        System.setProperty("brightcove.catalog.baseUrl", backend.brightcoveBaseUrl());
        System.setProperty("brightcove.metrics.baseUrl", backend.baseUrl() + "/metrics/v2/");
        System.setProperty("algolia.url", backend.baseUrl());
        // Install-time permissions, as the device grants them from the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        return backend;
    }

    /** Ends the test's Koin graph (the next test's Application starts a new one). */
    public static void stop(BackendStandIn backend) throws IOException {
        GlobalContextExtKt.stopKoin();
        backend.close();
        // Segment keeps its client in a static, as a process would; the next test's app is a new
        // process with its own files.
        try {
            java.lang.reflect.Field singleton = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            com.segment.analytics.Analytics analytics = (com.segment.analytics.Analytics) singleton.get(null);
            singleton.set(null, null);
            if (analytics != null) {
                analytics.shutdown();
            }
            // So does androidx MediaRouter, where the Cast stand-in finds its device.
            java.lang.reflect.Field router = androidx.mediarouter.media.MediaRouter.class.getDeclaredField("sGlobal");
            router.setAccessible(true);
            router.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ActivityController<MainActivity> launch() {
        return launch(null);
    }

    /** Launches with the given intent (a deep link), or the launcher's when null. */
    public static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowActivity.IntentForResult splashIntent = shadowOf(main.get()).getNextStartedActivityForResult();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent.intent).setup();
        waitUntil(() -> splash.get().isFinishing());
        shadowOf(main.get()).receiveResult(splashIntent.intent, shadowOf(splash.get()).getResultCode(), shadowOf(splash.get()).getResultIntent());
        idle();
        return main;
    }

    /** Signs in from the connection screen as the first user of the data set, then waits for Home. */
    public static void signIn(ActivityController<MainActivity> main) throws IOException {
        main.get().findViewById(R.id.profileConnectButton).performClick();
        idle();
        followWebAuth(main, ConnectActivity.class);
        waitUntil(() -> navController(main.get()).getCurrentDestination().getId() == R.id.homeFragment);
    }

    /**
     * Runs the sign-in or sign-out page that the main activity has just started for a result: the
     * page that the activity's WebView loads is fetched (Robolectric's WebView loads nothing), its
     * redirect to the callback goes back through the WebView's client, as on a device, and the
     * activity's result goes back to the main activity.
     */
    public static void followWebAuth(ActivityController<MainActivity> main, Class<? extends Activity> type) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        Activity auth = Robolectric.buildActivity(type, started.intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String callback = page.getHeaderField("Location");
        page.disconnect();
        if (callback == null) {
            throw new AssertionError(page.getResponseCode() + " from " + page.getURL());
        }
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, callback);
        waitUntil(auth::isFinishing);
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        idle();
    }

    public static NavController navController(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the card or button that shows exactly text, as a user would: the lists on the screen
     * (Home's rows, and the cards across each row) are scrolled until it shows, then the nearest
     * view that listens for clicks is clicked. Fails when nothing shows it within the wait.
     */
    public static void tap(Activity activity, String text) {
        View[] shown = new View[1];
        try {
            waitUntil(() -> (shown[0] = reveal(activity.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("Nothing shows " + text + " in\n" + screenText(activity), e);
        }
        View view = shown[0];
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("Nothing to tap shows " + text + " in\n" + screenText(activity));
        }
        view.performClick();
        idle();
    }

    /** The shown text view that holds exactly text under view, scrolling the lists under it item by item; or null. */
    private static View reveal(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (int i = 0; i < list.getChildCount(); i++) {
                    View found = reveal(list.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = reveal(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under view (shown or not) that holds exactly text, or null. */
    public static View find(View view, String text) {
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

    /** Whether the view is laid out with some height, wholly within its window. */
    public static boolean withinWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** The texts of the shown text views, one a line, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
