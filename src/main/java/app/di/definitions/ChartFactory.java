/*
 * Supplies a SeriesSearchAdapter that wraps a SearchApi. A new adapter is made on each invoke,
 * while the SearchApi is whatever e returns for the given scope and parameters.
 */
package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.SeriesSearchAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChartFactory extends Lambda<SeriesSearchAdapter> implements Function2<Scope, DefinitionParameters, SeriesSearchAdapter> {
    /**
     * One instance with no fields stands for the definition and can be shared.
     */
    public static final ChartFactory INSTANCE = new ChartFactory();

    public ChartFactory() {
        super(2);
    }

    @Override
    public SeriesSearchAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new SeriesSearchAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
