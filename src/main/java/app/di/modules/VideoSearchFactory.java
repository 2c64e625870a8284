/*
 * Creates a SearchSeeAllPagingSource for Koin from two ItemSearchSource instances taken from the
 * receiving Scope, one per named qualifier. The video search goes first and the video show search
 * second.
 */
package app.di.modules;

import app.search.api.ItemSearchSource;
import app.search.listener.SearchSeeAllPagingSource;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

public final class VideoSearchFactory extends Lambda implements Function2 {
    public static final VideoSearchFactory INSTANCE = new VideoSearchFactory();

    public VideoSearchFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        StringQualifier videoSearchQualifier = GeneratedOutlineSupport.j0(scope, "$receiver", (DefinitionParameters) parameters, "it", "VIDEO_SEARCH_USECASE", "name",
                "VIDEO_SEARCH_USECASE");
        // Both use cases share the type ItemSearchSource and differ only by their named qualifiers.
        ItemSearchSource videoSearch = (ItemSearchSource) scope.get(Reflection.getOrCreateKotlinClass(ItemSearchSource.class), videoSearchQualifier, null);
        // This second name must match the registration of the show search exactly; a mismatch
        // makes Koin fail at the following lookup.
        StringQualifier videoShowSearchQualifier = GeneratedOutlineSupport.h0("VIDEO_SHOW_SEARCH_USECASE", "name", "VIDEO_SHOW_SEARCH_USECASE");
        ItemSearchSource videoShowSearch = (ItemSearchSource) scope.get(Reflection.getOrCreateKotlinClass(ItemSearchSource.class), videoShowSearchQualifier, null);
        // Swapping the two arguments would still compile, since both are ItemSearchSource, so
        // their order must be kept by hand.
        return new SearchSeeAllPagingSource(videoSearch, videoShowSearch);
    }
}
