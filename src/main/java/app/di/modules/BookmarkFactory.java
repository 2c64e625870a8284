/*
 * Gives Koin a FeatureAccessChecker built around the ConfigRepository obtained from the receiving
 * Scope and DefinitionParameters; that repository is its only dependency.
 */
package app.di.modules;

import app.config.dto.ConfigRepository;
import app.feature.access.FeatureAccessChecker;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BookmarkFactory extends Lambda implements Function2 {
    public static final BookmarkFactory INSTANCE = new BookmarkFactory();

    public BookmarkFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The casts throw ClassCastException if Koin passes a receiver other than a Scope or
        // parameters other than DefinitionParameters.
        ConfigRepository configRepository = (ConfigRepository) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", ConfigRepository.class, null, null);
        // Each call yields a new FeatureAccessChecker.
        return new FeatureAccessChecker(configRepository);
    }
}
