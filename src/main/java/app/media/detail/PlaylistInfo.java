/*
 * Value key for a playlist that holds three nullable identifiers in final fields, with value-based
 * equals, hashCode and toString. PlaylistDataSource reads these fields directly to build its
 * remote and local lookup arguments.
 */
package app.media.detail;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistInfo {
    public final String idQobuz;
    public final String idPfu;
    public final String slug;

    /**
     * The arguments map in order to idQobuz, idPfu and slug, and any of them may be null.
     */
    public PlaylistInfo(String str, String str2, String str3) {
        this.idQobuz = str;
        this.idPfu = str2;
        this.slug = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaylistInfo) {
                PlaylistInfo playlistInfo = (PlaylistInfo) obj;
                // All three fields must match for two keys to be equal, and Intrinsics.areEqual
                // treats two nulls as equal. Two all-null keys are therefore equal.
                if (Intrinsics.areEqual(this.idQobuz, playlistInfo.idQobuz) && Intrinsics.areEqual(this.idPfu, playlistInfo.idPfu) && Intrinsics.areEqual(this.slug, playlistInfo.slug)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.idQobuz;
        int i = 0;
        // Each null field contributes 0 and each step multiplies by 31. All three fields null give
        // 0, and only slug set gives slug.hashCode(), which keeps hashCode consistent with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.idPfu;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.slug;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistInfo(idQobuz=");
        sb.append(this.idQobuz);
        sb.append(", idPfu=");
        sb.append(this.idPfu);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(")");
        return sb.toString();
    }
}
