/*
 * Typed navigation arguments for the description screen: a title and a description, both required
 * and non-null. fromBundle rebuilds them from the Bundle the navigation component passes. equals,
 * hashCode and toString compare and print the two strings by content.
 */
package app.description;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionFragmentArgs implements NavArgs {
    public final String title;
    public final String description;

    public DescriptionFragmentArgs(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    /**
     * Checks title first, then description, and throws at the first failure. A missing key and a
     * key mapped to null both raise IllegalArgumentException, so an empty bundle fails on "title"
     * before description is read.
     */
    public static final DescriptionFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unmarshal its contents with
        // this app's classes.
        bundle.setClassLoader(DescriptionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        String description = bundle.getString("description");
        if (description == null) {
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        return new DescriptionFragmentArgs(title, description);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionFragmentArgs)) {
            return false;
        }
        DescriptionFragmentArgs descriptionFragmentArgs = (DescriptionFragmentArgs) obj;
        return Intrinsics.areEqual(this.title, descriptionFragmentArgs.title) && Intrinsics.areEqual(this.description, descriptionFragmentArgs.description);
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int hash = 0;
        // Computes 31 * hash(title) + hash(description), with null counting as 0. For example,
        // title "a" (97) and description "b" (98) give 31 * 97 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        if (str2 != null) {
            hash = str2.hashCode();
        }
        return hashCode + hash;
    }

    @Override
    public String toString() {
        return "DescriptionFragmentArgs(title=" + this.title + ", description=" + this.description + ")";
    }
}
