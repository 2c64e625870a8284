package app.cast2;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * {@link EventListener} for the "controlBarCreated" event. Marks the
 * control bar of the {@link CastPlugin} as ready.
 */
public final class CastReadyListener implements EventListener {

  public final CastPlugin plugin;

  /**
   * Create a new instance.
   *
   * @param plugin The plugin whose control bar state is updated.
   */
  public CastReadyListener(final CastPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void processEvent(Event event) {
    // Once this is set, updateLocation switches the remote player on at once instead of waiting
    // for controlBarCreated.
    plugin.controlBarReady = true;
  }
}
