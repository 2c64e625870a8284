package app.di.definitions;

import app.progression.api.ProgressionService;
import app.api.service.TypedContentSearch;
import app.entity.GetEntityDetailsWithProgressionUseCase;

/**
 * Builds a GetEntityDetailsWithProgressionUseCase from a TypedContentSearch and a
 * ProgressionService. The constructor takes them in that order.
 */
public final class ConfigStoreFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, GetEntityDetailsWithProgressionUseCase> {
    public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(2);
    }

    @Override
    public GetEntityDetailsWithProgressionUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        TypedContentSearch typedContentSearch = (TypedContentSearch) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", TypedContentSearch.class, null, null);
        // A new use case is created on every call; nothing here caches it.
        return new GetEntityDetailsWithProgressionUseCase(typedContentSearch, (ProgressionService) $receiver.b(w.w.c.x.a(ProgressionService.class), null, null));
    }
}
