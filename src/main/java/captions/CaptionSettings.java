package captions;

import android.view.accessibility.CaptioningManager;

public final class CaptionSettings {
    public CaptioningManager captioningManager;

    public CaptionSettings(CaptioningManager captioningManager) {
        this.captioningManager = captioningManager;
    }

    // Alpha channel of an ARGB color as a percentage (0-100)
    public static int alphaToPercent(final int alpha) {
        // Unsigned shift keeps the top byte at 0-255, e.g. 0x80000000 gives 128*100/255 = 50.
        return ((alpha >>> 24) * 100 / 255);
    }

}
