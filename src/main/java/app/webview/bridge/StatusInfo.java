/*
 * Pairs an integer status code with a message; WebViewManager.onEvent passes it to each event
 * sink.
 */
package app.webview.bridge;

public final class StatusInfo {

  public int code;
  public String message;

  public StatusInfo(int code, String message) {
    this.code = code;
    this.message = message;
  }

}
