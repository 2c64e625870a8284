/*
 * Carries one required, non-null slug argument and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the key is reported absent or its value is null.
 */
package app.channel.details;

import android.os.Bundle;

import h.d.b.a.a;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailsFragmentArgs implements NavArgs {
    public final String slug;

    public ChannelDetailsFragmentArgs(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
    }

    public static final ChannelDetailsFragmentArgs fromBundle(Bundle bundle) {
        String slug;
        // The slug value is read only when a.y0 reports the key present; otherwise the else branch
        // throws.
        if (a.y0(bundle, "bundle", ChannelDetailsFragmentArgs.class, "slug")) {
            slug = bundle.getString("slug");
            if (slug == null)
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
        }
        return new ChannelDetailsFragmentArgs(slug);
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        // An object of another type, or one with a different slug, is unequal.
        if (!(object instanceof ChannelDetailsFragmentArgs) || !Intrinsics.areEqual(this.slug, ((ChannelDetailsFragmentArgs)object).slug))
            return false;
        return true;
    }

    public int hashCode() {
        String string = this.slug;
        // The hash is the slug's own hash, or 0 when the slug is null, which matches equals
        // comparing only the slug.
        return (string != null) ? string.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = a.Q("ChannelDetailsFragmentArgs(slug=");
        return a.G(stringBuilder, this.slug, ")");
    }
}
