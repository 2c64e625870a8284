/*
 * Produces a ChannelDetailsViewModel for Koin from a ContentListProcessor, a TypedContentSearch
 * and an AnalyticsTracker, each taken from the Scope that receives the call. Every call returns a
 * new instance.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.content.lazyload.ContentListProcessor;
import app.api.service.TypedContentSearch;
import app.channel.details.ChannelDetailsViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScheduleFactory extends Lambda implements Function2 {
    public static final ScheduleFactory INSTANCE = new ScheduleFactory();

    public ScheduleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ContentListProcessor contentListProcessor = (ContentListProcessor) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", ContentListProcessor.class, null, null);
        // Requested without a qualifier, so the unnamed TypedContentSearch definition serves this
        // view model.
        TypedContentSearch typedContentSearch = (TypedContentSearch) scope.get(Reflection.getOrCreateKotlinClass(TypedContentSearch.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The tracker goes second and the search third, the opposite of the lookup order above,
        // matching the constructor's parameter positions.
        return new ChannelDetailsViewModel(contentListProcessor, analyticsTracker, typedContentSearch);
    }
}
