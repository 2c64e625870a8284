/*
 * Click handler for the audio tracks dialog. Any click emits "audioTracksDialogOk" on the
 * controller's emitter and then dismisses the dialog.
 */
package app.controls.listeners;

import android.content.DialogInterface;

import com.brightcove.player.controller.BrightcoveAudioTracksController;

public final class AudioTracksDialogClickListener implements DialogInterface.OnClickListener {
    public final BrightcoveAudioTracksController controller;

    /**
     * The button index i is ignored, so every button wired to this listener has the same effect.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.controller.eventEmitter.emit("audioTracksDialogOk");
        dialogInterface.dismiss();
    }

    public AudioTracksDialogClickListener(BrightcoveAudioTracksController brightcoveAudioTracksController) {
        this.controller = brightcoveAudioTracksController;
    }
}
