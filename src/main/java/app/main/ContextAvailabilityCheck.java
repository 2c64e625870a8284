/*
 * Answers AvailabilityCheck by asking the Crashlytics CommonUtils helper whether a connection can
 * be tried with the stored Context, checking again on every call.
 */
package app.main;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public final class ContextAvailabilityCheck implements AvailabilityCheck {

    public final Context context;

    public ContextAvailabilityCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        return CommonUtils.canTryConnection(context);
    }
}
