package app.launch;

import com.sydarix.qub.common.analytics.AnalyticsConstants$TrackingSourceType;
import com.sydarix.qub.tele.MainActivity;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DisconnectObserver<T> implements d0 {
    public final MainActivity activity;

    public DisconnectObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // o0.o.d0
    public void a(Object obj) {
        Boolean shouldDisconnect = (Boolean) obj;
        w.w.c.i.b(shouldDisconnect, "shouldDisconnect");
        // Only a true value acts. False leaves the activity alone and shows no dialog.
        if (shouldDisconnect.booleanValue()) {
            AnalyticsConstants$TrackingSourceType trackingSourceType = MainActivity.TRACKING_SOURCE_TYPE;
            // Disconnects before the dialog is shown, so the session ends even if the dialog is
            // never confirmed.
            this.activity.disconnect();
            // Show the refresh token disconnect dialog
            MainActivity mainActivity = this.activity;
            o0.b.c.e.a builder = new o0.b.c.e.a(mainActivity, R.style.AlertDialog);
            String message = mainActivity.getString(R.string.refresh_token_disconnect_message);
            builder.a.f = message;
            // The OK button's listener calls disconnect a second time.
            builder.b(mainActivity.getString(R.string.ok), new DisconnectClickListener(mainActivity));
            builder.a.k = false;
            builder.a().show();
        }
    }
}
