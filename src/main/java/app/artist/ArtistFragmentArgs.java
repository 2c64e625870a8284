/*
 * Typed navigation arguments for the artist screen: artistSlug, artistId, artistIdQobuz and an
 * optional artistName. fromBundle delegates to ArgsParser.parse, which reads the keys in
 * declaration order and throws IllegalArgumentException at the first missing key or forbidden
 * null. The constructor then repeats the non-null checks on the three required strings. equals,
 * hashCode and toString all include the four fields.
 */
package app.artist;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;



import h.d.b.a.a;

public final class ArtistFragmentArgs implements NavArgs {
    public final String artistSlug;
    public final String artistId;
    public final String artistIdQobuz;
    public final String artistName;

    /**
     * artistName is the only value allowed to be null; a null in any other parameter throws before
     * any field is set.
     */
    public ArtistFragmentArgs(String artistSlug, String artistId, String artistIdQobuz, String artistName) {
        Intrinsics.checkNotNullParameter(artistSlug, "artistSlug");
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        Intrinsics.checkNotNullParameter(artistIdQobuz, "artistIdQobuz");
        this.artistSlug = artistSlug;
        this.artistId = artistId;
        this.artistIdQobuz = artistIdQobuz;
        this.artistName = artistName;
    }

    public static final class ArgsParser {
        public static final ArtistFragmentArgs parse(Bundle bundle) {
            String artistSlug;
            String artistId;
            String artistIdQobuz;
            String artistName;
            // This first check covers artistSlug; a failing check ends parse with the
            // missing-argument error for artistSlug.
            if (a.y0(bundle, "bundle", ArtistFragmentArgs.class, "artistSlug")) {
                artistSlug = bundle.getString("artistSlug");
                if (artistSlug != null) {
                    // Each check runs only after the previous one passed, so a Bundle missing both
                    // artistId and artistIdQobuz reports only artistId.
                    if (bundle.containsKey("artistId")) {
                        artistId = bundle.getString("artistId");
                        if (artistId != null) {
                            if (bundle.containsKey("artistIdQobuz")) {
                                artistIdQobuz = bundle.getString("artistIdQobuz");
                                if (artistIdQobuz != null) {
                                    // artistName must be present as a key, but a null value is
                                    // accepted and stored.
                                    if (bundle.containsKey("artistName")) {
                                        artistName = bundle.getString("artistName");
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"artistName\" is missing and does not have an android:defaultValue");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Argument \"artistIdQobuz\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"artistIdQobuz\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"artistSlug\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"artistSlug\" is missing and does not have an android:defaultValue");
            }
            // Reached only when every required key passed; the constructor then checks the three
            // required strings again.
            return new ArtistFragmentArgs(artistSlug, artistId, artistIdQobuz, artistName);
        }
    }

    public static final ArtistFragmentArgs fromBundle(Bundle bundle) {
        // Only delegates to ArgsParser.parse, so any IllegalArgumentException from parsing reaches
        // the caller unchanged.
        return ArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArtistFragmentArgs) {
                ArtistFragmentArgs artistFragmentArgs = (ArtistFragmentArgs) obj;
                // Fields are compared in order with the null-safe Intrinsics.areEqual, and the
                // first mismatch returns false.
                if (!Intrinsics.areEqual(this.artistSlug, artistFragmentArgs.artistSlug) || !Intrinsics.areEqual(this.artistId, artistFragmentArgs.artistId) || !Intrinsics.areEqual(this.artistIdQobuz, artistFragmentArgs.artistIdQobuz) || !Intrinsics.areEqual(this.artistName, artistFragmentArgs.artistName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String artistSlug = this.artistSlug;
        int nameHash = 0;
        // Each field's hash is added and the sum multiplied by 31, with null as 0 and int overflow
        // wrapping. For example, slug "a" (97), id "1" (49), artistIdQobuz "2" (50) and no name
        // give ((97*31+49)*31+50)*31 = 2938366.
        int hash1 = (artistSlug != null ? artistSlug.hashCode() : 0) * 31;
        String artistId = this.artistId;
        int hash2 = (hash1 + (artistId != null ? artistId.hashCode() : 0)) * 31;
        String artistIdQobuz = this.artistIdQobuz;
        int hash3 = (hash2 + (artistIdQobuz != null ? artistIdQobuz.hashCode() : 0)) * 31;
        String artistName = this.artistName;
        if (artistName != null) {
            nameHash = artistName.hashCode();
        }
        return hash3 + nameHash;
    }

    @Override
    public String toString() {
        // The output names all four fields in declaration order.
        StringBuilder builder = a.Q("ArtistFragmentArgs(artistSlug=");
        builder.append(this.artistSlug);
        builder.append(", artistId=");
        builder.append(this.artistId);
        builder.append(", artistIdQobuz=");
        builder.append(this.artistIdQobuz);
        builder.append(", artistName=");
        return a.G(builder, this.artistName, ")");
    }
}
