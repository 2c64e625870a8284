/*
 * Builds a MultiContentSeeAllPagingSource whose only dependency, a ContentSearch, is obtained
 * through h.d.b.a.a.e with the Koin scope and the request's parameters. The module registers it as
 * Kind.Factory, so each request gets a new paging source.
 */
package app.di.modules;

import app.api.service.ContentSearch;
import app.multicontent.seeall.MultiContentSeeAllPagingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HistoryFactory extends Lambda implements Function2 {
    public static final HistoryFactory INSTANCE = new HistoryFactory();

    public HistoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        return new MultiContentSeeAllPagingSource((ContentSearch) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) definitionParams, "it", ContentSearch.class, null, null));
    }
}
