package app.di.definitions;

import app.progression2.QubTrackProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mobile.api.service.VersionStatusService;

import support.dsl.KoinDsl;

/**
 * Despite the class name, this produces a QubTrackProvider from VersionStatusService.
 */
public final class MobileRetrofitDefinition extends Lambda implements Function2 {
    public static final MobileRetrofitDefinition INSTANCE = new MobileRetrofitDefinition();

    public MobileRetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        v0.b.c.l.a definitionParams2 = (v0.b.c.l.a) definitionParams;
        // VersionStatusService has to be registered under QUB_MOBILE_RETROFIT_V1. No unqualified
        // instance is used.
        return new QubTrackProvider((VersionStatusService) definitionScope2.b(Reflection.a(VersionStatusService.class), KoinDsl.namedChecked(definitionScope2, "$receiver", definitionParams2, "it", "QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1"), null));
    }
}
