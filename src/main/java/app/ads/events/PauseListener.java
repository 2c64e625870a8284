/*
 * Declares a callback that receives an AdsEmptyEvent through onAdsEmpty.
 */
package app.ads.events;

import app.ads.model.AdsEmptyEvent;

public interface PauseListener extends EventListener2 {
	public void onAdsEmpty(final AdsEmptyEvent event);
}
