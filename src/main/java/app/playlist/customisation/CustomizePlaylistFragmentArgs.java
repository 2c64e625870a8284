/*
 * Holds the three navigation arguments of the playlist customisation screen and reads them from a
 * Bundle. The outer fromBundle only delegates to Companion.fromBundle, which checks that each key
 * is present and then builds the instance. equals, hashCode and toString all cover the same three
 * fields, so two argument sets compare equal exactly when idQobuz, idPfu and slug all match, nulls
 * included.
 */
package app.playlist.customisation;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.Objects;

public final class CustomizePlaylistFragmentArgs implements NavArgs {
    public final String idPfu;
    public final String idQobuz;
    public final String slug;

    public static final class Companion {
        public static final CustomizePlaylistFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(CustomizePlaylistFragmentArgs.class.getClassLoader());
            // Only the presence of each key is checked, in the order idQobuz, idPfu, slug, and the
            // exception names the first one absent; a key that is present but mapped to null is
            // accepted and gives a null field.
            if (!bundle.containsKey("idQobuz")) {
                throw new IllegalArgumentException("Required argument \"idQobuz\" is missing and does not have an android:defaultValue");
            } else if (bundle.containsKey("idPfu")) {
                String string = bundle.getString("idPfu");
                if (bundle.containsKey("slug")) {
                    return new CustomizePlaylistFragmentArgs(bundle.getString("idQobuz"), string, bundle.getString("slug"));
                }
                throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
            } else {
                throw new IllegalArgumentException("Required argument \"idPfu\" is missing and does not have an android:defaultValue");
            }
        }
    }

    /**
     * Parameters arrive in the order idQobuz, idPfu, slug, which differs from the order the fields
     * are declared in above.
     */
    public CustomizePlaylistFragmentArgs(String str, String str2, String str3) {
        this.idQobuz = str;
        this.idPfu = str2;
        this.slug = str3;
    }

    public static final CustomizePlaylistFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomizePlaylistFragmentArgs) {
                CustomizePlaylistFragmentArgs customizePlaylistFragmentArgs = (CustomizePlaylistFragmentArgs) obj;
                if (Objects.equals(this.idQobuz, customizePlaylistFragmentArgs.idQobuz) && Objects.equals(this.idPfu, customizePlaylistFragmentArgs.idPfu) && Objects.equals(this.slug, customizePlaylistFragmentArgs.slug)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.idQobuz;
        int i = 0;
        // Fields combine as ((idQobuz*31)+idPfu)*31+slug, with a null field counting as 0 and int
        // overflow wrapping, so an instance whose three fields are all null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.idPfu;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.slug;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomizePlaylistFragmentArgs(idQobuz=");
        builder.append(this.idQobuz);
        builder.append(", idPfu=");
        builder.append(this.idPfu);
        builder.append(", slug=");
        return builder.append(this.slug).append(")").toString();
    }
}
