/*
 * Declares a callback that receives an AdOffsetEvent through onAdOffset.
 */
package app.ads.events;

import app.ads.model.AdOffsetEvent;

public interface AdOffsetListener extends EventListener2 {
	public void onAdOffset(final AdOffsetEvent event);
}
