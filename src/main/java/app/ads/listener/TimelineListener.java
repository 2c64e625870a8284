/*
 * Declares a callback that receives an l0_2 value through onTimeline.
 */
package app.ads.listener;

import h.j.b.c.l0_2;

public interface TimelineListener {

    void onTimeline(l0_2 timeline);

}
