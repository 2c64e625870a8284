/*
 * Holds one track API instance in a public final field set at construction.
 */
package service.holder;

import app.player.api2.TrackApi;

public class ServiceHolder {
    public final TrackApi service;

    public ServiceHolder(TrackApi trackApi) {
        this.service = trackApi;
    }
}
