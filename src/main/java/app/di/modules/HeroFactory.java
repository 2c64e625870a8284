/*
 * Builds a VideoDetailsViewModel for Koin from five dependencies drawn from the receiving Scope: a
 * ContentSearch, then a RecentApi, an AnalyticsTracker, a Logger2 and a ConfigRepository, each
 * resolved by type without a qualifier. The lookups run in the same order as the constructor's
 * parameters. A failing lookup stops construction before the view model exists.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.config.dto.ConfigRepository;
import app.logging.Logger2;
import app.api.service.ContentSearch;
import app.recent.api.RecentApi;
import app.videodetails.VideoDetailsViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HeroFactory extends Lambda implements Function2 {
    public static final HeroFactory INSTANCE = new HeroFactory();

    public HeroFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ContentSearch contentSearch = (ContentSearch) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ContentSearch.class, null, null);
        RecentApi recentApi = (RecentApi) scope.get(Reflection.getOrCreateKotlinClass(RecentApi.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The lookup uses the Logger2 class directly, so a binding must exist for that exact type.
        Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        return new VideoDetailsViewModel(contentSearch, recentApi, analyticsTracker, logger, configRepository);
    }
}
