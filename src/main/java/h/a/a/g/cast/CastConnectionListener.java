/*
 * A single-method callback that reports a boolean connected state for cast connections.
 */
package h.a.a.g.cast;

public interface CastConnectionListener {
    void onConnectionChanged(boolean connected);
}
