/*
 * Two-argument function that writes app version details onto a request builder. It adds the
 * version name under the header named by a string resource. It also adds a User-Agent made from
 * the system http.agent property, a fixed product token, the version name and the build code.
 */
package network.interceptors;

import android.content.Context;

import app.auth.AuthService;

import okhttp3.Request;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppVersionHeaderBlock extends Lambda implements Function2 {
    public final Request.Builder requestBuilder;
    public final Context context;
    public final AuthService authService;

    public AppVersionHeaderBlock(Request.Builder builder, Context context, Request request, AuthService authService) {
        // The value 2 is the arity passed to Lambda, matching invoke's two arguments: version name
        // first, then version code.
        super(2);
        this.requestBuilder = builder;
        this.context = context;
        this.authService = authService;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String versionName = (String) obj;
        String versionCode = (String) obj2;
        this.requestBuilder.addHeader(this.context.getString(R.string.app_version_header_param_name), versionName);
        // Example: name "2.1" and code "57" give a User-Agent ending in "/2.1-b57". addHeader
        // appends rather than replaces, and the same builder is returned.
        return this.requestBuilder.addHeader("User-Agent", System.getProperty("http.agent") + " QUBmusique/" + versionName + "-b" + versionCode);
    }
}
