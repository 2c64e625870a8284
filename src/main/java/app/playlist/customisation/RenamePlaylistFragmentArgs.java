/*
 * Holds the rename screen's navigation arguments and reads them from a Bundle.
 * Companion.fromBundle requires idQobuz, idPfu and slug, and treats playlistTitle and
 * playlistDescription as optional, defaulting them to null; the outer fromBundle delegates to it.
 * equals, hashCode and toString cover all five fields, so two instances are equal exactly when
 * every field matches, nulls included.
 */
package app.playlist.customisation;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.Objects;

public final class RenamePlaylistFragmentArgs implements NavArgs {
    public final String idPfu;
    public final String idQobuz;
    /**
     * Both playlist fields may be null, either because the key was absent or because the key was
     * mapped to null.
     */
    public final String playlistDescription;
    public final String playlistTitle;
    public final String slug;

    public static final class Companion {
        public static final RenamePlaylistFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(RenamePlaylistFragmentArgs.class.getClassLoader());
            // The required keys are checked in the order idQobuz, idPfu, slug, and the exception
            // names the first one absent; only presence counts, so a key mapped to null is
            // accepted and gives a null field.
            if (!bundle.containsKey("idQobuz")) {
                throw new IllegalArgumentException("Required argument \"idQobuz\" is missing and does not have an android:defaultValue");
            } else if (!bundle.containsKey("idPfu")) {
                throw new IllegalArgumentException("Required argument \"idPfu\" is missing and does not have an android:defaultValue");
            } else if (bundle.containsKey("slug")) {
                // A bundle holding only the three required keys gives an instance whose
                // playlistTitle and playlistDescription are both null.
                return new RenamePlaylistFragmentArgs(bundle.getString("idQobuz"), bundle.getString("idPfu"), bundle.getString("slug"), bundle.containsKey("playlistTitle") ? bundle.getString("playlistTitle") : null, bundle.containsKey("playlistDescription") ? bundle.getString("playlistDescription") : null);
            } else {
                throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
            }
        }
    }

    /**
     * Parameters come in the order idQobuz, idPfu, slug, playlistTitle, playlistDescription.
     */
    public RenamePlaylistFragmentArgs(String str, String str2, String str3, String str4, String str5) {
        this.idQobuz = str;
        this.idPfu = str2;
        this.slug = str3;
        this.playlistTitle = str4;
        this.playlistDescription = str5;
    }

    public static final RenamePlaylistFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenamePlaylistFragmentArgs) {
                RenamePlaylistFragmentArgs renamePlaylistFragmentArgs = (RenamePlaylistFragmentArgs) obj;
                if (Objects.equals(this.idQobuz, renamePlaylistFragmentArgs.idQobuz) && Objects.equals(this.idPfu, renamePlaylistFragmentArgs.idPfu) && Objects.equals(this.slug, renamePlaylistFragmentArgs.slug) && Objects.equals(this.playlistTitle, renamePlaylistFragmentArgs.playlistTitle) && Objects.equals(this.playlistDescription, renamePlaylistFragmentArgs.playlistDescription)) {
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
        // Each step folds in the next field as hash*31 plus that field's hash, with null counting
        // as 0 and overflow wrapping, which gives idQobuz*31^4 + idPfu*31^3 + slug*31^2 +
        // playlistTitle*31 + playlistDescription.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.idPfu;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.slug;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.playlistTitle;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.playlistDescription;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RenamePlaylistFragmentArgs(idQobuz=");
        builder.append(this.idQobuz);
        builder.append(", idPfu=");
        builder.append(this.idPfu);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(", playlistTitle=");
        builder.append(this.playlistTitle);
        builder.append(", playlistDescription=");
        return builder.append(this.playlistDescription).append(")").toString();
    }
}
