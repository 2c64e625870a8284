/*
 * Turns a finished seek-bar drag into a seek in the queue player; progress changes during the drag
 * are ignored. On release the progress is scaled against the current duration. The target is then
 * passed, together with the previous position, to the view model's seekTo, and after that to the
 * queue player service. Nothing happens when the seek bar or the duration is null, or when the
 * duration is not positive.
 */
package app.fullscreenplayer;

import android.widget.SeekBar;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import java.util.Objects;

import app.main.SingleEvent;
import app.player.brightcove.PlaybackViewModel;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FullscreenPlayerFragment fragment;

    public SeekBarChangeListener(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        PlaybackViewModel playerViewModel = fullscreenPlayerFragment.getPlayerViewModel();
        Integer valueOf = seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null;
        Objects.requireNonNull(playerViewModel);
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Long duration = playerViewModel.queuePlayerService.getDuration();
            if (duration != null) {
                long longValue = duration.longValue();
                // Progress is a percentage of the track duration
                float intValue2 = ((float) valueOf.intValue()) / ((float) 100) * ((float) longValue);
                // Example: progress 25 with duration 200000 gives 0.25 × 200000 = 50000. The float
                // math keeps fractions until the cast to long, and a non-positive duration or a
                // negative target stops here.
                if (longValue > 0) {
                    if (intValue2 >= ((float) 0)) {
                        Long valueOf2 = Long.valueOf((long) intValue2);
                        Long currentPosition = playerViewModel.queuePlayerService.getPosition();
                        // A missing current position is passed to the view model's seekTo as 0.
                        if (currentPosition == null) {
                            currentPosition = 0L;
                        }
                        // The view model's seekTo is called before the service seeks, so it runs
                        // even when the service call then throws.
                        playerViewModel.seekTo(valueOf2, currentPosition);
                        try {
                            playerViewModel.queuePlayerService.seekTo((long) intValue2);
                        } catch (Exception e) {
                            // A failed service seek does not propagate: it is logged, and a
                            // SingleEvent with null content is posted to the version status
                            // LiveData.
                            playerViewModel.loggerService.logExceptionMessage(e, "An error occured while trying to SeekTo");
                            playerViewModel.getVersionStatusLiveData().setValue(new SingleEvent<>(null));
                        }
                    }
                }
            }
        }
    }
}
