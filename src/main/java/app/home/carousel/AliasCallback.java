/*
 * Contract for reporting a selected content alias with its channel id.
 */
package app.home.carousel;

public interface AliasCallback {
    void onAliasSelected(String contentAlias, String channelId);
}
