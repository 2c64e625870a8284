/*
 * Koin definition lambda of arity two: from the scope and parameters it gets a
 * SearchAddSeeAllPagingSource and wraps it in a new SearchSeeAllPagingSourceImpl.
 */
package app.di.modules;

import app.playlist.addseeall.SearchAddSeeAllPagingSource;
import app.search.seeall.SearchSeeAllPagingSourceImpl;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the music search see-all's paging view model, over the music search paging
 * source.
 */
public final class MusicSearchSeeAllFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this single instance serves every call.
     */
    public static final MusicSearchSeeAllFactory INSTANCE = new MusicSearchSeeAllFactory();

    public MusicSearchSeeAllFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Both arguments and the result are cast, so a wrong type throws ClassCastException.
        SearchAddSeeAllPagingSource pagingSource = (SearchAddSeeAllPagingSource) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", SearchAddSeeAllPagingSource.class, null, null);
        // A new wrapper is built on each call.
        return new SearchSeeAllPagingSourceImpl(pagingSource);
    }
}
