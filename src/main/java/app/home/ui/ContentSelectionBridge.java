/*
 * Forwards see-all selections from the carousel adapter to the fragment's openContent. The
 * fragment's method takes the slug before the title, so the order of those two arguments is
 * swapped here.
 */
package app.home.ui;

import app.home.carousel.ContentSelectionCallback;

public final class ContentSelectionBridge implements ContentSelectionCallback {
    public final MultiContentFragment fragment;

    public ContentSelectionBridge(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }

    @Override
    public void onContentSelected(String contentAlias, String parentAlias, String title, String slug) {
        this.fragment.openContent(contentAlias, parentAlias, slug, title);
    }
}
