/*
 * A Koin definition lambda. At resolution time, each instance fetches from the scope the
 * ProgressionApi registered under its apiName and the AuthService named QUB_CONNECT_AUTH_SERVICE.
 * It then wraps both in a new ProgressionService.
 */
package unnamed;

import app.auth.AuthService;
import app.progression.api.ProgressionRepository;
import app.progression.provider.ProgressionService;
import app.remote.ProgressionApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ProgressionRepository as a ProgressionService on the ProgressionApi of the same timeout
 * (QUB_PROGRESS_RETROFIT for DEFAULT, QUB_PROGRESS_RETROFIT_2_SECONDS_TIMEOUT for
 * TIMEOUT_2_SECONDS) and the signed-in user's Connect session.
 */
public final class AddToQueueListener extends Lambda<ProgressionRepository> implements Function2<Scope, DefinitionParameters, ProgressionRepository> {
    public static final AddToQueueListener DEFAULT = new AddToQueueListener("QUB_PROGRESS_RETROFIT");
    public static final AddToQueueListener TIMEOUT_2_SECONDS = new AddToQueueListener("QUB_PROGRESS_RETROFIT_2_SECONDS_TIMEOUT");
    /**
     * The Koin qualifier name the ProgressionApi is looked up by.
     */
    public final String apiName;

    public AddToQueueListener(String apiName) {
        // Arity 2 matches the Function2 signature.
        super(2);
        this.apiName = apiName;
    }

    @Override
    public ProgressionRepository invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        // Throws if Koin passes no parameters object.
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The API is resolved from the same scope the repository is defined in.
        ProgressionApi progressionApi = (ProgressionApi) definitionScope.get(Reflection.getOrCreateKotlinClass(ProgressionApi.class), h.d.b.a.a.h0(apiName, "name", apiName), null);
        return new ProgressionService(progressionApi, (AuthService) definitionScope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null));
    }
}
