/*
 * Holds the two optional navigation arguments for a page screen, a slug and a title. It gives them
 * value equality, hashing and a text form over both fields. It builds them from a Bundle, where a
 * missing key leaves the matching field null.
 */
package app.page.fragment;

import android.os.Bundle;

import h.d.b.a.a;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PageFragmentArgs implements NavArgs {
    public final String slug;
    public final String title;

    public PageFragmentArgs() {
        this(null, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageFragmentArgs) {
                PageFragmentArgs pageFragmentArgs = (PageFragmentArgs) obj;
                if (Intrinsics.areEqual(this.slug, pageFragmentArgs.slug) && Intrinsics.areEqual(this.title, pageFragmentArgs.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.slug;
        int i = 0;
        // The slug hash is multiplied by 31 and the title hash is added, with null counting as 0;
        // e.g. slug hash 2 and title hash 5 give 2*31+5 = 67.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = a.Q("PageFragmentArgs(slug=");
        builder.append(this.slug);
        builder.append(", title=");
        return a.G(builder, this.title, ")");
    }

    public PageFragmentArgs(String str, String str2) {
        this.slug = str;
        this.title = str2;
    }

    /**
     * Each key is read only when it is present, so a Bundle without "title" gives a null title
     * instead of failing.
     */
    public static final PageFragmentArgs fromBundle(Bundle bundle) {
        String str;
        String str2 = null;
        if (a.y0(bundle, "bundle", PageFragmentArgs.class, "slug")) {
            str = bundle.getString("slug");
        } else {
            str = null;
        }
        if (bundle.containsKey("title")) {
            str2 = bundle.getString("title");
        }
        return new PageFragmentArgs(str, str2);
    }
}
