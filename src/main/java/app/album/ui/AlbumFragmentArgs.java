/*
 * Holds the seven navigation arguments of the album screen as an immutable value with
 * field-by-field equality, hashing and a readable toString. The static fromBundle forwards to
 * Companion.fromBundle, which reads each key from a navigation Bundle and enforces which arguments
 * must be present and non-null. The constructor itself checks nothing, so instances built directly
 * may carry null in any string field.
 */
package app.album.ui;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

/**
 * Implements NavArgs so the navigation library can hand a Bundle to fromBundle and get this typed
 * holder back.
 */
public final class AlbumFragmentArgs implements NavArgs {
    public final String albumId;
    public final String albumIdQobuz;
    public final String albumSlug;
    public final String albumTitle;
    public final String albumArtistName;
    public final String albumPicture;
    public final boolean fromLibrary;

    /**
     * Parameters map in order to albumId, the second id field, slug, title, artist name, picture
     * and fromLibrary, with no validation; fromBundle is where the presence and null rules live.
     */
    public AlbumFragmentArgs(String str, String str2, String str3, String str4, String str5, String str6, boolean z) {
        this.albumId = str;
        this.albumIdQobuz = str2;
        this.albumSlug = str3;
        this.albumTitle = str4;
        this.albumArtistName = str5;
        this.albumPicture = str6;
        this.fromLibrary = z;
    }

    /**
     * Static entry point expected on NavArgs classes; it only delegates, so every rule about
     * missing or null keys sits in Companion.fromBundle.
     */
    public static final AlbumFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true at once; otherwise the other object must be an
        // AlbumFragmentArgs whose seven fields all match, with Intrinsics.areEqual treating two
        // nulls as equal.
        if (this != obj) {
            if (obj instanceof AlbumFragmentArgs) {
                AlbumFragmentArgs albumFragmentArgs = (AlbumFragmentArgs) obj;
                if (Intrinsics.areEqual(this.albumId, albumFragmentArgs.albumId) && Intrinsics.areEqual(this.albumIdQobuz, albumFragmentArgs.albumIdQobuz) && Intrinsics.areEqual(this.albumSlug, albumFragmentArgs.albumSlug) && Intrinsics.areEqual(this.albumTitle, albumFragmentArgs.albumTitle) && Intrinsics.areEqual(this.albumArtistName, albumFragmentArgs.albumArtistName) && Intrinsics.areEqual(this.albumPicture, albumFragmentArgs.albumPicture) && this.fromLibrary == albumFragmentArgs.fromLibrary) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.albumId;
        int i = 0;
        // Each string adds its hash, or 0 when null, to the running total, which is then
        // multiplied by 31, the same fields equals compares, so equal instances hash alike; int
        // overflow just wraps.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.albumIdQobuz;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.albumSlug;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.albumTitle;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.albumArtistName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.albumPicture;
        if (str6 != null) {
            i = str6.hashCode();
        }
        int i2 = (hashCode5 + i) * 31;
        // The boolean adds 1 or 0 last. Example: with all six strings null every step stays 0, so
        // the result is 1 when fromLibrary is true and 0 when false.
        return i2 + (this.fromLibrary ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AlbumFragmentArgs(albumId=");
        builder.append(this.albumId);
        builder.append(", albumIdQobuz=");
        builder.append(this.albumIdQobuz);
        builder.append(", albumSlug=");
        builder.append(this.albumSlug);
        builder.append(", albumTitle=");
        builder.append(this.albumTitle);
        builder.append(", albumArtistName=");
        builder.append(this.albumArtistName);
        builder.append(", albumPicture=");
        builder.append(this.albumPicture);
        builder.append(", fromLibrary=");
        builder.append(this.fromLibrary);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public static final AlbumFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader before any read lets the Bundle unmarshal its contents with
            // this app's classes.
            bundle.setClassLoader(AlbumFragmentArgs.class.getClassLoader());
            // The first three keys must exist and hold a non-null string; a missing key and a null
            // value raise IllegalArgumentException with different messages.
            if (!bundle.containsKey("albumId")) {
                throw new IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("albumId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"albumId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("albumIdQobuz")) {
                throw new IllegalArgumentException("Required argument \"albumIdQobuz\" is missing and does not have an android:defaultValue");
            }
            String string1 = bundle.getString("albumIdQobuz");
            if (string1 == null) {
                throw new IllegalArgumentException("Argument \"albumIdQobuz\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("albumSlug")) {
                throw new IllegalArgumentException("Required argument \"albumSlug\" is missing and does not have an android:defaultValue");
            }
            String string2 = bundle.getString("albumSlug");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"albumSlug\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("albumTitle")) {
                throw new IllegalArgumentException("Required argument \"albumTitle\" is missing and does not have an android:defaultValue");
            }
            // Title, artist name and picture must be present as keys, but their values may be null
            // and pass through unchecked.
            String string3 = bundle.getString("albumTitle");
            if (!bundle.containsKey("albumArtistName")) {
                throw new IllegalArgumentException("Required argument \"albumArtistName\" is missing and does not have an android:defaultValue");
            }
            String string4 = bundle.getString("albumArtistName");
            if (!bundle.containsKey("albumPicture")) {
                throw new IllegalArgumentException("Required argument \"albumPicture\" is missing and does not have an android:defaultValue");
            }
            String string5 = bundle.getString("albumPicture");
            // fromLibrary is the only optional key: when absent it defaults to false instead of
            // throwing.
            boolean z = bundle.containsKey("fromLibrary") ? bundle.getBoolean("fromLibrary") : false;
            return new AlbumFragmentArgs(string, string1, string2, string3, string4, string5, z);
        }
    }
}
