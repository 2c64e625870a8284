/*
 * Supplies a ContentSharer built from an Android Context and a ConfigRepository, both obtained
 * from the Koin Scope that invokes this definition.
 */
package app.di.modules;

import android.content.Context;

import app.config.dto.ConfigRepository;
import app.share.ContentSharer;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextFactory extends Lambda implements Function2 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The scope is passed again as the last argument here, and the same scope then serves the
        // ConfigRepository lookup on the next line.
        Context context = GeneratedOutlineSupport.d0(scope, "$receiver", (DefinitionParameters) parameters, "it", scope);
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        return new ContentSharer(context, configRepository);
    }
}
