package push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.sydarix.qub.tele.MainActivity;
import com.sydarix.qub.tele.gcm.TvFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;
import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message makes a notification whose tap opens the main activity on its deep link. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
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
    public void aPushMessageShowsANotificationThatOpensItsDeepLink() {
        // Robolectric builds and creates the service so its lifecycle has run before the message
        // is handed straight to onMessageReceived.
        TvFirebaseMessagingService service = Robolectric.buildService(TvFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("qub-tele@fcm")
            .addData("NAV_URI", "https://qub.ca/tvaplus/genre/drame").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be active: the message makes one and nothing else does.
        assertEquals(1, manager.getActiveNotifications().length);
        Notification notification = manager.getActiveNotifications()[0].getNotification();
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        // getSavedIntent unwraps the Intent inside the PendingIntent so that its target component
        // and data can be checked.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The NAV_URI value must reach the tap intent unchanged as its data.
        assertEquals("https://qub.ca/tvaplus/genre/drame", tap.getDataString());
    }
}
