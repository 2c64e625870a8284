package app.main;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Only true acts, showing a one-button dialog whose OK disconnects the host. False does nothing,
 * so a dialog already shown stays up.
 */
public final class DisconnectObserver<T> implements o0.o.d0 {
  public final MainActivity2 host;

  public DisconnectObserver(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  @Override
  public void a(Object obj) {
    Boolean bool = (Boolean) obj;
    w.w.c.i.b(bool, "shouldDisconnect");
    if (bool.booleanValue()) {
      MainActivity2 mainActivity2 = this.host;
      int i = MainActivity2.sharedState;
      if (mainActivity2 != null) {
        o0.b.c.e.a builder = new o0.b.c.e.a(mainActivity2, R.style.AlertDialog);
        builder.a.f = mainActivity2.getString(R.string.offline_limit_date_disconnect);
        String string = mainActivity2.getString(R.string.ok);
        DisconnectClickListener listener = new DisconnectClickListener(mainActivity2);
        builder.b(string, listener);
        builder.a.k = false;
        builder.a().show();
        return;
      }
      throw null;
    }
  }
}
