package app.fullscreenplayer;

import android.view.View;

import androidx.navigation.NavController;

import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

import app.media.model.MediaItem;
import app.main.ActionToFullScreenPlayerFragment;

/**
 * Click listener for the action to open full screen player view.
 */
public final class PlayerNavigateClickListener implements View.OnClickListener {
    public final MiniPlayer miniPlayer;

    public PlayerNavigateClickListener(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniPlayer player = this.miniPlayer;
        int index = MiniPlayer.defaultIndex;
        MediaItem selectedTrack = player.getPlaybackViewModel().selectedTrack.d();
        // With no selected track the click does not navigate.
        if (selectedTrack != null) {
            NavController controller = o0.s.a.c(this.miniPlayer);
            String uuid = selectedTrack.getUuid();
            ShufflePlayStatus status = null;
            // With mask 0xc: 0xc & 2 = 0 gives shouldAutoPlay false, and 0xc & 8 = 8 sets status
            // to NONE. fromLibrary is passed as false whatever fromLibraryFlag holds.
            boolean shouldAutoPlay = (0xc & 2) != 0;
            int fromLibraryFlag = 0xc & 4;
            if ((0xc & 8) != 0) {
                status = ShufflePlayStatus.NONE;
            }
            w.w.c.i.f(status, "shufflePlayStatus");
            w.w.c.i.f(status, "shufflePlayStatus");
            controller.i(new ActionToFullScreenPlayerFragment(uuid, shouldAutoPlay, false, status));
        }
    }
}
