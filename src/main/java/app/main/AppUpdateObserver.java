/*
 * Shows a non-cancelable update alert on the host activity each time an app update notice arrives.
 * A forced update gets a single OK button handled by StoreUpdateClickListener. A suggested update
 * gets OK and Cancel buttons, both handled by UpdateDialogClickListener and told apart by its
 * first constructor argument, 0 for OK and 1 for Cancel. The created dialog is stored in the
 * host's appUpdateDialog field before it is shown, so the host holds the dialog that is on screen.
 */
package app.main;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.version.AppUpdateDto;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

import unnamed.UpdateDialogClickListener;

public final class AppUpdateObserver<T> implements Observer {
  public final MainActivity2 host;

  public AppUpdateObserver(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  @Override
  public void onChanged(Object obj) {
    AppUpdateDto appUpdateDto = (AppUpdateDto) obj;
    AlertDialog.Builder builder;
    MainActivity2 mainActivity2 = this.host;
    Intrinsics.checkNotNullExpressionValue(appUpdateDto, "it");
    int i3 = MainActivity2.sharedState;
    // A null host throws a NullPointerException, so a dialog is built only for a present activity.
    if (mainActivity2 != null) {
      if (appUpdateDto.isForceUpdate()) {
        AlertDialog.Builder forcedBuilder = new AlertDialog.Builder(mainActivity2, R.style.AlertDialog);
        // With cancel turned off, back presses and outside taps do not dismiss the alert, so the
        // user must press OK.
        forcedBuilder.setCancelable(false);
        forcedBuilder.setTitle(mainActivity2.getString(R.string.app_update_forced_dialog_title));
        // The app name fills the format argument of the message string.
        String string = mainActivity2.getString(R.string.app_update_forced_dialog_message, new Object[]{mainActivity2.getString(R.string.app_name)});
        forcedBuilder.setMessage(string);
        forcedBuilder.setPositiveButton(mainActivity2.getString(R.string.ok), new StoreUpdateClickListener(mainActivity2, appUpdateDto));
        builder = forcedBuilder;
      } else {
        AlertDialog.Builder suggestedBuilder = new AlertDialog.Builder(mainActivity2, R.style.AlertDialog);
        suggestedBuilder.setCancelable(false);
        suggestedBuilder.setTitle(mainActivity2.getString(R.string.app_update_suggested_dialog_title));
        String string2 = mainActivity2.getString(R.string.app_update_suggested_dialog_message, new Object[]{mainActivity2.getString(R.string.app_name)});
        suggestedBuilder.setMessage(string2);
        // Unlike the forced case, the user may decline here through the Cancel button added below.
        suggestedBuilder.setPositiveButton(mainActivity2.getString(R.string.ok), new UpdateDialogClickListener(0, mainActivity2, appUpdateDto));
        String string3 = mainActivity2.getString(R.string.cancel);
        UpdateDialogClickListener cancelListener = new UpdateDialogClickListener(1, mainActivity2, appUpdateDto);
        suggestedBuilder.setNegativeButton(string3, cancelListener);
        builder = suggestedBuilder;
      }
      // Both branches meet here, so forced and suggested alerts share one create, store and show
      // path.
      AlertDialog alertDialog = builder.create();
      Intrinsics.checkNotNullExpressionValue(alertDialog, "alertBuilder.create()");
      mainActivity2.appUpdateDialog = alertDialog;
      Dialog dialog = this.host.appUpdateDialog;
      if (dialog != null) {
        dialog.show();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("appUpdateDialog");
        throw null;
      }
    } else {
      throw null;
    }
  }
}
