/*
 * Registers Koin definitions in the module it receives: singles for CatalogService, qualified by
 * QUB_MOBILE_RETROFIT_V2, and for an unqualified ContentSearchRemote, plus factories for
 * PageSource, PageFetcher and ContentListProcessor. The definitions depend on each other:
 * SettingsFactory, behind PageFetcher, needs a PageSource, and RetrofitV2ClientFactory, behind
 * PageSource, asks for CatalogService by the same qualifier name, as does RetrofitV2ServiceFactory
 * behind ContentSearchRemote. AppModules passes INSTANCE to V0.
 */
package app.di.definitions;

import app.api.remote.ContentSearchRemote;
import app.api.service.PageFetcher;
import app.content.lazyload.ContentListProcessor;
import app.media.paging.PageSource;
import catalog.api.CatalogService;
import org.koin.core.definition.Kind;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;

public final class ModuleConfig extends Lambda implements Function1 {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    // Declares the catalog service as singletons and the content sources as factories
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object module) {
        Module koinModule = (Module) module;
        // A null module throws here, before any definition is built.
        Intrinsics.checkNotNullParameter(koinModule, "$receiver");
        Intrinsics.checkNotNullParameter("QUB_MOBILE_RETROFIT_V2", "name");
        // RetrofitV2ClientFactory and RetrofitV2ServiceFactory ask for CatalogService by this same
        // name, so changing it here alone separates their lookups from this single.
        StringQualifier retrofitQualifier = new StringQualifier("QUB_MOBILE_RETROFIT_V2");
        AuthClientDefinition catalogServiceDefinition = AuthClientDefinition.INSTANCE;
        Kind single = Kind.Single;
        // The arguments are the root scope, the primary type, the qualifier, the definition
        // lambda, the kind, an empty list of extra types, and Options with every flag false. The
        // Single kind makes Koin build one instance and reuse it.
        BeanDefinition catalogServiceBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(CatalogService.class), retrofitQualifier, catalogServiceDefinition, single, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), catalogServiceBean);
        RetrofitV2ServiceFactory contentSearchDefinition = RetrofitV2ServiceFactory.INSTANCE;
        BeanDefinition contentSearchBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ContentSearchRemote.class), null, contentSearchDefinition, single, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), contentSearchBean);
        RetrofitV2ClientFactory pageSourceDefinition = RetrofitV2ClientFactory.INSTANCE;
        // The Factory kind makes Koin call the definition on each resolution instead of reusing an
        // instance.
        Kind factory = Kind.Factory;
        BeanDefinition pageSourceBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PageSource.class), null, pageSourceDefinition, factory, new ArrayList<>(), new Options(), new Properties());
        // Factory beans go to x0 together with the module instead of to ModuleKt.addDefinition,
        // and they take default Options.
        h.d.b.a.a.x0(false, false, 1, koinModule, pageSourceBean);
        SettingsFactory pageFetcherDefinition = SettingsFactory.INSTANCE;
        BeanDefinition pageFetcherBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(PageFetcher.class), null, pageFetcherDefinition, factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule, pageFetcherBean);
        DatabaseFactory contentListDefinition = DatabaseFactory.INSTANCE;
        BeanDefinition contentListBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ContentListProcessor.class), null, contentListDefinition, factory, new ArrayList<>(), new Options(), new Properties());
        h.d.b.a.a.x0(false, false, 1, koinModule, contentListBean);
        return Unit.INSTANCE;
    }
}
