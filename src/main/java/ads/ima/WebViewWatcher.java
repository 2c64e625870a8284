/*
 * Only the latest WebView added is remembered, and the reference is cleared when that child
 * leaves, so removeWebView then does nothing. The watcher must be set as the container's
 * hierarchy-change listener to see additions at all.
 */
package ads.ima;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Keeps track of the WebView added to a container, so that it can be removed again
 */
public final class WebViewWatcher implements ViewGroup.OnHierarchyChangeListener {

    public final ViewGroup container;
    public WebView webView;

    public WebViewWatcher(ViewGroup container) {
        this.container = container;
    }

    public void removeWebView() {
        if (webView != null) {
            container.removeView(webView);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof WebView) {
            webView = (WebView) child;
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (child == webView) {
            webView = null;
        }
    }
}
