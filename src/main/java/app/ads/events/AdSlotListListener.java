/*
 * Declares a callback that receives an AdSlotListEvent through onAdSlotList.
 */
package app.ads.events;

import app.ads.model.AdSlotListEvent;

public interface AdSlotListListener extends EventListener2 {
	public void onAdSlotList(final AdSlotListEvent event);
}
