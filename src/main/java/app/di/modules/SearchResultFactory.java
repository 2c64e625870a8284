/*
 * Builds a SearchSuggestionViewModel for Koin from a ContentListProcessor, an AnalyticsTracker and
 * a FamilyPageRepository, all taken from the receiving Scope. It returns a new instance on each
 * invocation.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.content.lazyload.ContentListProcessor;
import app.search.api.FamilyPageRepository;
import h.a.a.a.s1.suggestion.SearchSuggestionViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchResultFactory extends Lambda implements Function2 {
    public static final SearchResultFactory INSTANCE = new SearchResultFactory();

    public SearchResultFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The processor is obtained first, through the call that also receives the raw receiver
        // and parameters; the remaining lookups reuse the already cast scope.
        ContentListProcessor contentListProcessor = (ContentListProcessor) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ContentListProcessor.class, null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        FamilyPageRepository familyPageRepository = (FamilyPageRepository) scope.get(Reflection.getOrCreateKotlinClass(FamilyPageRepository.class), null, null);
        // Arguments are passed in lookup order: processor, tracker, repository.
        return new SearchSuggestionViewModel(contentListProcessor, analyticsTracker, familyPageRepository);
    }
}
