/*
 * Creates a PageViewModel for Koin from a ContentListProcessor, a TypedContentSearch and an
 * AnalyticsTracker, all obtained from the Scope given as receiver.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.content.lazyload.ContentListProcessor;
import app.api.service.TypedContentSearch;
import app.page.fragment.PageViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListingFactory extends Lambda implements Function2 {
    public static final ListingFactory INSTANCE = new ListingFactory();

    public ListingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ContentListProcessor contentListProcessor = (ContentListProcessor) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ContentListProcessor.class, null, null);
        // The default TypedContentSearch binding, not a named one, is requested here.
        TypedContentSearch typedContentSearch = (TypedContentSearch) scope.get(Reflection.getOrCreateKotlinClass(TypedContentSearch.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The argument order is processor, tracker, search, which differs from the lookup order
        // above. The view model constructor decides these positions, so keep them when editing.
        return new PageViewModel(contentListProcessor, analyticsTracker, typedContentSearch);
    }
}
