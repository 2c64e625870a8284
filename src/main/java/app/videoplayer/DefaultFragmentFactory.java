/*
 * Maps each player type to a new fragment by its enum ordinal. Ordinal 0 gives a
 * VideoPlayerFragment and ordinal 1 a PlaybackFragment. Any other ordinal throws
 * NoWhenBranchMatchedException, so the mapping follows the declaration order of VideoPlayerType.
 */
package app.videoplayer;

import androidx.fragment.app.Fragment;

import com.sydarix.videoplayer.VideoPlayerType;

import app.videoplayer.playback.PlaybackFragment;
import app.player.ui.VideoPlayerFragment;
import kotlin.NoWhenBranchMatchedException;

public final class DefaultFragmentFactory implements FragmentFactory {

  @Override
  public Fragment createFragment(VideoPlayerType videoPlayerType) {
    Fragment videoPlayerFragment;
    switch (videoPlayerType.ordinal()) {
      case 0:
        videoPlayerFragment = new VideoPlayerFragment();
        break;
      case 1:
        videoPlayerFragment = new PlaybackFragment();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return videoPlayerFragment;
  }
}
