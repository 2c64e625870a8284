// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework;

/** A kind of session besides the Cast one; the app adds none. */
public abstract class SessionProvider {
}
