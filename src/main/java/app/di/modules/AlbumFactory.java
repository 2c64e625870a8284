/*
 * Supplies an AnalyticsConfigViewModel to Koin. invoke receives the resolving Scope and the
 * DefinitionParameters, obtains an AnalyticsTracker through the first call and a ConfigRepository
 * by type from the same scope, and hands both to the view model's constructor. Each invocation
 * therefore builds a new view model from the scope's current bindings.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.config.dto.ConfigRepository;
import app.analytics.viewmodel.AnalyticsConfigViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AlbumFactory extends Lambda implements Function2 {
    public static final AlbumFactory INSTANCE = new AlbumFactory();

    public AlbumFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", AnalyticsTracker.class, null, null);
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        return new AnalyticsConfigViewModel(analyticsTracker, configRepository);
    }
}
