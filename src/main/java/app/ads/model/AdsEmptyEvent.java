/*
 * Marker AdsEvent with no fields, constructor arguments or behaviour.
 */
package app.ads.model;

public class AdsEmptyEvent implements AdsEvent {
}
