/*
 * Typed navigation arguments for the artist biography screen: a required name and biography and an
 * optional artistImage string. fromBundle hands the Bundle to ArgsParser.parse, which checks each
 * key in declaration order and throws IllegalArgumentException at the first missing key or
 * forbidden null. It then calls the constructor, which checks the two required values again.
 * equals, hashCode and toString cover all three fields, so two instances built from equal Bundle
 * values compare equal and hash alike.
 */
package app.artist;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;



import h.d.b.a.a;

public final class ArtistBiographyFragmentArgs implements NavArgs {
    public final String artistName;
    public final String artistBiography;
    public final String artistImage;

    /**
     * artistName and artistBiography must be non-null or the check throws before any field is set,
     * while artistImage may be null.
     */
    public ArtistBiographyFragmentArgs(String artistName, String artistBiography, String artistImage) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(artistBiography, "artistBiography");
        this.artistName = artistName;
        this.artistBiography = artistBiography;
        this.artistImage = artistImage;
    }

    public static final class ArgsParser {
        public static final ArtistBiographyFragmentArgs parse(Bundle bundle) {
            String artistName;
            String artistBiography;
            String artistImage;
            // This first check decides whether artistName is present; if it fails, parse ends with
            // the missing-argument error for artistName below.
            if (a.y0(bundle, "bundle", ArtistBiographyFragmentArgs.class, "artistName")) {
                artistName = bundle.getString("artistName");
                if (artistName != null) {
                    if (bundle.containsKey("artistBiography")) {
                        artistBiography = bundle.getString("artistBiography");
                        if (artistBiography != null) {
                            // The artistImage key must exist even though its value may be null, so
                            // a Bundle lacking the key is rejected while one holding a null image
                            // is accepted.
                            if (bundle.containsKey("artistImage")) {
                                artistImage = bundle.getString("artistImage");
                            } else {
                                throw new IllegalArgumentException("Required argument \"artistImage\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"artistBiography\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"artistBiography\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"artistName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"artistName\" is missing and does not have an android:defaultValue");
            }
            return new ArtistBiographyFragmentArgs(artistName, artistBiography, artistImage);
        }
    }

    public static final ArtistBiographyFragmentArgs fromBundle(Bundle bundle) {
        // Only delegates to ArgsParser.parse, so any IllegalArgumentException from parsing reaches
        // the caller unchanged.
        return ArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArtistBiographyFragmentArgs) {
                ArtistBiographyFragmentArgs artistBiographyFragmentArgs = (ArtistBiographyFragmentArgs) obj;
                // Each field is compared with the null-safe Intrinsics.areEqual, which treats two
                // nulls as equal, so a null artistImage matches only another null.
                if (!Intrinsics.areEqual(this.artistName, artistBiographyFragmentArgs.artistName) || !Intrinsics.areEqual(this.artistBiography, artistBiographyFragmentArgs.artistBiography) || !Intrinsics.areEqual(this.artistImage, artistBiographyFragmentArgs.artistImage)) {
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
        String artistName = this.artistName;
        int imageHash = 0;
        // Each field's hash is added and the sum multiplied by 31, with null counting as 0. For
        // example, name "a" (97) and biography "b" (98) with no image give (97*31+98)*31 = 96255.
        int hash1 = (artistName != null ? artistName.hashCode() : 0) * 31;
        String artistBiography = this.artistBiography;
        int hash2 = (hash1 + (artistBiography != null ? artistBiography.hashCode() : 0)) * 31;
        String artistImage = this.artistImage;
        if (artistImage != null) {
            imageHash = artistImage.hashCode();
        }
        return hash2 + imageHash;
    }

    @Override
    public String toString() {
        // The output names all three fields in declaration order.
        StringBuilder builder = a.Q("ArtistBiographyFragmentArgs(artistName=");
        builder.append(this.artistName);
        builder.append(", artistBiography=");
        builder.append(this.artistBiography);
        builder.append(", artistImage=");
        return a.G(builder, this.artistImage, ")");
    }
}
