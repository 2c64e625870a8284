/*
 * Builds a ProgressionProvider around one ProgressionRepository looked up in the Koin scope passed
 * to invoke.
 */
package app.di.definitions;

import app.progression.api.ProgressionRepository;
import app.progression2.ProgressionProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProgressTimeoutFactory extends Lambda implements Function2 {
    public static final ProgressTimeoutFactory INSTANCE = new ProgressTimeoutFactory();

    public ProgressTimeoutFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The qualifier slot of get is filled from the QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT
        // name, which differs from the plain QUB_PROGRESS_SERVICE name that ProgressServiceFactory
        // uses. The DefinitionParameters reach only j0, because the get itself forwards null.
        return new ProgressionProvider((ProgressionRepository) definitionScope2.get(Reflection.getOrCreateKotlinClass(ProgressionRepository.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT", "name", "QUB_PROGRESS_SERVICE_2_SECONDS_TIMEOUT"), null));
    }
}
