package video;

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

/** Video details (V1): the video's metadata and its on-demand playback with an ad request. */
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
        HostComscore.install();
        MainActivity main = controller.get();
        AppStart.navController(main).navigate(new ActionNavigationToVideoDetails("le-banquier-episode-1", "Le Banquier", new AnalyticsDto("HOME", null)));
        AppStart.waitUntil(() -> player(main) != null && player(main).getConfig() != null);
        assertEquals("Le Banquier — Épisode 1", ((TextView) main.findViewById(R.id.videoDetailsTitle)).getText().toString());
        PlayerConfig config = player(main).getConfig();
        assertEquals(backend.baseUrl() + "/media/ref-100.mp4", config.getPlaylist().get(0).getFile());
        String tag = config.getAdvertising().getSchedule().get(0).getTag().get(0);
        assertTrue(tag, tag.startsWith(backend.baseUrl() + "/ads/"));
    }

    private static JWPlayerView player(MainActivity main) {
        Fragment details = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(details instanceof VideoDetailsFragment)) {
            return null;
        }
        Fragment player = details.getChildFragmentManager().findFragmentById(R.id.videoFragmentContainer);
        return player instanceof VideoPlayerFragment && player.getView() != null ? player.getView().findViewById(R.id.jwPlayerView) : null;
    }
}
