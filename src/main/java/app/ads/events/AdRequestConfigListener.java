/*
 * Declares a callback that receives an AdRequestConfig object through onAdRequestConfig.
 */
package app.ads.events;

import app.ads.model.AdRequestConfig;

public interface AdRequestConfigListener extends EventListener2 {
	public void onAdRequestConfig(final AdRequestConfig event);
}
