package app.channel.details;

import android.os.Bundle;

import generated.outline.Outlines;

import o0.t.d;

import w.w.c.i;

/**
 * Holds the non-null slug argument read from a Bundle.
 */
public final class ChannelDetailsFragmentArgs implements d {
    public final String slug;

    public ChannelDetailsFragmentArgs(String slug) {
        i.f(slug, "slug");
        this.slug = slug;
    }

    /**
     * Throws IllegalArgumentException when the slug key is missing or holds null.
     */
    public static final ChannelDetailsFragmentArgs fromBundle(Bundle bundle) {
        String slug;
        if (Outlines.bundleHasKey(bundle, "bundle", ChannelDetailsFragmentArgs.class, "slug")) {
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
        if (!(object instanceof ChannelDetailsFragmentArgs) || !i.a(this.slug, ((ChannelDetailsFragmentArgs)object).slug))
            return false;
        return true;
    }

    public int hashCode() {
        String string = this.slug;
        // A null slug hashes to 0.
        return (string != null) ? string.hashCode() : 0;
    }

    public String toString() {
        StringBuilder stringBuilder = Outlines.newBuilder("ChannelDetailsFragmentArgs(slug=");
        return Outlines.appendAll(stringBuilder, this.slug, ")");
    }
}
