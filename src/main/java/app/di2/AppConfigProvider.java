/*
 * Builds the ConfigRepository for Koin: invoke makes a ConfigService from the configuration API,
 * the preferences store and the environment store, plus a fixed app name and the version string
 * "2.3.2". AppModule registers it as a single, so it runs once, on first resolution.
 */
package app.di2;

import com.sydarix.qub.common.configuration.ConfigAppName;

import app.config.dto.ConfigRepository;
import app.config.dto.EnvironmentStore;
import app.preferences.PreferencesStore;
import app.config.api.ConfigService;
import app.config.api.ConfigurationApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppConfigProvider extends Lambda<ConfigRepository> implements Function2<Scope, DefinitionParameters, ConfigRepository> {
    public static final AppConfigProvider INSTANCE = new AppConfigProvider();


    public AppConfigProvider() {
        super(2);
    }

    @Override
    public ConfigRepository invoke(Scope receiver, DefinitionParameters it) {
        Scope receiver2 = receiver;
        // PreferencesStore and EnvironmentStore are fetched by type with no qualifier, matching
        // the unqualified singles in AppModule. If no such definition exists, Scope.get throws.
        return new ConfigService((ConfigurationApi) h.d.b.a.a.e(receiver2, "$receiver", it, "it", ConfigurationApi.class, null, null), (PreferencesStore) receiver2.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null), (EnvironmentStore) receiver2.get(Reflection.getOrCreateKotlinClass(EnvironmentStore.class), null, null), ConfigAppName.TELE, "2.3.2");
    }
}
