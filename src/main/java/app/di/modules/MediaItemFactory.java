/*
 * Supplies Koin with a ConfigViewModel whose single dependency, a ConfigRepository, comes from the
 * receiving Scope and the DefinitionParameters.
 */
package app.di.modules;

import app.config.dto.ConfigRepository;
import h.a.a.a.config.ConfigViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MediaItemFactory extends Lambda implements Function2 {
    public static final MediaItemFactory INSTANCE = new MediaItemFactory();

    public MediaItemFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Both arguments are cast before use, so a receiver that is not a Scope fails with
        // ClassCastException before any lookup.
        ConfigRepository configRepository = (ConfigRepository) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", ConfigRepository.class, null, null);
        // A new ConfigViewModel is created on each call, never reused.
        return new ConfigViewModel(configRepository);
    }
}
