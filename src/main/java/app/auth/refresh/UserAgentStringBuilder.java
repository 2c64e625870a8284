/*
 * Builds a User-Agent value from the configured prefix, a slash and the app's versionName, which
 * is looked up from the package manager again on every build() call.
 */
package app.auth.refresh;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.network.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentStringBuilder implements UrlBuilder {
    public Context context;
    public String prefixUserAgent;

    public UserAgentStringBuilder(Context context, String prefixUserAgent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefixUserAgent, "prefixUserAgent");
        this.context = context;
        this.prefixUserAgent = prefixUserAgent;
    }

    @Override
    public String build() {
        try {
            String packageName = context.getPackageName();
            // getPackageInfo can throw the checked NameNotFoundException. The catch rethrows it,
            // and any other Throwable, unchanged through sneakyThrow, so build() needs no throws
            // clause.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            StringBuilder sb = new StringBuilder();
            sb.append(prefixUserAgent);
            sb.append("/");
            // A null versionName is appended as the text "null", giving for example "Prefix/null"
            // instead of "Prefix/1.0".
            sb.append(versionName);
            return sb.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
