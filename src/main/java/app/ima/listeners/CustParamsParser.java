/*
 * Holds a pattern for the cust_params query parameter of an ad tag URL and a nested type that
 * URL-decodes such a value as UTF-8.
 */
package app.ima.listeners;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

public final class CustParamsParser {
    public static final String TAG = "k";
    /**
     * Group 1 takes everything after cust_params= up to the next ampersand, e.g. k%3Dv from
     * a=1&cust_params=k%3Dv&b=2, which decodes to k=v.
     */
    public static final Pattern CUST_PARAMS_PATTERN = Pattern.compile("&?cust_params=([^&]*)");

    public static class DecodedCustParams {
        public String value;

        public DecodedCustParams(String str, CustParamsSource source) {
            try {
                this.value = URLDecoder.decode(str, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Log.w(CustParamsParser.TAG, "Error decoding cust_params from ad tag url", e);
                this.value = "";
            }
        }
    }
}
