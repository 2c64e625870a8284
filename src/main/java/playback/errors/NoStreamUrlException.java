/*
 * Checked exception with a fixed message, raised for a track that has no URL to stream from.
 */
package playback.errors;

public final class NoStreamUrlException extends Exception {
    public NoStreamUrlException() {
        super("The track has no url to stream from");
    }
}
