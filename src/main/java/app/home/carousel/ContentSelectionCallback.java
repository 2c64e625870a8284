/*
 * Contract for opening a content list from its alias and parent alias.
 */
package app.home.carousel;

public interface ContentSelectionCallback {
    void onContentSelected(String contentAlias, String parentAlias, String contentTitle, String slug);
}
