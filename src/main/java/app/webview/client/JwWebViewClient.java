/*
 * Serves allow-listed local assets for URLs under a fixed intercept prefix, sends links to
 * external activities, and runs a setup script when a page finishes. The request-based
 * shouldInterceptRequest asks resolveInterceptedRequest first and falls back to the default for
 * URLs outside the prefix. onPageFinished evaluates the script with assetPath substituted, then
 * notifies each PageFinishedListener, including the analytics listener passed to the constructor.
 * shouldOverrideUrlLoading always returns true, so the web view itself never navigates.
 */
package app.webview.client;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.video.sdk.analytics.PlayerEventListener;
import app.video.sdk.model.events.IntentLauncher;
import ads.webbridge.ContextHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

public final class JwWebViewClient extends WebViewClient {
  
  public interface PageFinishedListener {
    void onPageReady(WebView webView);
  }

  public final Context context;
  public final CopyOnWriteArraySet<PageFinishedListener> listeners;

  /**
   * Created lazily as a ContextHolder; if set to another IntentLauncher, the cast in
   * shouldOverrideUrlLoading throws ClassCastException.
   */
  public IntentLauncher intentLauncher;

  /**
   * Starts empty and nothing here adds to it, so until callers add names, every prefixed request
   * gets a 403.
   */
  public HashSet<String> whitelist = new HashSet<String>();
  /**
   * Inserted for %s in the setup script, inside the plugin registration function, so it is used as
   * script text.
   */
  public String assetPath;

  public JwWebViewClient(Context context, PlayerEventListener analytics, String path) {
    this.context = context;
    this.listeners = new CopyOnWriteArraySet<>();
    this.listeners.add(analytics);
    this.assetPath = path;
  }
  
  public WebResourceResponse resolveInterceptedRequest(String url) {
    if (url.startsWith("https://intercept.jw/")) {
      
      // Everything after the prefix, including any query string, is the name checked against the
      // whitelist.
      String assetName = url.substring("https://intercept.jw/".length());
      
      if (whitelist.contains(assetName)) {
        // Only whitelisted names are resolved against the app assets and served directly
        try {
          Context appContext = this.context;
          URI uri = new URI("file:///android_asset/").resolve(assetName);
          if (uri.getScheme().equals("asset") && uri.getAuthority() != null && !uri.getAuthority().isEmpty()) {
            uri = new URI("asset", "/" + uri.getSchemeSpecificPart(), uri.getFragment());
          }
          if (uri.getScheme().equals("file") && uri.getPath().startsWith("/android_asset")) {
            uri = new URI("asset", uri.getPath().substring("/android_asset".length()),
                uri.getQuery(), uri.getFragment());
          }
          String scheme = uri.getScheme();
          InputStream stream;
          if ("asset".equals(scheme)) {
            String path = uri.getPath();
            // Strip the leading '/' from the Uri path
            if (path.startsWith("/")) {
              path = path.substring(1);
            }
            stream = appContext.getAssets().open(path);
          } else if ("content".equals(scheme)) {
            stream = appContext.getContentResolver().openInputStream(
                Uri.parse(uri.toString()));
          } else {
            // Any other scheme is opened through URL.openStream().
            stream = uri.toURL().openStream();
          }
          if (stream != null) {
            // Detect the MIME Type from the file extension
            String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            if (mimeType == null) {
              mimeType = "application/octet-stream";
            }
            WebResourceResponse response = new WebResourceResponse(mimeType, "UTF-8", stream);
            return response;
          }
        } catch (IOException|URISyntaxException e) {
          e.printStackTrace();
        }
      }
      
      InputStream inputStream = new ByteArrayInputStream(new byte[] {});
      WebResourceResponse response =
          new WebResourceResponse("text/plain", "UTF-8", 403, "Resource not whitelisted",
              new HashMap<>(), inputStream);
      
      return response;
    
    } else {
      // Null tells the WebView to load the request normally.
      return null;
    }
  }
  
  @Override
  public void onPageFinished(final WebView webView, String url) {
    // Passes the license details to the native side and runs the setup script inside the internal plugin
    webView.evaluateJavascript(
        String.format("var licenseInfo = {};" +
            "licenseInfo.key = new jwplayer.utils.key(jwplayer.key);" +
            "licenseInfo.edition = licenseInfo.key.edition();" +
            "if (['free','premium','platinum'].includes(licenseInfo.edition)){" +
            "   jwplayer.key = \'INVALID_KEY\';" +
            "}" +
            "licenseInfo.token = licenseInfo.key.token();" +
            "licenseInfo.expiration = licenseInfo.key.expiration();" +
            "licenseInfo.expiration = " +
            "licenseInfo.expiration == null ? -1 : licenseInfo.expiration.getTime();" +
            "InitializationHandler.storeKeyInformation(" +
            "licenseInfo.edition," +
            " licenseInfo.token," +
            " licenseInfo.expiration" +
            ");" +
            "InitializationHandler.storeWebplayerVersion(jwplayer.version);" +
            
            "var playerInstance = jwplayer(\"container\");" +
            "playerInstance.registerPlugin('internal', '8.0'," +
            " function(internalPlayerApi) {" +
            "    playerInstance = internalPlayerApi;" +
            "  %s" +
            " });" +
            
            "var sharingPlugin = null;" +
            "var relatedPlugin = null;", this.assetPath), null);
    
    for (PageFinishedListener listener : this.listeners) {
      // Iterates a copy-on-write set, so listeners may add or remove themselves during this loop.
      if (listener != null) {
        listener.onPageReady(webView);
      }
    }
  }
  
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // This overload does no interception; prefix handling happens only in the request-based
    // overload below.
    return super.shouldInterceptRequest(view, url);
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    if (this.intentLauncher == null) {
      this.intentLauncher = new ContextHolder(this.context);
    }
    ContextHolder holder = (ContextHolder) this.intentLauncher;
    try {
      // Opens the link as a browsable intent without an explicit target component
      Intent intent = Intent.parseUri(url, 0);
      intent.addCategory("android.intent.category.BROWSABLE");
      intent.setComponent(null);
      intent.setSelector(null);
      holder.context.startActivity(intent);
    } catch (URISyntaxException e) {
      Log.e("JWPlayerSDK", "Invalid URI: " + e.getMessage());
      e.printStackTrace();
    } catch (ActivityNotFoundException e) {
      Log.e("JWPlayerSDK", "No activity found for URI: " + e.getMessage());
    }
    // Returns true even when parsing or launching fails, so the web view never loads the URL
    // itself.
    return true;
  }
  
  @Override
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    WebResourceResponse response = this.resolveInterceptedRequest(request.getUrl().toString());
    if (response != null) {
      return response;
    }
    return super.shouldInterceptRequest(view, request);
  }
}
