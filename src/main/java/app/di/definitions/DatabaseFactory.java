/*
 * Builds a LazyLoadContentUseCase around a TypedContentSearch; ModuleConfig registers this object
 * as the factory definition for ContentListProcessor.
 */
package app.di.definitions;

import app.api.service.TypedContentSearch;
import app.content.lazyload.LazyLoadContentUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DatabaseFactory extends Lambda implements Function2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // As a Koin factory bean, this runs on every ContentListProcessor resolution, so each call
        // returns a new use case.
        return new LazyLoadContentUseCase((TypedContentSearch) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", TypedContentSearch.class, null, null));
    }
}
