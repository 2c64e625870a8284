package app.di.modules;

import app.config.dto.ConfigRepository;
import app.config.SplashViewModel;

/**
 * Creates the SplashViewModel for its Kind.Factory entry in ModuleDeclaration; ConfigRepository is
 * its only dependency.
 */
public final class ScreenFactory extends w.w.c.j implements w.w.b.p {
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    public ScreenFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        return new SplashViewModel((ConfigRepository) h.d.b.a.a.e((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) definitionParams, "it", ConfigRepository.class, null, null));
    }
}
