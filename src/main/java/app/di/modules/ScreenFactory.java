/*
 * Builds the SplashViewModel from a ConfigRepository obtained through h.d.b.a.a.e. It is the first
 * definition ModuleDeclaration registers and, as a factory entry, runs anew for each request.
 */
package app.di.modules;

import app.config.dto.ConfigRepository;
import app.config.SplashViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScreenFactory extends Lambda implements Function2 {
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    public ScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        return new SplashViewModel((ConfigRepository) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) definitionParams, "it", ConfigRepository.class, null, null));
    }
}
