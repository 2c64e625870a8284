// Stand-in for the Brightcove Player SDK (not served by any registry): only the members the app calls.
package com.brightcove.player.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A video of the catalog: its properties (id, name, duration, economics ...) and its sources by delivery type. */
public class Video {
    private final Map<String, Object> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollections;

    public Video(Map<String, Object> properties, Map<DeliveryType, SourceCollection> sourceCollections) {
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        this.sourceCollections = Collections.unmodifiableMap(new LinkedHashMap<>(sourceCollections));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    public String getId() {
        Object id = properties.get("id");
        return id == null ? null : id.toString();
    }

    public String getName() {
        Object name = properties.get("name");
        return name == null ? null : name.toString();
    }

    /** The duration in milliseconds; 0 when unknown (a live stream). */
    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }
}
