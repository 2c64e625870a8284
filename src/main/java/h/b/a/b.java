/*
 * Interface with one method, a, that returns a Bitmap for an m.
 */
package h.b.a;

import android.graphics.Bitmap;

public interface b {

    Bitmap a(m asset);
}
