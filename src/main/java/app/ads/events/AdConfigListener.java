/*
 * Declares a callback that receives an AdConfigEvent through onAdConfig.
 */
package app.ads.events;

import app.ads.model.AdConfigEvent;

public interface AdConfigListener extends EventListener2 {
	public void onAdConfig(final AdConfigEvent event);
}
