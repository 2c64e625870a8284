/*
 * Empty marker interface that declares no methods, so implementing it adds no behavior.
 */
package ads.player;

public interface ControllerMarker {
}
