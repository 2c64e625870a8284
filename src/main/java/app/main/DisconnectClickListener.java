/*
 * Dialog button listener that ignores which button was pressed and calls disconnect on the host
 * activity.
 */
package app.main;

import android.content.DialogInterface;

public final class DisconnectClickListener implements DialogInterface.OnClickListener {
  public final MainActivity2 host;

  public DisconnectClickListener(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    this.host.disconnect();
  }
}
