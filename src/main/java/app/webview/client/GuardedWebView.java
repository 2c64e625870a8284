/*
 * A WebView that ignores load, post and script calls once destroy() has run, and does no
 * overscroll. destroy sets the destroyed flag, and each overridden load, post and
 * evaluateJavascript method checks it and silently drops the call. Late callbacks therefore never
 * reach a torn-down view.
 */
package app.webview.client;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.Map;

public final class GuardedWebView extends android.webkit.WebView {

  public boolean destroyed;
  
  public GuardedWebView(Context context) {
    super(context);
  }
  
  @Override
  public void destroy() {
    super.destroy();
    // Set after super.destroy(), so calls made during the platform teardown still go through.
    this.destroyed = true;
  }
  
  @Override
  public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
    if (!this.destroyed) {
      super.evaluateJavascript(script, resultCallback);
    }
  }
  
  @Override
  public void loadData(String data, String mimeType, String encoding) {
    if (!this.destroyed) {
      super.loadData(data, mimeType, encoding);
    }
  }
  
  @Override
  public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    if (!this.destroyed) {
      super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
  }
  
  @Override
  public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
    if (!this.destroyed) {
      super.loadUrl(url, additionalHttpHeaders);
    }
  }
  
  @Override
  public void postUrl (String url, byte[] postData) {
    if (!this.destroyed) {
      super.postUrl(url, postData);
    }
  }
  
  @Override
  public void loadUrl(String url) {
    if (!destroyed) {
      super.loadUrl(url);
    }
  }

  @Override
  public boolean overScrollBy(int deltaX, int deltaY,
      int scrollX, int scrollY,
      int scrollRangeX, int scrollRangeY,
      int maxOverScrollX, int maxOverScrollY,
      boolean isTouchEvent)
  {
    // Skipping super means onOverScrolled is never triggered from here, so overscroll moves
    // nothing, and false reports no clamping.
    return false;
  }
}
