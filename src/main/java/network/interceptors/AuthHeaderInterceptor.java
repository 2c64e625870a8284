/*
 * Rewrites each request that passes through it before handing it down the chain. It refuses to go
 * on unless the active network has Wi-Fi or cellular transport. It adds the configured app id as a
 * query parameter, and for requests carrying the strong_auth_needed marker header it also adds the
 * user token, a timestamp and an MD5 request signature. It then attaches device, token,
 * manufacturer and version headers, strips both marker headers and proceeds with the rebuilt
 * request. Any throwable is rethrown unchanged.
 */
package network.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.sydarix.qub.common.authentication.dto.UserSession;

import app.auth.AuthService;
import app.config.dto.ConfigRepository;
import app.config.dto.QobuzConfigDto;
import app.network.error.QuietIoException;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import tv.accedo.ott.flow.tva.quebecor.R;

import okio.Buffer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    /**
     * Supplies the app id added to every URL and the secret mixed into the signature.
     */
    public final ConfigRepository configService;
    /**
     * Source of the user session whose access token goes into the signed query and the token
     * header.
     */
    public final AuthService musicAuthService;

    public AuthHeaderInterceptor(Context context, ConnectivityManager connectivityManager, ConfigRepository configService, AuthService musicAuthService) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.configService = configService;
        this.musicAuthService = musicAuthService;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            // Only Wi-Fi or cellular connections are accepted
            if (networkCapabilities == null
                    || !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // Thrown before the request is even read. The catch below rethrows it unchanged
                // through sneakyThrow, so the caller receives this exception.
                throw new QuietIoException();
            }
            Request originalRequest = chain.request();
            Context appContext = this.context;
            ConfigRepository configRepository = this.configService;
            AuthService authService = this.musicAuthService;
            // All query changes go to this builder. The original request's URL stays untouched,
            // and it is the one used as signing input.
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            String method = originalRequest.method();
            // The app id is added whether or not the request is signed.
            urlBuilder.addQueryParameter(appContext.getString(R.string.app_id_query_name), configRepository.getApp().appId);
            QobuzConfigDto qobuzConfig = configRepository.getQobuz();
            if (originalRequest.header("strong_auth_needed") != null) {
                // Unix time in whole seconds. The same string is sent as a query value and fed
                // into the signature, so the two always match.
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                UserSession session = authService.getSession();
                String accessToken = session != null ? session.getAccessToken() : null;
                // With no session the token parameter is still added, with a null value.
                urlBuilder.addQueryParameter(appContext.getString(R.string.user_auth_token_query_param_name), accessToken);
                // HttpUrl.Builder methods return the same builder, so signedBuilder and urlBuilder
                // are one object. That is why the signature added later ends up in the URL built
                // below.
                HttpUrl.Builder signedBuilder = urlBuilder.addQueryParameter(appContext.getString(R.string.timestamp_query_name), timestamp);
                String signatureName = appContext.getString(R.string.request_signature_query_name);
                String appSecret = qobuzConfig.appSecret;
                HttpUrl originalUrl = originalRequest.url();
                // Signature input: path segments from the third one, sorted parameters, timestamp and secret
                StringBuilder stringBuilder = new StringBuilder();
                int pathSize = originalUrl.pathSize();
                // Starting at index 2 skips the first two path segments: for /a/b/track/get this
                // appends "trackget".
                for (int index = 2; index < pathSize; index++) {
                    stringBuilder.append(originalUrl.pathSegments().get(index));
                }
                ArrayList<String> params = new ArrayList<>();
                String lowerMethod = method.toLowerCase();
                // Only POST bodies add to the signing input; other methods sign just the path and
                // query.
                if (Intrinsics.areEqual(lowerMethod, "post")) {
                    Buffer buffer = new Buffer();
                    RequestBody body = originalRequest.body();
                    if (body != null) {
                        body.writeTo(buffer);
                    }
                    // readUtf8 drains the buffer. A null body leaves it empty, and the blank check
                    // below then skips it.
                    String bodyString = buffer.readUtf8();
                    if (!StringsKt.isBlank(bodyString)) {
                        Iterable<String> pairs = StringsKt.split(bodyString, new String[]{"&"}, false, 0);
                        ArrayList<String> joinedPairs = new ArrayList<>(pairs instanceof Collection ? ((Collection<?>) pairs).size() : 10);
                        for (String pair : pairs) {
                            // Every '=' in the pair is removed, not just the first, so "b=2&a=1"
                            // becomes ["b2", "a1"].
                            joinedPairs.add(StringsKt.replace(pair, "=", "", false));
                        }
                        // Sorting works on the still-encoded strings, before URL decoding; ["b2",
                        // "a1"] sorts to ["a1", "b2"].
                        Iterable<String> sortedPairs = CollectionsKt.sorted(joinedPairs);
                        ArrayList<String> decodedPairs = new ArrayList<>(sortedPairs instanceof Collection ? ((Collection<?>) sortedPairs).size() : 10);
                        for (String pair : sortedPairs) {
                            // A malformed percent escape makes decode throw. That exception leaves
                            // through the catch below.
                            decodedPairs.add(URLDecoder.decode(pair, "UTF-8"));
                        }
                        params.addAll(decodedPairs);
                    }
                }
                // Only the original URL's parameters are read, so the app id, token and timestamp
                // just added to urlBuilder are not part of this input. queryParameterNames is a
                // set and queryParameter returns the first value, so for a repeated name only its
                // first value is signed.
                Set<String> names = originalUrl.queryParameterNames();
                for (Iterator<String> nameIterator = CollectionsKt.sorted(names).iterator(); nameIterator.hasNext();) {
                    String name = nameIterator.next();
                    if (!Intrinsics.areEqual(name, appContext.getString(R.string.user_auth_token_header_param_name))) {
                        // Each query entry is the name followed directly by its value; id=5 gives
                        // "id5".
                        params.add(new StringBuilder().append(name).append(originalUrl.queryParameter(name)).toString());
                    }
                }
                // Body and query entries are sorted together before being appended.
                Iterator<String> paramIterator = CollectionsKt.sorted(params).iterator();
                while (paramIterator.hasNext()) {
                    stringBuilder.append(paramIterator.next());
                }
                // Full input example: path part "trackget", then sorted entries "a1b2id5", then
                // the timestamp and the secret, all joined with no separators.
                String originalString = stringBuilder.append(timestamp).append(appSecret).toString();
                ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(originalString);
                int remaining = byteBuffer.remaining();
                byte[] bytes = new byte[remaining];
                // The UTF-8 encoding is copied into an array sized to exactly the remaining bytes,
                // so only the encoded text is hashed.
                byteBuffer.get(bytes);
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(bytes, 0, remaining);
                byte[] hash = digest.digest();
                // For the 16-byte MD5 digest the format becomes "%032x". BigInteger with signum 1
                // reads the bytes as unsigned, and the zero padding keeps leading zero bytes,
                // giving 32 lowercase hex characters.
                String signature = String.format(new StringBuilder().append("%0").append(hash.length << 1).append("x").toString(),
                        new BigInteger(1, hash));
                signedBuilder.addQueryParameter(signatureName, signature);
            }
            HttpUrl url = urlBuilder.build();
            // Headers below use addHeader, which appends, so a name already on the request gets a
            // second value.
            Request.Builder requestBuilder = originalRequest.newBuilder();
            requestBuilder.addHeader(appContext.getString(R.string.device_platform_header_param_name), "android");
            requestBuilder.addHeader(appContext.getString(R.string.device_model_header_param_name), Build.MODEL);
            requestBuilder.addHeader(appContext.getString(R.string.os_version_header_param_name), Build.VERSION.RELEASE);
            // The token header is added only when this marker is present and a session with a
            // non-null token exists; otherwise the request goes out without it.
            if (originalRequest.header("user_auth_token_needed") != null) {
                UserSession session = authService.getSession();
                if (session != null) {
                    String accessToken = session.getAccessToken();
                    if (accessToken != null) {
                        requestBuilder.addHeader(appContext.getString(R.string.user_auth_token_header_param_name), accessToken);
                    }
                }
            }
            // Manufacturer id and version values come from the private preferences file, and each
            // header is skipped when its value is absent.
            String manufacturerId = appContext.getSharedPreferences("private_pref_ws_utils", Context.MODE_PRIVATE)
                    .getString("device_manufacturer_id", null);
            if (manufacturerId != null) {
                requestBuilder.addHeader(appContext.getString(R.string.device_manufacturer_id_header_param_name), manufacturerId);
            }
            String versionName = appContext.getSharedPreferences("private_pref_ws_utils", Context.MODE_PRIVATE)
                    .getString("app_version_name", null);
            String versionCode = appContext.getSharedPreferences("private_pref_ws_utils", Context.MODE_PRIVATE)
                    .getString("app_version_code", null);
            AppVersionHeaderBlock block = new AppVersionHeaderBlock(requestBuilder, appContext, originalRequest, authService);
            // Version headers need both name and code; if either is missing, neither header is
            // added.
            if (versionName != null && versionCode != null) {
                block.invoke(versionName, versionCode);
            }
            // The marker headers only steer this interceptor, and removing them keeps them off the
            // wire. They were already read from originalRequest, which changes to this builder do
            // not affect.
            requestBuilder.removeHeader("strong_auth_needed");
            requestBuilder.removeHeader("user_auth_token_needed");
            // Applies the URL holding the app id and, when signed, the token, timestamp and
            // signature.
            Request.Builder urlRequestBuilder = requestBuilder.url(url);
            Request newRequest;
            if (!(urlRequestBuilder instanceof Request.Builder)) {
                newRequest = urlRequestBuilder.build();
            } else {
                newRequest = OkHttp3Instrumentation.build(urlRequestBuilder);
            }
            return chain.proceed(newRequest);
        } catch (Throwable throwable) {
            // Catches everything, including the network check's exception and checked exceptions
            // from hashing or decoding, and rethrows the same object without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
