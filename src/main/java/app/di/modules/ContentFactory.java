/*
 * Builds a CatchUpViewModel for Koin from a ContentListProcessor, a ContentListFetcher and an
 * AnalyticsTracker, all drawn from the Scope passed as receiver.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.content.lazyload.ContentListProcessor;
import app.api.service.ContentListFetcher;
import h.a.a.a.catchup.CatchUpViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentFactory extends Lambda implements Function2 {
    public static final ContentFactory INSTANCE = new ContentFactory();

    public ContentFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ContentListProcessor contentListProcessor = (ContentListProcessor) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ContentListProcessor.class, null, null);
        // A null qualifier selects the unnamed ContentListFetcher binding.
        ContentListFetcher contentListFetcher = (ContentListFetcher) scope.get(Reflection.getOrCreateKotlinClass(ContentListFetcher.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The constructor takes the tracker before the fetcher, the reverse of the lookup order
        // above, so reordering the lookups must not change these argument positions.
        return new CatchUpViewModel(contentListProcessor, analyticsTracker, contentListFetcher);
    }
}
