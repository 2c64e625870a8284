/*
 * Watches a Boolean flag. When the flag is true, it shows a non-cancelable alert about the offline
 * limit date, and the alert's only OK button leads through DisconnectClickListener to the host's
 * disconnect. A false value does nothing.
 */
package app.main;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DisconnectObserver<T> implements Observer {
  public final MainActivity2 host;

  public DisconnectObserver(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  @Override
  public void onChanged(Object obj) {
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullExpressionValue(bool, "shouldDisconnect");
    if (bool.booleanValue()) {
      MainActivity2 mainActivity2 = this.host;
      int i = MainActivity2.sharedState;
      if (mainActivity2 != null) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity2, R.style.AlertDialog);
        builder.setMessage(mainActivity2.getString(R.string.offline_limit_date_disconnect));
        String string = mainActivity2.getString(R.string.ok);
        DisconnectClickListener listener = new DisconnectClickListener(mainActivity2);
        builder.setPositiveButton(string, listener);
        // The alert cannot be dismissed by a back press or an outside tap, so the user can only
        // close it by pressing OK, which disconnects.
        builder.setCancelable(false);
        builder.create().show();
        return;
      }
      throw null;
    }
  }
}
