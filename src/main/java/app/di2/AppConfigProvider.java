package app.di2;

import com.sydarix.qub.common.configuration.ConfigAppName;

import app.config.dto.ConfigRepository;
import app.config.dto.EnvironmentStore;
import app.preferences.PreferencesStore;
import app.config.api.ConfigService;
import app.config.api.ConfigurationApi;

public final class AppConfigProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, ConfigRepository> {
    public static final AppConfigProvider INSTANCE = new AppConfigProvider();


    public AppConfigProvider() {
        super(2);
    }

    @Override
    public ConfigRepository p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        v0.b.c.o.a receiver2 = receiver;
        // ConfigRepository is a single, so this runs once per container, and the ConfigService
        // keeps ConfigAppName.TELE and the fixed string for the life of the container.
        return new ConfigService((ConfigurationApi) h.d.b.a.a.e(receiver2, "$receiver", it, "it", ConfigurationApi.class, null, null), (PreferencesStore) receiver2.b(w.w.c.x.a(PreferencesStore.class), null, null), (EnvironmentStore) receiver2.b(w.w.c.x.a(EnvironmentStore.class), null, null), ConfigAppName.TELE, "2.3.2");
    }
}
