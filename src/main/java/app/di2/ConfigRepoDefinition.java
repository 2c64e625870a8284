package app.di2;

import app.config.dto.ConfigRepository;
import app.settings.config.AppConfig2;

/**
 * Builds an AppConfig2 around the ConfigRepository bound by type with no name.
 */
public final class ConfigRepoDefinition extends w.w.c.j implements w.w.b.p {
    public static final ConfigRepoDefinition instance = new ConfigRepoDefinition();

    public ConfigRepoDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) obj;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) obj2;
        w.w.c.i.f(definitionScope, "$receiver");
        w.w.c.i.f(definitionParams, "it");
        return new AppConfig2((ConfigRepository) definitionScope.b(w.w.c.x.a(ConfigRepository.class), null, null));
    }
}
