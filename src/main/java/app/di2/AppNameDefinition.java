/*
 * Builds a ComscoreConfig from a constant app-name value and the publisher id held in the
 * analytics section of the configuration repository.
 */
package app.di2;

import app.config.dto.ConfigRepository;
import app.videoplayer.analytics.ComscoreConfig;
import com.sydarix.qub.common.analytics.VamAppName;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppNameDefinition extends Lambda implements Function2 {
    public static final AppNameDefinition INSTANCE = new AppNameDefinition();

    public AppNameDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The app name comes from the TELE enum entry and does not depend on configuration or on
        // the parameters passed in.
        String value = VamAppName.TELE.getValue();
        // The publisher id is copied as a String when this runs, so a later change to the
        // configuration field does not reach an existing ComscoreConfig. getAnalytics() must
        // return non-null, or this line throws.
        String clientId = ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null)).getAnalytics().comscorePublisherId;
        return new ComscoreConfig(value, clientId);
    }
}
