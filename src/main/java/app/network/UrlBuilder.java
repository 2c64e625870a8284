/*
 * Produces a URL as a String from whatever configuration the implementation holds.
 */
package app.network;

public interface UrlBuilder {
    String build();
}
