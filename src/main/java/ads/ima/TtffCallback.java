/*
 * Empty marker type; ImaAdController casts it to PlayerEventListener.
 */
package ads.ima;

public interface TtffCallback {
}
