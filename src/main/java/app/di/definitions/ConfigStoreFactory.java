/*
 * Builds a GetEntityDetailsWithProgressionUseCase from two inputs, passed to the constructor in
 * this order: a TypedContentSearch taken from e with the scope and definition parameters, and a
 * ProgressionService resolved by type from the scope. Each invoke creates a new use case.
 */
package app.di.definitions;

import app.progression.api.ProgressionService;
import app.api.service.TypedContentSearch;
import app.entity.GetEntityDetailsWithProgressionUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConfigStoreFactory extends Lambda<GetEntityDetailsWithProgressionUseCase> implements Function2<Scope, DefinitionParameters, GetEntityDetailsWithProgressionUseCase> {
    public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(2);
    }

    @Override
    public GetEntityDetailsWithProgressionUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        TypedContentSearch typedContentSearch = (TypedContentSearch) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", TypedContentSearch.class, null, null);
        // get receives null for both the qualifier and the parameters, so the unnamed
        // ProgressionService definition is used.
        return new GetEntityDetailsWithProgressionUseCase(typedContentSearch, (ProgressionService) $receiver.get(Reflection.getOrCreateKotlinClass(ProgressionService.class), null, null));
    }
}
