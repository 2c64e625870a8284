/*
 * Carries one argument, a DetailsDescriptionDto, and rebuilds it from a Bundle. Unlike the string
 * arguments, the value is read with a plain get and a cast, so a present key holding null gives an
 * instance with a null description instead of an error. Equality, hashing and the text form all
 * depend on that single field.
 */
package app.ui.touch.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.common.media.dto.DetailsDescriptionDto;

import java.io.Serializable;

import h.d.b.a.a;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionDetailsFragmentArgs implements NavArgs {
    public final DetailsDescriptionDto detailsDescription;

    public DescriptionDetailsFragmentArgs(DetailsDescriptionDto detailsDescription) {
        this.detailsDescription = detailsDescription;
    }

    public static final DescriptionDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (a.y0(bundle, "bundle", DescriptionDetailsFragmentArgs.class, "detailsDescription")) {
            DetailsDescriptionDto detailsDescription;
            // The class is checked for Parcelable or Serializable before reading, because only
            // such values are read this way; any other class throws UnsupportedOperationException
            // naming it.
            if (Parcelable.class.isAssignableFrom(DetailsDescriptionDto.class) || Serializable.class.isAssignableFrom(DetailsDescriptionDto.class)) {
                detailsDescription = (DetailsDescriptionDto) bundle.get("detailsDescription");
            } else {
                throw new UnsupportedOperationException(a.n(DetailsDescriptionDto.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return new DescriptionDetailsFragmentArgs(detailsDescription);
        }
        // Reached only when a.y0 reports the key absent; this argument has no default value.
        throw new IllegalArgumentException("Required argument \"detailsDescription\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DescriptionDetailsFragmentArgs)) {
            return false;
        }
        DescriptionDetailsFragmentArgs that = (DescriptionDetailsFragmentArgs) object;
        // The same reference, including both null, is equal; otherwise a null on this side is
        // unequal, and Intrinsics.areEqual decides the remaining cases.
        if (this.detailsDescription != that.detailsDescription) {
            if (this.detailsDescription == null || !Intrinsics.areEqual(this.detailsDescription, that.detailsDescription)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        DetailsDescriptionDto detailsDescription = this.detailsDescription;
        return detailsDescription != null ? detailsDescription.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = a.Q("DescriptionDetailsFragmentArgs(detailsDescription=");
        sb.append(this.detailsDescription);
        sb.append(")");
        return sb.toString();
    }
}
