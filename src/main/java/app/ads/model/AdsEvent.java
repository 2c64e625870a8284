/*
 * Empty marker interface implemented by the ad event types in this package.
 */
package app.ads.model;

public interface AdsEvent {
}
