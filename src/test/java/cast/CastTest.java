package cast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.StandInCastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.exoplayer2.Player;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.tele.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.main.ActionNavigationToVideoDetails;
import app.main.ActionNavigationToVideoStream;
import app.player.brightcove.PlaybackViewModel;
import app.player.qobuz.LocalPlayerService;
import music.PlayerTest;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cast: the device is found and picked in the route buttons' choosers, and music moves to it and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CastTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppStart.backend();
    }

    @After
    public void stop() throws Exception {
        AppStart.stop(backend);
    }

    /**
     * The device is picked in video details' chooser and the stream's button takes taps; in
     * the full-screen music player the route button shows only while a device is there, picking
     * it moves the playing track to the device, and "Stop casting" moves it back to the phone.
     */
    @Test
    public void theDeviceIsPickedAndTheMusicMovesToItAndBack() throws Exception {
        ActivityController<MainActivity> controller = AppStart.launch();
        AppStart.signIn(controller);
        MainActivity main = controller.get();
        CastContext cast = CastContext.getSharedInstance();
        assertEquals(CastState.NO_DEVICES_AVAILABLE, cast.getCastState());
        StandInCastDevice.setPresent(true);
        AppStart.waitUntil(() -> cast.getCastState() == CastState.NOT_CONNECTED);

        // Video details: once the video plays, its cast button takes taps; the chooser lists the device.
        AppStart.navController(main).navigate(new ActionNavigationToVideoDetails("le-banquier-episode-1", "Le Banquier", new AnalyticsDto("HOME", null)));
        AppStart.waitUntil(() -> castButton(main) != null && castButton(main).isClickable());
        castButton(main).performClick();
        pickTheDevice(main);
        AppStart.waitUntil(() -> cast.getCastState() == CastState.CONNECTED && StandInCastDevice.isConnected());
        main.onBackPressed();

        // Opened while connected, the live stream's cast button takes taps.
        AppStart.navController(main).navigate(new ActionNavigationToVideoStream("tva-en-direct", null, new AnalyticsDto("HOME", null)));
        AppStart.idle();
        assertTrue(castButton(main).isClickable());
        assertEquals(1f, castButton(main).getAlpha(), 0f);
        main.onBackPressed();
        StandInCastDevice.setPresent(false);
        AppStart.waitUntil(() -> cast.getCastState() == CastState.NO_DEVICES_AVAILABLE);

        // The full-screen player attaches its route button, hidden while no device is there.
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        Player phone = KoinJavaComponent.get(LocalPlayerService.class).getPlayer();
        AppStart.tap(main, "La chanson du matin");
        AppStart.tap(main, "Écouter");
        MediaRouteButton route = main.findViewById(R.id.fullscreenPlayerMediaRouteButton);
        assertFalse(route.getRouteSelector().isEmpty());
        assertEquals(View.GONE, route.getVisibility());
        StandInCastDevice.setPresent(true);
        AppStart.waitUntil(() -> route.getVisibility() == View.VISIBLE);

        // Picked while the first track starts on the phone, the device takes that track's stream.
        route.performClick();
        assertTrue(phone.getPlayWhenReady());
        assertEquals("5001", ((AudioTrackDto) player.queuePlayerService.getCurrentItem()).getIdQobuz());
        pickTheDevice(main);
        AppStart.waitUntil(() -> cast.getCastState() == CastState.CONNECTED);
        RemoteMediaClient device = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        // The device plays on the host's clock, which stands still while the test waits.
        AppStart.waitUntil(() -> device.isPlaying());
        assertTrue(device.getMediaInfo().getContentId().startsWith(backend.baseUrl()));
        assertTrue(device.getMediaInfo().getContentId().contains("/5001.wav"));
        assertEquals(Player.STATE_IDLE, phone.getPlaybackState());
        // The screen follows the device: it plays, and the play button shows Pause.
        View playPause = main.findViewById(R.id.fullscreenPlayerPlayPauseImageButton);
        AppStart.waitUntil(() -> Boolean.TRUE.equals(player.isPlaying.getValue()));
        assertTrue(playPause.isSelected());

        // Next loads the second track on the device, and the screen's position follows the device's.
        main.findViewById(R.id.fullscreenNextImageButton).performClick();
        AppStart.waitUntil(() -> device.isPlaying() && device.getMediaInfo().getContentId().contains("/5002.wav"));
        PlayerTest.playUntil(() -> device.getApproximateStreamPosition() >= 1000);
        PlayerTest.playUntil(() -> player.formatTime(1000).equals(player.currentTimeText.getValue()));
        // The play button pauses the device, which keeps its place, and resumes it; its word follows.
        playPause.performClick();
        AppStart.waitUntil(() -> !device.isPlaying() && Boolean.FALSE.equals(player.isPlaying.getValue()));
        assertFalse(playPause.isSelected());
        long place = device.getApproximateStreamPosition();
        playPause.performClick();
        AppStart.waitUntil(() -> device.isPlaying() && Boolean.TRUE.equals(player.isPlaying.getValue()));
        assertTrue(playPause.isSelected());

        // Closing the player with music on the device keeps the session and shows the mini player.
        main.findViewById(R.id.fullscreenPlayerCloseImageButton).performClick();
        AppStart.idle();
        assertEquals(CastState.CONNECTED, cast.getCastState());
        assertTrue(StandInCastDevice.isConnected());
        View mini = main.findViewById(R.id.miniPlayerFragmentContainer);
        assertEquals(View.VISIBLE, mini.getVisibility());

        // "Stop casting" in the route button's dialog ends the session; the track goes on on the phone.
        // The phone may play the rest of the track out between two looks, so its listener is asked.
        AtomicBoolean playedOnThePhone = new AtomicBoolean();
        phone.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playedOnThePhone.compareAndSet(false, isPlaying);
            }
        });
        // The mini player's tap reopens the full-screen player.
        ((ViewGroup) mini).getChildAt(0).performClick();
        AppStart.idle();
        main.findViewById(R.id.fullscreenPlayerMediaRouteButton).performClick();
        AppStart.idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("android.support.v7.mediarouter:MediaRouteControllerDialogFragment");
        dialog.getDialog().findViewById(android.R.id.button1).performClick();
        AppStart.waitUntil(() -> cast.getCastState() == CastState.NOT_CONNECTED);
        assertEquals(null, cast.getSessionManager().getCurrentCastSession());
        assertTrue(phone.getCurrentPosition() >= place);
        PlayerTest.playUntil(playedOnThePhone::get);
        assertEquals("5002", ((AudioTrackDto) player.queuePlayerService.getCurrentItem()).getIdQobuz());

        // The expanded controller that the options name opens with its route item.
        String expandedName = cast.getCastOptions().getCastMediaOptions().getExpandedControllerActivityClassName();
        Intent intent = new Intent().setClassName(main, expandedName);
        @SuppressWarnings("unchecked")
        Activity expanded = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(expandedName), intent).setup().get();
        AppStart.idle();
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(
                ((Toolbar) ((ViewGroup) expanded.findViewById(android.R.id.content)).getChildAt(0)).getMenu().findItem(R.id.media_route_menu_item));
        // Its route button looks for the receiver application's routes, among which the device.
        assertTrue(MediaRouter.getInstance(expanded).isRouteAvailable(provider.getRouteSelector(), MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE));
    }

    /** Picks the device in the chooser that a route button has just opened. */
    private static void pickTheDevice(MainActivity main) {
        AppStart.idle();
        DialogFragment chooser = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        ListView routes = chooser.getDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        AppStart.waitUntil(() -> routes.getAdapter().getCount() == 1);
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
    }

    private static MediaRouteButton castButton(MainActivity main) {
        return main.findViewById(R.id.castButton);
    }
}
