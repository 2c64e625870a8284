/*
 * Signals a server-side search failure; it carries a null cause and an empty message.
 */
package app.search.error;

public final class ServerSearchException extends SearchException {
    public ServerSearchException() {
        super(null, null, 3);
    }
}
