/*
 * Holds the four required string arguments of a navigation destination (query, category, title and
 * playlistId) and rebuilds them from an Android Bundle. fromBundle hands the bundle to the nested
 * factory. The factory reads each key in a fixed order and throws IllegalArgumentException at the
 * first one that is absent or holds null; only then does it construct the instance. equals,
 * hashCode and toString use all four fields, so two instances built from the same bundle values
 * compare equal and hash alike.
 */
package app.playlist.addseeall;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;



public final class SearchAddSeeAllFragmentArgs implements NavArgs {

    public final String query;
    public final String category;
    public final String title;
    public final String playlistId;

    /**
     * Each argument is checked for null before any field is set, so a constructed instance never
     * holds a null field.
     */
    public SearchAddSeeAllFragmentArgs(String query, String category, String title, String playlistId) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        this.query = query;
        this.category = category;
        this.title = title;
        this.playlistId = playlistId;
    }

    /**
     * Parsing and validation live in ArgsFactory.build; this method only forwards the bundle to
     * it.
     */
    public static final SearchAddSeeAllFragmentArgs fromBundle(Bundle bundle) {
        return ArgsFactory.build(bundle);
    }

    @Override
    public boolean equals(Object object) {
        // An identity match returns true at once; otherwise the other object must be of this type
        // and match on all four fields.
        if (this != object) {
            if (object instanceof SearchAddSeeAllFragmentArgs) {
                SearchAddSeeAllFragmentArgs other = (SearchAddSeeAllFragmentArgs) object;
                if (Intrinsics.areEqual(query, other.query)
                        && Intrinsics.areEqual(category, other.category)
                        && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(playlistId, other.playlistId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = query;
        // The hash folds the fields in declaration order, as ((h(query) * 31 + h(category)) * 31 +
        // h(title)) * 31 + h(playlistId), with 0 standing in for any null field.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = category;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = playlistId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SearchAddSeeAllFragmentArgs(");
        builder.append("query=" + query);
        builder.append(", category=" + category);
        builder.append(", title=" + title);
        builder.append(", playlistId=" + playlistId);
        builder.append(")");
        return builder.toString();
    }

    public static final class ArgsFactory {

        public static final SearchAddSeeAllFragmentArgs build(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so values unparcelled from the bundle
            // resolve against this class's loader.
            bundle.setClassLoader(SearchAddSeeAllFragmentArgs.class.getClassLoader());
            String query;
            // Every key follows the same two checks: an absent key gives the "missing" error, and
            // a present key holding null gives the "non-null" error. Because query is read first,
            // a bundle lacking both query and title reports query.
            if (bundle.containsKey("query")) {
                query = bundle.getString("query");
                if (query == null) {
                    throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
            }

            String category;
            if (bundle.containsKey("category")) {
                category = bundle.getString("category");
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            }

            String title;
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
                if (title == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }

            String playlistId;
            if (bundle.containsKey("playlistId")) {
                playlistId = bundle.getString("playlistId");
                if (playlistId == null) {
                    throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
            }

            // This point is reached only when all four values were present and non-null.
            return new SearchAddSeeAllFragmentArgs(query, category, title, playlistId);
        }
    }
}
