/*
 * Click handler on the MiniPlayer that navigates to the Fullscreen Player for the view model's
 * selected track.
 */
package app.fullscreenplayer;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;

import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

import app.media.model.MediaItem;
import app.main.ActionToFullScreenPlayerFragment;

/**
 * Click listener for the action to open full screen player view.
 */
public final class PlayerNavigateClickListener implements View.OnClickListener {
    public final MiniPlayerFragment miniPlayer;

    public PlayerNavigateClickListener(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniPlayerFragment player = this.miniPlayer;
        int index = MiniPlayerFragment.DEFAULT_VALUE;
        MediaItem selectedTrack = player.getViewModel().selectedTrack.getValue();
        // Without a selected track the click does nothing.
        if (selectedTrack != null) {
            NavController controller = NavHostFragment.findNavController(this.miniPlayer);
            String uuid = selectedTrack.getUuid();
            ShufflePlayStatus status = null;
            // The flags come from the fixed mask 0xc, which is binary 1100. Bit 2 is clear, so
            // shouldAutoPlay is false; bit 8 is set, so the status becomes NONE.
            boolean shouldAutoPlay = (0xc & 2) != 0;
            int fromLibraryFlag = 0xc & 4;
            if ((0xc & 8) != 0) {
                status = ShufflePlayStatus.NONE;
            }
            Intrinsics.checkNotNullParameter(status, "shufflePlayStatus");
            Intrinsics.checkNotNullParameter(status, "shufflePlayStatus");
            // fromLibrary is always passed as false.
            controller.navigate(new ActionToFullScreenPlayerFragment(uuid, shouldAutoPlay, false, status));
        }
    }
}
