package unnamed;

import app.auth.refresh.RetrofitFactory;
import app.config.dto.QubMobileConfigDto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mobile.api.service.VersionStatusService;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds VersionStatusService on the v1 mobile service (the configuration's mobile URL with "v1/"),
 * read with the v1 model's Moshi, with the default call timeout (DEFAULT) or a ten-second one
 * (TIMEOUT_10_SECONDS).
 */
public final class SeeArtistAction extends Lambda<VersionStatusService> implements Function2<Scope, DefinitionParameters, VersionStatusService> {
    public static final SeeArtistAction DEFAULT = new SeeArtistAction(30L);
    public static final SeeArtistAction TIMEOUT_10_SECONDS = new SeeArtistAction(10L);
    public final long callTimeoutSeconds;

    public SeeArtistAction(long callTimeoutSeconds) {
        super(2);
        this.callTimeoutSeconds = callTimeoutSeconds;
    }

    @Override
    public VersionStatusService invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        RetrofitFactory retrofitFactory = ProgressionRetrofitFactory.retrofitFactory(definitionScope, definitionParams, "QUB_NETWORK_MOSHI_V1");
        QubMobileConfigDto qubMobileConfig = retrofitFactory.configService.getQubMobile();
        return retrofitFactory.createRetrofit(qubMobileConfig.url + "v1/", callTimeoutSeconds).create(VersionStatusService.class);
    }
}
