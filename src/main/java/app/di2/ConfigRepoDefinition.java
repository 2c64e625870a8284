/*
 * Koin definition lambda that wraps the ConfigRepository resolved by type from the calling scope
 * in a new AppConfig2. The definition parameters are only null-checked.
 */
package app.di2;

import app.config.dto.ConfigRepository;
import app.settings.config.AppConfig2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConfigRepoDefinition extends Lambda implements Function2 {
    public static final ConfigRepoDefinition INSTANCE = new ConfigRepoDefinition();

    public ConfigRepoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope definitionScope = (Scope) obj;
        DefinitionParameters definitionParams = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // No qualifier is passed, so this depends on a single unqualified ConfigRepository
        // binding; with none registered, Koin's get fails and no AppConfig2 is built.
        return new AppConfig2((ConfigRepository) definitionScope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
