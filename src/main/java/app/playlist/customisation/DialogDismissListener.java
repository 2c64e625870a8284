/*
 * Handles the two buttons of the alert shown on the customise screen. The negative button only
 * closes the dialog, while the positive one closes it and then leaves the screen with a back press
 * on the hosting activity.
 */
package app.playlist.customisation;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.personal.customisation.CustomizePlaylistFragment;

import app.main.AlertDialogFragment;

public final class DialogDismissListener implements AlertDialogFragment.AlertDialogListener {
    public final AlertDialogFragment dialog;
    public final CustomizePlaylistFragment fragment;

    public DialogDismissListener(AlertDialogFragment alertDialogFragment, CustomizePlaylistFragment customizePlaylistFragment) {
        this.dialog = alertDialogFragment;
        this.fragment = customizePlaylistFragment;
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        // The dialog is dismissed before the back press, and it is dismissed even when the
        // activity is no longer available.
        this.dialog.dismiss();
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
