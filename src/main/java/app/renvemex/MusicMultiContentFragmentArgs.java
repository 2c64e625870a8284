/*
 * Navigation arguments for a music multi-content screen, holding three optional strings: type,
 * alias and title. fromBundle, either directly or through the Companion copy, reads each key only
 * when it is present, so a missing key yields null. equals, hashCode and toString all work on the
 * same three fields, so instances built from bundles with equal strings compare equal and hash
 * alike.
 */
package app.renvemex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MusicMultiContentFragmentArgs implements NavArgs {
    public final String type;
    public final String alias;
    public final String title;

    /**
     * Builds the case with no arguments, which equals the result of fromBundle on an empty bundle.
     */
    public MusicMultiContentFragmentArgs() {
        this.type = null;
        this.alias = null;
        this.title = null;
    }

    public static final MusicMultiContentFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MusicMultiContentFragmentArgs.class.getClassLoader());
        // containsKey is checked before each getString, so only keys present in the bundle are
        // read; a key that is present but holds null also yields null.
        return new MusicMultiContentFragmentArgs(bundle.containsKey("type") ? bundle.getString("type") : null, bundle.containsKey("alias") ? bundle.getString("alias") : null, bundle.containsKey("title") ? bundle.getString("title") : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicMultiContentFragmentArgs) {
                MusicMultiContentFragmentArgs musicMultiContentFragmentArgs = (MusicMultiContentFragmentArgs) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two argument sets with the
                // same missing fields compare equal.
                if (!Intrinsics.areEqual(this.type, musicMultiContentFragmentArgs.type) || !Intrinsics.areEqual(this.alias, musicMultiContentFragmentArgs.alias) || !Intrinsics.areEqual(this.title, musicMultiContentFragmentArgs.title)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        int i = 0;
        // Uses a 31-multiplier hash with 0 for null; for example, type "a" (hash 97) with null
        // alias and title gives (97 × 31 + 0) × 31 + 0 = 93217.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.alias;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MusicMultiContentFragmentArgs(type=");
        sb.append(this.type);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Values are stored as given, with null standing for an argument that was not supplied.
     */
    public MusicMultiContentFragmentArgs(String str, String str2, String str3) {
        this.type = str;
        this.alias = str2;
        this.title = str3;
    }

    /**
     * Repeats the outer static fromBundle step for step, so both must change together if argument
     * keys change.
     */
    public static final class Companion {
        public static final MusicMultiContentFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(MusicMultiContentFragmentArgs.class.getClassLoader());
            return new MusicMultiContentFragmentArgs(bundle.containsKey("type") ? bundle.getString("type") : null, bundle.containsKey("alias") ? bundle.getString("alias") : null, bundle.containsKey("title") ? bundle.getString("title") : null);
        }
    }
}
