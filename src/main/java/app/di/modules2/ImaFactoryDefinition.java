/*
 * Koin definition lambda that builds a new ImaAdRequestBuilder around the ImaSdkFactory. The
 * factory comes from ImaSdkFactory.getInstance rather than from the scope, so it cannot be swapped
 * through dependency injection.
 */
package app.di.modules2;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import app.videoplayer.ads.ImaAdRequestBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ImaFactoryDefinition extends Lambda implements Function2 {
    public static final ImaFactoryDefinition INSTANCE = new ImaFactoryDefinition();

    public ImaFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        ImaSdkFactory instance = ImaSdkFactory.getInstance();
        // If getInstance yields null, this check throws before the builder ever receives the
        // value.
        Intrinsics.checkNotNullExpressionValue(instance, "ImaSdkFactory.getInstance()");
        return new ImaAdRequestBuilder(instance);
    }
}
