package app.di.definitions;

import app.library.provider.PlaylistStateProvider;
import app.remote.PlaylistApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Definition that builds a PlaylistStateProvider.
 */
public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        v0.b.c.l.a definitionParams2 = (v0.b.c.l.a) definitionParams;
        // PlaylistApi has to be registered under QUB_RETROFIT. Another PlaylistApi registration is
        // not picked up here.
        return new PlaylistStateProvider((PlaylistApi) definitionScope2.b(Reflection.a(PlaylistApi.class), KoinDsl.namedChecked(definitionScope2, "$receiver", definitionParams2, "it", "QUB_RETROFIT", "name", "QUB_RETROFIT"), null));
    }
}
