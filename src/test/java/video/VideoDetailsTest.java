package video;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.main.ActionNavigationToVideoDetails;
import app.player.ui.VideoPlayerFragment;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.tele.MainActivity;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import app.player.brightcove.PlaybackViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.koin.java.KoinJavaComponent;

import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Video details: the video's metadata, its next episode, and its on-demand playback with an ad request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoDetailsTest {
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
    public void videoDetailsShowTheVideoAndPlayItOnDemand() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        MainActivity main = controller.get();
        AppStart.navController(main).navigate(new ActionNavigationToVideoDetails("le-banquier-episode-1", "Le Banquier", new AnalyticsDto("HOME", null)));
        // The player view exists before its configuration is set, so both must be checked.
        AppStart.waitUntil(() -> player(main) != null && player(main).getConfig() != null);
        // Rotated to landscape, the player fills the window; back in portrait it has its own height again, with no action bar.
        View container = main.findViewById(R.id.videoFragmentContainer);
        // Read before rotating, so the portrait height can be compared after the return to
        // portrait.
        int portraitHeight = container.getHeight();
        RuntimeEnvironment.setQualifiers("+land");
        // The same container view is read after each change, and its height is compared with the
        // root view's to check that the player fills the window.
        controller.configurationChange(new Configuration(main.getResources().getConfiguration()));
        AppStart.idle();
        assertEquals(container.getRootView().getHeight(), container.getHeight());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(new Configuration(main.getResources().getConfiguration()));
        AppStart.idle();
        assertEquals(portraitHeight, container.getHeight());
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals("Le Banquier — Épisode 1", ((TextView) main.findViewById(R.id.videoDetailsTitle)).getText().toString());
        assertTrue(AppStart.withinWindow(main.findViewById(R.id.videoDetailsTitle)));
        PlayerConfig config = player(main).getConfig();
        assertEquals(backend.baseUrl() + "/media/ref-100.mp4", config.getPlaylist().get(0).getFile());
        // The first scheduled ad break, and its first tag.
        String tag = config.getAdvertising().getSchedule().get(0).getTag().get(0);
        // The video's own ad values: its show in the path, its id as ttid and in the custom parameters.
        assertTrue(tag, tag.startsWith(backend.baseUrl() + "/ads/le-banquier/vast.xml?"));
        // The custom parameters are one percent-encoded query value, so their '=' signs appear as
        // %3D.
        assertTrue(tag, tag.contains("&ttid=") && tag.contains("duration%3D2580") && tag.contains("plID%3DBRIGHTCOVE_PLAYER_ID"));
        assertEquals("4 janvier 2021", ((TextView) main.findViewById(R.id.videoDetailsReleaseDate)).getText().toString());
        // A video with no next episode of its own shows the stand-in's recommendation for it as the next one.
        AppStart.navController(main).navigate(new ActionNavigationToVideoDetails("bande-annonce-le-banquier", "Le Banquier", new AnalyticsDto("HOME", null)));
        // Polls until the details fragment shows the trailer's next-episode bar text.
        AppStart.waitUntil(() -> details(main) != null && "Prochain épisode : Le Banquier — Épisode 1".equals(text(details(main), R.id.nextEpisodeBottomBarTextView)));
        assertTrue(AppStart.withinWindow(details(main).requireView().findViewById(R.id.nextEpisodeBottomBarTextView)));
    }

    /** Progression: pausing a video saves its resume point; the next open of the video reads it back and plays from there, to its end. */
    @Test
    public void pausingSavesTheResumePointThatTheNextOpenReads() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        // The device's media player knows the stand-in's 60-second video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl() + "/media/ref-100.mp4"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity main = controller.get();
        ActionNavigationToVideoDetails open = new ActionNavigationToVideoDetails("le-banquier-episode-1", "Le Banquier", new AnalyticsDto("HOME", null));
        AppStart.navController(main).navigate(open);
        // Resolved from the app's Koin graph; the test reads its playing state and calls
        // play/pause on it.
        PlaybackViewModel playback = KoinJavaComponent.get(PlaybackViewModel.class);
        AppStart.waitUntil(() -> Boolean.TRUE.equals(playback.isPlaying.getValue()));
        // Advances 20 s of looper time while playing, so the pause happens about 20 s into the 60
        // s video.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        playback.togglePlayPause();
        // The inner map is fetched once and then polled, since its "100" entry appears only after
        // the pause is saved.
        Map<String, Map<String, Object>> saved = backend.progression.progressions.get("5d0c9a1e-7b21-4c43-9f1e-2a6a1d3b7c01");
        // Progress is a percentage: 20 s of 60 s is about 33.3, which is above 30.
        AppStart.waitUntil(() -> saved.get("100") != null && Double.parseDouble(String.valueOf(saved.get("100").get("progress"))) > 30);
        double resumePoint = Double.parseDouble(String.valueOf(saved.get("100").get("progress")));
        main.onBackPressed();
        AppStart.navController(main).navigate(open);
        AppStart.waitUntil(() -> details(main) != null && details(main).getViewModel().getProgressLiveData().getValue() != null);
        assertEquals(resumePoint, details(main).getViewModel().getProgressLiveData().getValue().progress, 0.001);
        // Resuming at about 33.3 % of 60,000 ms puts the player at about 20,000 ms, so its
        // position shows playback starting from the saved point.
        AppStart.waitUntil(() -> Boolean.TRUE.equals(playback.isPlaying.getValue()) && playback.queuePlayerService.getPosition() >= 20_000);
        // Played to its end, the video is saved as completed and its next episode opens.
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        // At the end, the saved progress is the string "100.0" and isCompleted is true.
        AppStart.waitUntil(() -> Boolean.TRUE.equals(saved.get("100").get("isCompleted")) && "100.0".equals(saved.get("100").get("progress")));
        AppStart.waitUntil(() -> details(main) != null && "Le Banquier — Épisode 2".equals(text(details(main), R.id.videoDetailsTitle)));
    }

    private static VideoDetailsFragment details(MainActivity main) {
        // The primary navigation fragment of the host's child manager is the current destination's
        // fragment.
        Fragment fragment = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment instanceof VideoDetailsFragment ? (VideoDetailsFragment) fragment : null;
    }

    private static String text(Fragment fragment, int id) {
        // Returns null while the fragment's view is not yet created, which lets callers poll.
        return fragment.getView() == null ? null : ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static JWPlayerView player(MainActivity main) {
        Fragment details = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(details instanceof VideoDetailsFragment)) {
            return null;
        }
        // The player fragment sits in the details fragment's own child manager, in the video
        // container.
        Fragment player = details.getChildFragmentManager().findFragmentById(R.id.videoFragmentContainer);
        return player instanceof VideoPlayerFragment && player.getView() != null ? player.getView().findViewById(R.id.jwPlayerView) : null;
    }
}
