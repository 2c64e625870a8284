package app.ads.listener;

import h.j.b.c.v0_2;

/**
 * The sample is untyped Object, so implementations must cast it.
 */
public interface SampleListener {

    /**
     * @param sampleSource the source object
     * @param sample the accompanying value
     */
    void onSample(v0_2 sampleSource, Object sample);

}
