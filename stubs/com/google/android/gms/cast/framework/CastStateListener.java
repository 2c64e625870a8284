// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework;

/** Told each change of CastContext's cast state (a CastState value). */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
