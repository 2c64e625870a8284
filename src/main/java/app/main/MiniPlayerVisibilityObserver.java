package app.main;

import android.widget.FrameLayout;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class MiniPlayerVisibilityObserver<T> implements o0.o.d0 {
  public final MainActivity2 host;

  public MiniPlayerVisibilityObserver(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  @Override
  public void a(Object obj) {
    Boolean bool = (Boolean) obj;
    MainActivity2 mainActivity2 = this.host;
    // Shows the mini player only when the host flag is on and the player reports it available.
    // While the flag is off, visibility is not touched.
    if (mainActivity2.miniPlayerEnabled) {
      FrameLayout frameLayout = (FrameLayout) mainActivity2.findCachedViewById(R.id.miniPlayerFragmentContainer);
      if (frameLayout != null) {
        w.w.c.i.b(bool, "it");
        frameLayout.setVisibility(bool.booleanValue() && this.host.getPlayerViewModel().isMiniPlayerAvailable() ? 0 : 8);
      }
    }
  }
}
