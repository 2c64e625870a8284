// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/** The app's class that the manifest names as OPTIONS_PROVIDER_CLASS_NAME; CastContext builds itself from its options. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
