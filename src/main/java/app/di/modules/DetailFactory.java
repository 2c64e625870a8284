/*
 * Produces a VideoShowViewModel from a ContentSearch and an AnalyticsTracker, both taken from the
 * Koin Scope that receives the call. The search is passed first and the tracker second, as the
 * constructor expects.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.ContentSearch;
import app.video.show.viewmodel.VideoShowViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DetailFactory extends Lambda implements Function2 {
    public static final DetailFactory INSTANCE = new DetailFactory();

    public DetailFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ContentSearch contentSearch = (ContentSearch) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ContentSearch.class, null, null);
        // Resolved without a qualifier, so the unnamed AnalyticsTracker definition is used, the
        // same kind of lookup the other view model definitions here perform.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        return new VideoShowViewModel(contentSearch, analyticsTracker);
    }
}
