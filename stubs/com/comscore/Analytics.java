// Stand-in for the comScore analytics SDK (its served build loads a native library that the host can't
// load): only the members the app calls. It keeps what it is given and measures nothing.
package com.comscore;

import android.content.Context;

/** The SDK's entry point: one configuration, started once with the application's context. */
public final class Analytics {
    private static final Configuration configuration = new Configuration();
    private static Context startedWith;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
        startedWith = context;
    }

    /** The context the SDK was started with, or null before start. */
    public static Context getStartedWith() {
        return startedWith;
    }
}
