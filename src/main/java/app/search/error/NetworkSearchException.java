/*
 * Signals a network search failure; it carries a null cause and an empty message.
 */
package app.search.error;

public final class NetworkSearchException extends SearchException {
    public NetworkSearchException() {
        super(null, null, 3);
    }
}
