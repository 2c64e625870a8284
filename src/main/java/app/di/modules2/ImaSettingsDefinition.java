/*
 * Koin definition lambda that creates an ImaSdkSettings object from ImaSdkFactory and fixes its
 * language before returning it.
 */
package app.di.modules2;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ImaSettingsDefinition extends Lambda implements Function2 {
    public static final ImaSettingsDefinition INSTANCE = new ImaSettingsDefinition();

    public ImaSettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        ImaSdkSettings createImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
        // If the factory returns null settings, this check fails before setLanguage would be
        // called.
        Intrinsics.checkNotNullExpressionValue(createImaSdkSettings, "imaSdkFactorySettings");
        // The language is a hard-coded code, not read from PlayerConfig or the device locale, so
        // changing it means editing this line.
        createImaSdkSettings.setLanguage("fr");
        return createImaSdkSettings;
    }
}
