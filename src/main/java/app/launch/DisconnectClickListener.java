/*
 * Dialog button listener that, when clicked, makes the held MainActivity disconnect. Neither the
 * dialog nor the index of the pressed button is examined, so any button routed to this listener
 * triggers the disconnect.
 */
package app.launch;

import android.content.DialogInterface;

import com.sydarix.qub.common.analytics.AnalyticsConstants;
import com.sydarix.qub.tele.MainActivity;

public final class DisconnectClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DisconnectClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnalyticsConstants.TrackingSourceType trackingSourceType = MainActivity.Companion.getDeepLinkSourceType();
        this.activity.disconnect();
    }
}
