/*
 * Holds two required string arguments, date and title, and rebuilds them from a Bundle. fromBundle
 * throws IllegalArgumentException when either argument is missing or null, so every instance it
 * builds has both fields non-null. Equality, hashing and the text form all depend on both fields.
 */
package app.catchup.seeall;

import android.os.Bundle;

import h.d.b.a.a;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CatchUpSeeAllFragmentArgs implements NavArgs {
    public final String date;

    public final String title;

    public CatchUpSeeAllFragmentArgs(String date, String title) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        this.date = date;
        this.title = title;
    }

    public static final CatchUpSeeAllFragmentArgs fromBundle(Bundle bundle) {
        // A false result from a.y0 for the date key is reported as a missing date; the title key
        // is checked directly with containsKey.
        if (!a.y0(bundle, "bundle", CatchUpSeeAllFragmentArgs.class, "date"))
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        String date = bundle.getString("date");
        if (date == null)
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("title"))
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        String title = bundle.getString("title");
        if (title == null)
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        return new CatchUpSeeAllFragmentArgs(date, title);
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof CatchUpSeeAllFragmentArgs))
            return false;
        CatchUpSeeAllFragmentArgs that = (CatchUpSeeAllFragmentArgs) object;
        // Both fields are compared with null-aware equality, so two instances are equal exactly
        // when date and title both match.
        return (Intrinsics.areEqual(this.date, that.date) &&
                Intrinsics.areEqual(this.title, that.title));
    }

    public int hashCode() {
        String date = this.date;
        // The hash is hash(date) * 31 + hash(title), and a null field counts as 0; for example, a
        // date hash of 1 and a title hash of 2 give 33.
        int result = ((date != null) ? date.hashCode() : 0) * 31;
        String title = this.title;
        return result + ((title != null) ? title.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = a.Q("CatchUpSeeAllFragmentArgs(date=");
        sb.append(this.date);
        sb.append(", title=");
        return a.G(sb, this.title, ")");
    }
}
