package app.cast2;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * {@link EventListener} for the "controlBarCreated" event, used when the
 * playback location turned remote before the control bar existed. It then
 * switches the plugin's remote player on.
 */
public final class CastPlaybackListener implements EventListener {

  public final CastPlugin plugin;

  /**
   * Creates a new instance with the specified plugin.
   *
   * @param plugin The plugin.
   */
  public CastPlaybackListener(final CastPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void processEvent(Event e) {
    // The activation is deferred from updateLocation and registered with once, so it runs a single
    // time after the control bar appears.
    plugin.remotePlayer.setRemoteActive(true);
  }
}
