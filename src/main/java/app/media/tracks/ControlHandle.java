/*
 * Declares no methods, so implementers take on no obligations from it.
 */
package app.media.tracks;

public interface ControlHandle {
}
