/*
 * Builds a fixed table that maps each c value to the a values allowed for it, then answers
 * membership queries against that table and logs an error when a check fails.
 */
package license.check;

import android.content.Context;
import android.util.Log;

import com.longtailvideo.jwplayer.license.a.a;
import com.longtailvideo.jwplayer.license.a.c;

import java.util.HashMap;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Checks allowed license editions for each module that needs one.
 */
public final class LicenseValidator {

    public final static HashMap<c, a[]> editionsByLicense;

    static {
        editionsByLicense = new HashMap<>();

        final c[] list = c.values();
        for (int i = 0, n = list.length; i < n; i++) {
            c v = list[i];

            // Only the six listed constants get an entry, each with its own five-element array;
            // other c values have no entry in the map.
            switch (v) {
                case SETUP:
                case DRM:
                case RECOMMENDATIONS:
                case IMA_DAI:
                case CASTING:
                case ADS: {
                    editionsByLicense.put(v, new a[]{
                            a.ENTERPRISE, a.UNLIMITED,
                            a.LEGACY_ADS, a.TRIAL,
                            a.DEVELOPER
                    });
                    break;
                }
            }
        }
    }

    public static boolean isValidEdition(Context context, c license, a edition) {
        final boolean isValid = isEditionAllowed(license, edition);

        if (!isValid) {
            // The log message is a formatted string resource with the rejected edition as its
            // argument.
            Log.e("LICENSE ERROR", context.getString(R.string.invalid_key_edition, edition));
        }

        return isValid;
    }

    public static boolean isEditionAllowed(c license, a edition) {
        final a[] allowedEditions = editionsByLicense.get(license);
        // Linear scan with reference comparison; each array has five entries, so the cost stays
        // constant.
        for (a allowedEdition : allowedEditions) {
            if (allowedEdition == edition) {
                return true;
            }
        }
        return false;
    }

}
