/*
 * Event listener that closes the audio tracks UI. It asks the shared
 * BrightcovePlayerOptionsManager instance to hide the player options for the controller's emitter,
 * then calls the controller's hideAudioTracksMenu.
 */
package app.controls.listeners;

import com.brightcove.player.controller.BrightcoveAudioTracksController;
import com.brightcove.player.controller.BrightcovePlayerOptionsManager;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class AudioTracksHideListener implements EventListener {
    public final BrightcoveAudioTracksController controller;

    @Override
    public final void processEvent(Event event) {
        BrightcovePlayerOptionsManager.getInstance().hidePlayerOptions(this.controller.eventEmitter);
        this.controller.hideAudioTracksMenu();
    }

    public AudioTracksHideListener(BrightcoveAudioTracksController brightcoveAudioTracksController) {
        this.controller = brightcoveAudioTracksController;
    }
}
