/*
 * Supplies a SearchSeeAllPagingHolder around the SearchSeeAllPagingSource that the receiving Koin
 * Scope yields; the holder has no other dependency.
 */
package app.di.modules;

import app.search.listener.SearchSeeAllPagingSource;
import app.search.listener.SearchSeeAllPagingHolder;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchStateFactory extends Lambda implements Function2 {
    /**
     * Single shared instance; invoke keeps no state between calls.
     */
    public static final SearchStateFactory INSTANCE = new SearchStateFactory();

    public SearchStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casting the receiver to Scope and the parameters to DefinitionParameters throws
        // ClassCastException on any other argument types.
        SearchSeeAllPagingSource dataSource = (SearchSeeAllPagingSource) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", SearchSeeAllPagingSource.class, null, null);
        // Every call returns a new SearchSeeAllPagingHolder.
        return new SearchSeeAllPagingHolder(dataSource);
    }
}
