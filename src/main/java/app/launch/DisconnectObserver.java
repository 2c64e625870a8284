/*
 * LiveData observer for a Boolean disconnect signal. On true it makes the MainActivity disconnect,
 * then shows a non-cancelable alert whose OK button runs DisconnectClickListener, which calls
 * disconnect again when pressed; false does nothing.
 */
package app.launch;

import com.sydarix.qub.common.analytics.AnalyticsConstants;
import com.sydarix.qub.tele.MainActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectObserver<T> implements Observer {
    public final MainActivity activity;

    public DisconnectObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Boolean shouldDisconnect = (Boolean) obj;
        // A null value throws here, so whatever feeds this observer must emit only true or false.
        Intrinsics.checkNotNullExpressionValue(shouldDisconnect, "shouldDisconnect");
        if (shouldDisconnect.booleanValue()) {
            AnalyticsConstants.TrackingSourceType trackingSourceType = MainActivity.Companion.getDeepLinkSourceType();
            this.activity.disconnect();
            // Show the refresh token disconnect dialog
            MainActivity mainActivity = this.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.AlertDialog);
            String message = mainActivity.getString(R.string.refresh_token_disconnect_message);
            builder.setMessage(message);
            builder.setPositiveButton(mainActivity.getString(R.string.ok), new DisconnectClickListener(mainActivity));
            // Not cancelable, so the back key and taps outside cannot dismiss the dialog; the OK
            // button is the only way out.
            builder.setCancelable(false);
            builder.create().show();
        }
    }
}
