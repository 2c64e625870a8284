/*
 * Koin definition lambda that builds a SearchViewModel around the search source registered under a
 * fixed qualifier name, looked up in the calling scope.
 */
package app.di2;

import app.search.api.ItemSearchSource;
import app.search.api.SearchSource;
import app.search.ui.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class SearchUseCaseDefinition extends Lambda implements Function2 {
    public static final SearchUseCaseDefinition INSTANCE = new SearchUseCaseDefinition();

    public SearchUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        StringQualifier qualifier = h.d.b.a.a.j0(receiver, "$receiver", it, "it", "TV_SEARCH_USECASE", "name", "TV_SEARCH_USECASE");
        // The source is bound under that name as an ItemSearchSource (app/di/definitions/AppModule).
        SearchSource searchSource = (SearchSource) receiver.get(Reflection.getOrCreateKotlinClass(ItemSearchSource.class), qualifier, null);
        // The view model's type argument is inferred. Only the SearchSource view of the looked-up
        // binding is handed over, and the definition parameters play no part in the result.
        return new SearchViewModel<>(searchSource);
    }
}
