/*
 * Runs the app under Robolectric against a fresh backend per test, signs in and navigates straight
 * to one live stream. It then inspects the JW player view inside the stream screen's player
 * fragment. openStream is the shared path for every test: it waits until that view exists and
 * carries a player configuration. The tests check the playlist and pre-roll in that configuration
 * and the analytics events the backend and the comScore stub record. They also check how rotation,
 * the back key and pausing change fullscreen, orientation and keep-screen-on. playerFragment and
 * player return null until their fragment or view exists, so waits can poll them during
 * navigation.
 */
package video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.main.ActionNavigationToVideoStream;
import app.player.ui.VideoPlayerFragment;
import app.videoplayer.analytics.ComscoreAnalyticsTracker;
import app.videoplayer.analytics.ComscoreTracker;

import com.comscore.Analytics;
import com.comscore.streaming.StreamingAnalytics;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.tele.MainActivity;
import com.sydarix.qub.toolbox.live.VideoStreamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The live stream in the JW player with its pre-roll, and the player's fullscreen and screen-on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoStreamTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /** Signs in and opens the live stream of the data set's channel, as its card does. */
    private ActivityController<MainActivity> openStream() throws Exception {
        ActivityController<MainActivity> main = AppStart.launch();
        AppStart.signIn(main);
        AppStart.navController(main.get()).navigate(new ActionNavigationToVideoStream("tva-en-direct", null, new AnalyticsDto("HOME", null)));
        // The configuration is what the first test reads, so its presence, not just the view's,
        // marks the stream as opened.
        AppStart.waitUntil(() -> player(main.get()) != null && player(main.get()).getConfig() != null);
        return main;
    }

    @Test
    public void liveStreamPlaysInTheJwPlayerWithAPreRoll() throws Exception {
        MainActivity main = openStream().get();
        JWPlayerView player = player(main);
        PlayerConfig config = player.getConfig();
        // The stream's file is served by the backend, so its URL starts with backend.baseUrl().
        assertEquals(backend.baseUrl() + "/media/ref-400.m3u8", config.getPlaylist().get(0).getFile());
        List<AdBreak> breaks = config.getAdvertising().getSchedule();
        assertEquals(1, breaks.size());
        // In the JW player an offset of "pre" plays the break before the content.
        assertEquals("pre", breaks.get(0).getOffset());
        String tag = breaks.get(0).getTag().get(0);
        assertTrue(tag, tag.startsWith(backend.baseUrl() + "/ads/live/"));
        // The tag's query values stay percent-encoded, so the player id appears as
        // plID%3DJWP_live, %3D standing for '='.
        assertTrue(tag, tag.contains("plID%3DJWP_live"));
        assertTrue(player.getKeepScreenOn());
    }

    /** Analytics: the player reports the stream's impression and view, then pings every 10 seconds while playing; comScore gets a session, the play and the stream's labels. */
    @Test
    public void thePlayerReportsTheStreamAndPingsWhilePlaying() throws Exception {
        MainActivity main = openStream().get();
        List<Map<String, String>> events = backend.brightcove.metricsEvents;
        // The first two events must have arrived before the clock is moved, so the pings counted
        // next come after them.
        AppStart.waitUntil(() -> events.size() >= 2);
        // Moving the main looper's clock 21 seconds runs the pings due at 10 and 20 seconds, which
        // makes events 3 and 4.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        AppStart.waitUntil(() -> events.size() >= 4);
        // The checks hold the list's own lock, so a writer that locks the same list can't add an
        // event partway through them.
        synchronized (events) {
            assertEquals("video_impression", events.get(0).get("event"));
            assertEquals("video_view", events.get(1).get("event"));
            // subList(2, 4) holds the third and fourth events. Both report 10 seconds viewed, so
            // each ping carries the seconds since the previous one, not a running total.
            for (Map<String, String> ping : events.subList(2, 4)) {
                assertEquals("video_engagement", ping.get("event"));
                assertEquals("10", ping.get("video_seconds_viewed"));
                assertEquals("TVA en direct", ping.get("video_name"));
            }
        }
        // The tracker comes from Koin and is cast to its concrete class to reach its
        // StreamingAnalytics, which records each call as an event name.
        StreamingAnalytics comscore = ((ComscoreAnalyticsTracker) KoinJavaComponent.get(ComscoreTracker.class)).streamingAnalytics;
        // Only the first two events are compared, so later pause or buffering events can't fail
        // the test.
        assertEquals(List.of("session", "play"), comscore.getEvents().subList(0, 2));
        // The stream's labels, from the catalog's vamContext.
        assertEquals("TVA en direct", comscore.getMetadata().getCustomLabels().get("ns_st_pr"));
        // getStartedWith returns the context given to Analytics.start, which must be the
        // application's, not the activity's.
        assertEquals(main.getApplicationContext(), Analytics.getStartedWith());
    }

    @Test
    public void rotationTogglesFullscreenAndBackLeavesIt() throws Exception {
        ActivityController<MainActivity> main = openStream();
        JWPlayerView player = player(main.get());
        RuntimeEnvironment.setQualifiers("+land");
        // After "+land" is added to the qualifiers, the copied resource configuration is
        // landscape, and configurationChange hands it to the activity.
        main.configurationChange(new Configuration(main.get().getResources().getConfiguration()));
        // Runs the work the configuration change posted before fullscreen is read.
        AppStart.idle();
        assertTrue(player.getFullscreen());
        View root = playerFragment(main.get()).requireView();
        // Back on the player fragment's root view leaves fullscreen but stays on the stream, and
        // the activity asks for portrait again.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(player.getFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.get().getRequestedOrientation());
        // Pausing the activity turns keep-screen-on off, which the first test saw on while
        // playing.
        main.pause();
        assertFalse(player.getKeepScreenOn());
    }

    private static VideoPlayerFragment playerFragment(MainActivity main) {
        Fragment stream = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(stream instanceof VideoStreamFragment)) {
            return null;
        }
        // The player fragment lives in the stream fragment's child manager under
        // videoFragmentContainer; until it is added this gives null.
        return (VideoPlayerFragment) stream.getChildFragmentManager().findFragmentById(R.id.videoFragmentContainer);
    }

    private static JWPlayerView player(MainActivity main) {
        VideoPlayerFragment fragment = playerFragment(main);
        // Null until the fragment has a view, so a wait can poll this before the player exists.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.jwPlayerView);
    }
}
