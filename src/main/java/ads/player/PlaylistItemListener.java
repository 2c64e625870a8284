/*
 * On each playlist item, looks up the provider for the configured provider type. If that provider
 * implements PositionListener, it is added to the controller as a safe-region listener.
 */
package ads.player;

import com.longtailvideo.jwplayer.core.b.f;

import app.ads.model.AdBlankEvent;
import app.ads.events.ItemListener;
import app.playback.ads.BaseProvider;

public final class PlaylistItemListener implements ItemListener {

    public PlayerHost controller;

    @Override
    public final void onPlaylistItem(AdBlankEvent event) {
        // controller must be set, and must be a WebPlayerController, before the first event
        // arrives; otherwise the cast or dereference throws.
        f providerType = ((WebPlayerController) controller)
                .playerConfig
                .providerType;
        BaseProvider provider = ((WebPlayerController) controller)
                .getProvider(providerType);
        // Providers that do not implement PositionListener, or a null provider, are skipped
        // without error.
        if ((provider instanceof PositionListener))
            ((WebPlayerController) controller)
                    .addSafeRegionListener(
                            (PositionListener) provider
                    );
    }

}
