package app.di.definitions;

import app.recent.api.RecentRepository;
import app.recommendation.RecommendationsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import support.dsl.KoinDsl;

/**
 * Despite the class name, this produces a RecommendationsAdapter built only from the
 * RecentRepository.
 */
public final class ConfigSourceDefinition extends Lambda implements Function2 {
    public static final ConfigSourceDefinition INSTANCE = new ConfigSourceDefinition();

    public ConfigSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        return new RecommendationsAdapter((RecentRepository) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", RecentRepository.class, null, null));
    }
}
