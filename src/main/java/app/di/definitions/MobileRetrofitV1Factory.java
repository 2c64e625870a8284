/*
 * Definition function for a QubLoggerBundle. invoke obtains a StringQualifier from j0, given the
 * scope, the definition parameters and the "QUB_MOBILE_RETROFIT_V1" name strings. It looks up
 * VersionStatusService under that qualifier, resolves Logger2 by type alone, and passes both to a
 * new bundle.
 */
package app.di.definitions;

import app.logging.Logger2;
import app.progression2.QubLoggerBundle;
import mobile.api.service.VersionStatusService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Builds a QubLoggerBundle from a VersionStatusService and a Logger2. The class holds no fields, so
 * the single INSTANCE serves every call.
 */
public final class MobileRetrofitV1Factory extends Lambda<QubLoggerBundle> implements Function2<Scope, DefinitionParameters, QubLoggerBundle> {
    public static final MobileRetrofitV1Factory INSTANCE = new MobileRetrofitV1Factory();

    public MobileRetrofitV1Factory() {
        super(2);
    }

    @Override
    public QubLoggerBundle invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        StringQualifier qualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1");
        // The qualifier ties this lookup to the VersionStatusService registered under
        // "QUB_MOBILE_RETROFIT_V1"; a lookup without it would target a different definition.
        VersionStatusService versionStatusService = (VersionStatusService) $receiver.get(Reflection.getOrCreateKotlinClass(VersionStatusService.class), qualifier, null);
        // Logger2 goes second in the constructor and is resolved without a qualifier.
        return new QubLoggerBundle(versionStatusService, (Logger2) $receiver.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
