/*
 * Creates the fragment that hosts a given video player type.
 */
package app.videoplayer;

import androidx.fragment.app.Fragment;

import com.sydarix.videoplayer.VideoPlayerType;

public interface FragmentFactory {

  Fragment createFragment(VideoPlayerType videoPlayerType);
}
