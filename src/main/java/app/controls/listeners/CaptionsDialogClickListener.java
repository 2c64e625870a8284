/*
 * Click handler for the captions dialog. Any click emits "captionsDialogOk" on the controller's
 * emitter and then dismisses the dialog.
 */
package app.controls.listeners;

import android.content.DialogInterface;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;

public final class CaptionsDialogClickListener implements DialogInterface.OnClickListener {
    public final BrightcoveClosedCaptioningController controller;

    /**
     * The button index i is ignored, so every button wired to this listener has the same effect.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.controller.eventEmitter.emit("captionsDialogOk");
        dialogInterface.dismiss();
    }

    public CaptionsDialogClickListener(BrightcoveClosedCaptioningController brightcoveClosedCaptioningController) {
        this.controller = brightcoveClosedCaptioningController;
    }
}
