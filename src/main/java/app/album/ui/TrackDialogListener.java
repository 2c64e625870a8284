/*
 * Handles the confirm dialog for downloading a single track, which is held from construction.
 * Positive closes the dialog and then starts a background download of that track through the
 * action view model; negative only closes it.
 */
package app.album.ui;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.AlertDialogFragment;

public final class TrackDialogListener implements AlertDialogFragment.AlertDialogListener {
    public final AlertDialogFragment dialog;
    public final AlbumFragment fragment;
    public final AudioTrackDto track;

    public TrackDialogListener(AlertDialogFragment alertDialogFragment, AlbumFragment albumFragment, AudioTrackDto audioTrackDto) {
        this.dialog = alertDialogFragment;
        this.fragment = albumFragment;
        this.track = audioTrackDto;
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
        int noneFlag = AlbumFragment.NONE_FLAG;
        this.fragment.getActionViewModel().downloadTrackInBackground(this.track);
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }
}
