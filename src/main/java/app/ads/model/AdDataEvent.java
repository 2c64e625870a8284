/*
 * AdsEvent created from stream metadata, holding no fields of its own.
 */
package app.ads.model;

import app.metadata2.StreamMetadata;

public class AdDataEvent implements AdsEvent {

    public AdDataEvent(StreamMetadata data) { }
}
