/*
 * Holds a license value and its key string in final fields, set once by the constructor.
 */
package license.model;

import com.longtailvideo.jwplayer.license.a.a;

public final class LicenseInfo {

    public final a license;
    public final String key;

    public LicenseInfo(a license, String key, long timestamp) {
        this.license = license;
        this.key = key;
    }

}
