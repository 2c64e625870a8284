package cast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.TypologyEnum;
import com.sydarix.qub.tele.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.main.ActionNavigationToVideoDetails;
import app.main.ActionNavigationToVideoStream;
import app.player.brightcove.PlaybackViewModel;
import standin.BackendStandIn;
import start.AppStart;
import tv.accedo.ott.flow.tva.quebecor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cast (C1): the device is found, picked in the route button's chooser, and the session ends when the music player closes. */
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

    @Test
    public void pickingTheDeviceConnectsAndClosingTheMusicPlayerEndsTheSession() throws Exception {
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
        AppStart.idle();
        DialogFragment chooser = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        ListView routes = chooser.getDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        AppStart.waitUntil(() -> routes.getAdapter().getCount() == 1);
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        AppStart.waitUntil(() -> cast.getCastState() == CastState.CONNECTED && StandInCastDevice.isConnected());
        main.onBackPressed();

        // Opened while connected, the live stream's cast button takes taps.
        AppStart.navController(main).navigate(new ActionNavigationToVideoStream("tva-en-direct", null, new AnalyticsDto("HOME", null)));
        AppStart.idle();
        assertTrue(castButton(main).isClickable());
        assertEquals(1f, castButton(main).getAlpha(), 0f);
        main.onBackPressed();

        // Closing the full-screen music player, with no music on the device, ends the session.
        PlaybackViewModel player = KoinJavaComponent.get(PlaybackViewModel.class);
        player.queueItems.setValue(List.of(new AudioTrackDto("1001", "5001", "uuid-1001", "Chanson un", TypologyEnum.MUSIC_TRACK, null, null, null, "Artiste", 3L, "", 1, null, true, "", null, "")));
        Bundle args = new Bundle();
        args.putString("trackUUID", "uuid-1001");
        AppStart.navController(main).navigate(R.id.actionToFullScreenPlayerFragment, args);
        AppStart.idle();
        main.onBackPressed();
        AppStart.waitUntil(() -> cast.getCastState() == CastState.NOT_CONNECTED);
        assertFalse(StandInCastDevice.isConnected());
        assertEquals(null, cast.getSessionManager().getCurrentCastSession());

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

    private static MediaRouteButton castButton(MainActivity main) {
        return main.findViewById(R.id.castButton);
    }
}
