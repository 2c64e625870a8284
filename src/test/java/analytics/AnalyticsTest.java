package analytics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.main.ActionNavigationToVideoShow;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.tele.MainActivity;

import standin.BackendStandIn;
import start.AppStart;

import static org.junit.Assert.assertTrue;

/** Analytics: a screen event goes through the tracker facade and the fan-out to Segment, with its properties. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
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
    public void openingAShowQueuesItsScreenEventWithSessionProperties() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        AppStart.navController(controller.get()).navigate(new ActionNavigationToVideoShow("le-banquier", "Le Banquier", new AnalyticsDto("HOME", null)));
        // Segment keeps the events that it hasn't uploaded yet in its disk queue.
        File queue = new File(RuntimeEnvironment.getApplication().getDir("segment-disk-queue", 0), "qub-tele-android");
        // Polls because the event is written some time later; read returns an empty string until
        // the file exists.
        AppStart.waitUntil(() -> read(queue).contains("\"name\":\"TVShow\""));
        String events = read(queue);
        String screen = events.substring(events.indexOf("\"name\":\"TVShow\""));
        // Cuts the text at the first closing brace after the event name, so the property checks
        // apply to this event and not to later ones.
        screen = screen.substring(0, screen.indexOf('}'));
        assertTrue(screen, screen.contains("\"slug\":\"le-banquier\"") && screen.contains("\"connected\":\"1\"") && screen.contains("\"subscribed\":\"1\""));
        assertTrue(events, events.contains("\"userId\":\"5d0c9a1e-7b21-4c43-9f1e-2a6a1d3b7c01\""));
    }

    private static String read(File file) {
        try {
            // A missing file reads as empty, so waitUntil keeps polling instead of failing; other
            // I/O errors are rethrown unchecked.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
