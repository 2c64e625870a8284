package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.api.service.PageFetcher;
import app.content.lazyload.ContentListProcessor;
import app.home.viewmodel.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Function of arity two: a scope and definition parameters. It builds a new HomeViewModel from
 * three dependencies, but only PageFetcher is resolved through h.d.b.a.a.e with the
 * parameters.
 */
public final class ServiceFactory extends Lambda implements Function2 {
  public static final ServiceFactory INSTANCE = new ServiceFactory();

  public ServiceFactory() {
    // The arity passed to super must stay 2 to match the two arguments invoke takes.
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    // Throws ClassCastException if the first argument is not a Scope.
    Scope receiver = (Scope) $receiver;
    PageFetcher pageFetcher = (PageFetcher) h.d.b.a.a.e(receiver, "$receiver", (DefinitionParameters) it, "it",
        PageFetcher.class, null, null);
    ContentListProcessor processor = (ContentListProcessor) receiver.get(Reflection.getOrCreateKotlinClass(ContentListProcessor.class), null, null);
    AnalyticsTracker tracker = (AnalyticsTracker) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    return new HomeViewModel(processor, tracker, pageFetcher);
  }
}
