/*
 * Reacts to Cast framework state codes on behalf of a CastManager by updating its route button and
 * its connection listener. Nothing happens unless the feature service grants Chromecast access for
 * music tracks. State 1 hides the button, states 2, 3 and 4 show it, only state 4 reports true to
 * the listener, and any other code is ignored. The button and the listener are read from the
 * manager's fields on each call and skipped when null.
 */
package app.cast;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastStateListener;
import com.sydarix.qub.common.media.dto.TypologyEnum;

import h.a.a.g.cast.CastConnectionListener;

import app.feature.typology.ChromecastFeature;

public final class CastStateHandler implements CastStateListener {
    public final CastManager controller;

    public CastStateHandler(CastManager castManager) {
        this.controller = castManager;
    }

    @Override
    public final void onCastStateChanged(int i) {
        // The access check is made anew on each callback, so its result at the time of the state
        // change decides whether anything is updated.
        if (this.controller.featureFlagService.hasAccess(new ChromecastFeature(TypologyEnum.MUSIC_TRACK))) {
            if (i == 1) {
                MediaRouteButton mediaRouteButton = this.controller.mediaRouteButton;
                if (mediaRouteButton != null) {
                    // GONE rather than INVISIBLE, so the button also gives up its layout space
                    // while state 1 lasts.
                    mediaRouteButton.setVisibility(View.GONE);
                }
                CastConnectionListener castStatusListener = this.controller.statusListener;
                if (castStatusListener != null) {
                    castStatusListener.onConnectionChanged(false);
                    return;
                }
                return;
            }
            // Holds the value reported for state 4; states 2 and 3 pass false directly.
            boolean z = true;
            if (i == 2) {
                MediaRouteButton mediaRouteButton2 = this.controller.mediaRouteButton;
                if (mediaRouteButton2 != null) {
                    mediaRouteButton2.setVisibility(View.VISIBLE);
                }
                CastConnectionListener castStatusListener2 = this.controller.statusListener;
                if (castStatusListener2 != null) {
                    castStatusListener2.onConnectionChanged(false);
                }
            } else if (i == 3) {
                MediaRouteButton mediaRouteButton3 = this.controller.mediaRouteButton;
                if (mediaRouteButton3 != null) {
                    mediaRouteButton3.setVisibility(View.VISIBLE);
                }
                CastConnectionListener castStatusListener3 = this.controller.statusListener;
                if (castStatusListener3 != null) {
                    castStatusListener3.onConnectionChanged(false);
                }
            } else if (i == 4) {
                MediaRouteButton mediaRouteButton4 = this.controller.mediaRouteButton;
                if (mediaRouteButton4 != null) {
                    mediaRouteButton4.setVisibility(View.VISIBLE);
                }
                CastConnectionListener castStatusListener4 = this.controller.statusListener;
                if (castStatusListener4 != null) {
                    castStatusListener4.onConnectionChanged(z);
                }
            }
        }
    }
}
