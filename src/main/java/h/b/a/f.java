/*
 * Holds a Lottie composition's layers, markers, bounds and the warnings collected for it. Its
 * methods derive a whole-number span from the float fields, find markers by name and layers by id,
 * and print the layer list.
 */
package h.b.a;

import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class f {
    public Map<String, List<Layer>> c_4;
    public Map<String, m> d;
    public Map<String, h.b.a.a0.b> e;
    public List<h.b.a.a0.g> f;
    public o0.e.i<h.b.a.a0.c> g;
    public o0.e.e<Layer> h_3;
    public List<Layer> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public final u a = new u();
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;

    /**
     * Each warning is passed to h.b.a.d0.c.b every time, but the HashSet b keeps a repeated
     * warning only once.
     */
    public void a(String warning) {
        h.b.a.d0.c.b(warning);
        b.add(warning);
    }

    public float b() {
        // Divides the span l minus k by m and scales by 1000, and the long cast drops the
        // fraction. With k 0, l 100 and m 30 this gives 3333.0.
        return (long) (c() / m * 1000.0F);
    }

    public float c() {
        return l - k;
    }

    /**
     * Returns the first entry of f whose name equals name ignoring case, or null if none does; a
     * stored "Intro\r" matches "intro".
     */
    public h.b.a.a0.g d(String name) {
        f.size();
        for (int index = 0; index < f.size(); index++) {
            h.b.a.a0.g marker = f.get(index);
            boolean equalsIgnoreCase = marker.a.equalsIgnoreCase(name);
            int found = 1;
            if (!equalsIgnoreCase) {
                // A trailing carriage return on the stored name is ignored when matching.
                if (marker.a.endsWith("\r")) {
                    String markerName = marker.a;
                    if (!markerName.substring(0, markerName.length() - 1).equalsIgnoreCase(name)) {
                        found = 0;
                    }
                } else {
                    found = 0;
                }
            }
            if (found != 0) {
                return marker;
            }
        }
        return null;
    }

    public Layer e(long id) {
        return h_3.e(id, null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : i) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
