/*
 * Supplies a 100×100 transparent ARGB bitmap as the default video poster, so video elements show
 * no placeholder image.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebChromeClient;

public final class BlankPosterChromeClient extends WebChromeClient {
  
  @Override
  public Bitmap getDefaultVideoPoster() {
    
    Bitmap defaultVideoPoster = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(defaultVideoPoster);
    canvas.drawColor(Color.TRANSPARENT);
    
    return defaultVideoPoster;
  }
  
}
