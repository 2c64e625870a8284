/*
 * Query term built from one key and one value. Calling and on it chains further filters into a
 * CompoundSearchFilter.
 */
package app.search.filter;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueFilter implements SearchFilter {
    public final String key;
    public final String value;

    @Override
    public String build() {
        // The char ':' is appended as text, so key "genre" and value "jazz" give "genre:jazz".
        return this.key + ':' + this.value;
    }

    public final CompoundSearchFilter and(SearchFilter searchQueryFilter) {
        Intrinsics.checkNotNullParameter(searchQueryFilter, "searchQueryFilter");
        // This filter becomes the left operand, so its term comes before " AND " in the built
        // string.
        return new CompoundSearchFilter(this, searchQueryFilter);
    }

    public KeyValueFilter(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }
}
