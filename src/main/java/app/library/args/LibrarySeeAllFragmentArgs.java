/*
 * Holds the family type, media type and title for the library see-all screen and rebuilds them
 * from an Android Bundle. fromBundle delegates to ArgsParser.parse, which reads the three keys in
 * a fixed order and throws on the first one that is missing or null, so a parsed instance has all
 * three fields non-null. Equality, hash code and string form all cover the same three fields.
 */
package app.library.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class LibrarySeeAllFragmentArgs implements NavArgs {
    public final FamilyTypeEnum familyType;
    public final MediaTypeEnum mediaType;
    public final String title;

    public LibrarySeeAllFragmentArgs(FamilyTypeEnum familyType, MediaTypeEnum mediaType, String title) {
        this.familyType = familyType;
        this.mediaType = mediaType;
        this.title = title;
    }

    public static final class ArgsParser{
        public static final LibrarySeeAllFragmentArgs parse(Bundle bundle) {
            // Sets the class loader before any read so Parcelable or Serializable values stored in
            // the bundle can be rebuilt with this app's classes.
            bundle.setClassLoader(LibrarySeeAllFragmentArgs.class.getClassLoader());
            FamilyTypeEnum familyType;
            MediaTypeEnum mediaType;
            String title;
            // Keys are checked in the order familyType, mediaType, title, so a bundle lacking all
            // three reports familyType as the missing one.
            if (bundle.containsKey("familyType")) {
                // The type must be Parcelable or Serializable to be read back through the untyped
                // get; otherwise an UnsupportedOperationException is raised even though the key is
                // present.
                if (Parcelable.class.isAssignableFrom(FamilyTypeEnum.class) ||
                        Serializable.class.isAssignableFrom(FamilyTypeEnum.class)) {
                    familyType = (FamilyTypeEnum) bundle.get("familyType");
                    if (familyType == null) {
                        throw new IllegalArgumentException("Argument \"familyType\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(FamilyTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"familyType\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("mediaType")) {
                if (Parcelable.class.isAssignableFrom(MediaTypeEnum.class) ||
                        Serializable.class.isAssignableFrom(MediaTypeEnum.class)) {
                    mediaType = (MediaTypeEnum) bundle.get("mediaType");
                    if (mediaType == null) {
                        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(MediaTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("title")) {
                // Read as a String; a key that is present but holds null is rejected just like an
                // absent key, with a different message.
                title = bundle.getString("title");
                if (title == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            return new LibrarySeeAllFragmentArgs(familyType,mediaType,title);
        }

    }

    public static final LibrarySeeAllFragmentArgs fromBundle(Bundle bundle) {
        return ArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be this class with
        // all three fields equal by Objects.equals, which also treats two nulls as equal.
        if (this != obj) {
            if ((obj instanceof LibrarySeeAllFragmentArgs)) {
                LibrarySeeAllFragmentArgs librarySeeAllFragmentArgs = (LibrarySeeAllFragmentArgs) obj;
                if (!Objects.equals(this.familyType, librarySeeAllFragmentArgs.familyType)
                        || !Objects.equals(this.mediaType, librarySeeAllFragmentArgs.mediaType)
                        || !Objects.equals(this.title, librarySeeAllFragmentArgs.title)) {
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
        FamilyTypeEnum familyTypeEnum = this.familyType;
        // Combines the three field hashes with multiplier 31, nulls counting as 0: field hashes 1,
        // 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        int hashCode2 = (familyTypeEnum != null ? familyTypeEnum.hashCode() : 0) * 31;
        MediaTypeEnum mediaTypeEnum = this.mediaType;
        int hashCode3 = (hashCode2 + (mediaTypeEnum != null ? mediaTypeEnum.hashCode() : 0)) * 31;
        String str = this.title;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LibrarySeeAllFragmentArgs(familyType=" + this.familyType + ", mediaType=" + this.mediaType + ", title=" + this.title + ")";
    }
}
