/*
 * Empty interface that JsPlayerApi implements; PlaylistItemBridge casts it back to JsPlayerApi.
 */
package ads.player;

public interface PlayerApi {
}
