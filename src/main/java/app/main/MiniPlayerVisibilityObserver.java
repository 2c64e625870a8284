package app.main;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class MiniPlayerVisibilityObserver<T> implements Observer {
  public final MainActivity2 host;

  public MiniPlayerVisibilityObserver(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  @Override
  public void onChanged(Object obj) {
    Boolean bool = (Boolean) obj;
    MainActivity2 mainActivity2 = this.host;
    // Shows the mini player only when the host flag is on and the current item is an audio
    // track. While the flag is off, visibility is not touched.
    if (mainActivity2.showMiniPlayer) {
      FrameLayout frameLayout = (FrameLayout) mainActivity2.findViewById(R.id.miniPlayerFragmentContainer);
      if (frameLayout != null) {
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        frameLayout.setVisibility(bool.booleanValue() && this.host.getViewModel().isAudioTrack() ? 0 : 8);
      }
    }
  }
}
