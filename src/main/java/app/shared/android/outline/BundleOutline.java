package app.shared.android.outline;

import android.os.Bundle;

/** Shared piece of the dialogs' argument bundles. */
public final class BundleOutline {
    private BundleOutline() {
    }

    /** A bundle of the two string pairs. */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle(2);
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
