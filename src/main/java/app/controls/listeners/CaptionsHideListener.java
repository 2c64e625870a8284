/*
 * Event listener that closes the captions UI. It asks the shared BrightcovePlayerOptionsManager
 * instance to hide the player options for the controller's emitter, then calls the controller's
 * hideCaptionsMenu.
 */
package app.controls.listeners;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.controller.BrightcovePlayerOptionsManager;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class CaptionsHideListener implements EventListener {
    public final BrightcoveClosedCaptioningController controller;

    @Override
    public final void processEvent(Event event) {
        BrightcovePlayerOptionsManager.getInstance().hidePlayerOptions(this.controller.eventEmitter);
        this.controller.hideCaptionsMenu();
    }

    public CaptionsHideListener(BrightcoveClosedCaptioningController brightcoveClosedCaptioningController) {
        this.controller = brightcoveClosedCaptioningController;
    }
}
