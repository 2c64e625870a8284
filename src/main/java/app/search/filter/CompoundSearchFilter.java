/*
 * Joins two SearchFilters into one query expression. Since both operands are SearchFilters,
 * compounds can nest to any depth.
 */
package app.search.filter;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundSearchFilter implements SearchFilter {
    public final SearchFilter firstFilter;
    public final SearchFilter secondFilter;

    @Override
    public String build() {
        // With "genre:jazz" first and "year:2000" second this gives "genre:jazz AND year:2000";
        // each operand's build runs on every call.
        return this.firstFilter.build() + " AND " + this.secondFilter.build();
    }

    public CompoundSearchFilter(SearchFilter firstFilter, SearchFilter secondFilter) {
        Intrinsics.checkNotNullParameter(firstFilter, "firstFilter");
        Intrinsics.checkNotNullParameter(secondFilter, "secondFilter");
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
    }
}
