/*
 * Typed navigation arguments for the edito playlist details screen. They hold four required
 * strings (playlistId, playlistQobuzId, playlistSlug, playlistName), an optional image and
 * description, and a fromLibrary flag. fromBundle hands the Bundle to ArgsParser.parse, which
 * checks the string keys in declaration order and throws IllegalArgumentException at the first
 * missing key or forbidden null. parse then reads fromLibrary with a false default and calls the
 * constructor, which repeats the null checks on the required strings. equals, hashCode and
 * toString cover all seven fields, so instances built from equal Bundle values compare equal and
 * hash alike.
 */
package app.playlist.edito.args;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;



import h.d.b.a.a;

public final class PlaylistDetailsEditoFragmentArgs implements NavArgs {
    public final String playlistId;
    public final String playlistQobuzId;
    public final String playlistSlug;
    public final String playlistName;
    public final String playlistImage;
    public final String playlistDescription;
    /**
     * A primitive boolean, so it is never null and takes part in equals and hashCode by value.
     */
    public final boolean fromLibrary;

    /**
     * playlistImage and playlistDescription may be null. The four other strings must not be, or
     * Kotlin's check throws NullPointerException before any field is assigned.
     */
    public PlaylistDetailsEditoFragmentArgs(String playlistId, String playlistQobuzId, String playlistSlug, String playlistName, String playlistImage, String playlistDescription, boolean fromLibrary) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(playlistQobuzId, "playlistQobuzId");
        Intrinsics.checkNotNullParameter(playlistSlug, "playlistSlug");
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        this.playlistId = playlistId;
        this.playlistQobuzId = playlistQobuzId;
        this.playlistSlug = playlistSlug;
        this.playlistName = playlistName;
        this.playlistImage = playlistImage;
        this.playlistDescription = playlistDescription;
        this.fromLibrary = fromLibrary;
    }

    public static final class ArgsParser {
        public static final PlaylistDetailsEditoFragmentArgs parse(Bundle bundle) {
            String playlistId;
            String playlistQobuzId;
            String playlistSlug;
            String playlistName;
            String playlistImage;
            String playlistDescription;
            // This first check covers playlistId; when it fails, parse ends with the
            // missing-argument error for playlistId.
            if (a.y0(bundle, "bundle", PlaylistDetailsEditoFragmentArgs.class, "playlistId")) {
                playlistId = bundle.getString("playlistId");
                if (playlistId != null) {
                    // Each later key is checked only after the earlier one passed. A Bundle
                    // missing several keys therefore reports just the first in declaration order,
                    // for example playlistQobuzId before playlistSlug.
                    if (bundle.containsKey("playlistQobuzId")) {
                        playlistQobuzId = bundle.getString("playlistQobuzId");
                        if (playlistQobuzId != null) {
                            if (bundle.containsKey("playlistSlug")) {
                                playlistSlug = bundle.getString("playlistSlug");
                                if (playlistSlug != null) {
                                    if (bundle.containsKey("playlistName")) {
                                        playlistName = bundle.getString("playlistName");
                                        if (playlistName != null) {
                                            // playlistImage and playlistDescription must be
                                            // present as keys, yet a null value for either is
                                            // accepted and stored unchanged.
                                            if (bundle.containsKey("playlistImage")) {
                                                playlistImage = bundle.getString("playlistImage");
                                                if (bundle.containsKey("playlistDescription")) {
                                                    playlistDescription = bundle.getString("playlistDescription");
                                                } else {
                                                    throw new IllegalArgumentException("Required argument \"playlistDescription\" is missing and does not have an android:defaultValue");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Required argument \"playlistImage\" is missing and does not have an android:defaultValue");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"playlistName\" is missing and does not have an android:defaultValue");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Argument \"playlistSlug\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"playlistSlug\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"playlistQobuzId\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"playlistQobuzId\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
            }
            // fromLibrary is the only optional key here. When it is absent the flag defaults to
            // false; when present, getBoolean reads the stored value.
            if (bundle.containsKey("fromLibrary")) {
                return new PlaylistDetailsEditoFragmentArgs(playlistId, playlistQobuzId, playlistSlug, playlistName, playlistImage, playlistDescription, bundle.getBoolean("fromLibrary"));
            }
            return new PlaylistDetailsEditoFragmentArgs(playlistId, playlistQobuzId, playlistSlug, playlistName, playlistImage, playlistDescription, false);
        }
    }

    public static final PlaylistDetailsEditoFragmentArgs fromBundle(Bundle bundle) {
        // Only delegates to ArgsParser.parse, so any IllegalArgumentException from parsing reaches
        // the caller unchanged.
        return ArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once, and an object of any other type returns false.
        if (this != obj) {
            if (obj instanceof PlaylistDetailsEditoFragmentArgs) {
                PlaylistDetailsEditoFragmentArgs playlistDetailsEditoFragmentArgs = (PlaylistDetailsEditoFragmentArgs) obj;
                // Strings are compared with the null-safe Intrinsics.areEqual and the flag with
                // !=; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.playlistId, playlistDetailsEditoFragmentArgs.playlistId) || !Intrinsics.areEqual(this.playlistQobuzId, playlistDetailsEditoFragmentArgs.playlistQobuzId) || !Intrinsics.areEqual(this.playlistSlug, playlistDetailsEditoFragmentArgs.playlistSlug) || !Intrinsics.areEqual(this.playlistName, playlistDetailsEditoFragmentArgs.playlistName) || !Intrinsics.areEqual(this.playlistImage, playlistDetailsEditoFragmentArgs.playlistImage) || !Intrinsics.areEqual(this.playlistDescription, playlistDetailsEditoFragmentArgs.playlistDescription) || this.fromLibrary != playlistDetailsEditoFragmentArgs.fromLibrary) {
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
        String playlistId = this.playlistId;
        int descriptionHash = 0;
        // Each string's hash is added and the running sum multiplied by 31, with null counting as
        // 0 and int overflow wrapping rather than failing.
        int hash1 = (playlistId != null ? playlistId.hashCode() : 0) * 31;
        String playlistQobuzId = this.playlistQobuzId;
        int hash2 = (hash1 + (playlistQobuzId != null ? playlistQobuzId.hashCode() : 0)) * 31;
        String playlistSlug = this.playlistSlug;
        int hash3 = (hash2 + (playlistSlug != null ? playlistSlug.hashCode() : 0)) * 31;
        String playlistName = this.playlistName;
        int hash4 = (hash3 + (playlistName != null ? playlistName.hashCode() : 0)) * 31;
        String playlistImage = this.playlistImage;
        int hash5 = (hash4 + (playlistImage != null ? playlistImage.hashCode() : 0)) * 31;
        String playlistDescription = this.playlistDescription;
        if (playlistDescription != null) {
            descriptionHash = playlistDescription.hashCode();
        }
        // The flag adds 1 when true and 0 when false, so two arguments that differ only in
        // fromLibrary have hashes exactly 1 apart.
        return ((hash5 + descriptionHash) * 31) + (this.fromLibrary ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output lists all seven fields in declaration order, ending with the flag.
        StringBuilder builder = a.Q("PlaylistDetailsEditoFragmentArgs(playlistId=");
        builder.append(this.playlistId);
        builder.append(", playlistQobuzId=");
        builder.append(this.playlistQobuzId);
        builder.append(", playlistSlug=");
        builder.append(this.playlistSlug);
        builder.append(", playlistName=");
        builder.append(this.playlistName);
        builder.append(", playlistImage=");
        builder.append(this.playlistImage);
        builder.append(", playlistDescription=");
        builder.append(this.playlistDescription);
        builder.append(", fromLibrary=");
        return a.L(builder, this.fromLibrary, ")");
    }
}
