package app.di.definitions;

import app.api.remote.ContentSearchRemote;
import app.api.service.PageFetcher;
import app.content.lazyload.ContentListProcessor;
import app.media.paging.PageSource;
import catalog.api.CatalogService;
import org.koin.core.definition.Kind;

public final class ModuleConfig extends w.w.c.j implements w.w.b.l {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    // Declares the catalog service as singletons and the content sources as factories
    @Override // w.w.b.l
    public Object invoke(Object module) {
        v0.b.c.k.a koinModule = (v0.b.c.k.a) module;
        w.w.c.i.f(koinModule, "$receiver");
        w.w.c.i.f("QUB_MOBILE_RETROFIT_V2", "name");
        // This string must equal the name that RetrofitV2ServiceFactory and
        // RetrofitV2ClientFactory request CatalogService under, or their lookups miss this single.
        v0.b.c.m.b retrofitQualifier = new v0.b.c.m.b("QUB_MOBILE_RETROFIT_V2");
        AuthClientDefinition catalogServiceDefinition = AuthClientDefinition.instance;
        // Kind.Single makes Koin create CatalogService and ContentSearchRemote once and reuse that
        // instance for every lookup.
        Kind single = Kind.Single;
        v0.b.c.g.a catalogServiceBean = new v0.b.c.g.a<>(retrofitQualifier, null, w.w.c.x.a(CatalogService.class));
        catalogServiceBean.b(catalogServiceDefinition);
        catalogServiceBean.c(single);
        koinModule.a(catalogServiceBean, new v0.b.c.g.b(false, false));
        // RetrofitV2ServiceFactory returns Object, so nothing checks at compile time that
        // EntityDetailProvider is a ContentSearchRemote. A mismatch surfaces only as a cast
        // failure where it is used.
        RetrofitV2ServiceFactory contentSearchDefinition = RetrofitV2ServiceFactory.INSTANCE;
        v0.b.c.g.a contentSearchBean = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ContentSearchRemote.class));
        contentSearchBean.b(contentSearchDefinition);
        contentSearchBean.c(single);
        koinModule.a(contentSearchBean, new v0.b.c.g.b(false, false));
        RetrofitV2ClientFactory pageSourceDefinition = RetrofitV2ClientFactory.INSTANCE;
        // Kind.Factory makes each lookup of PageSource, PageFetcher or ContentListProcessor build
        // a new object.
        Kind factory = Kind.Factory;
        v0.b.c.g.a pageSourceBean = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PageSource.class));
        pageSourceBean.b(pageSourceDefinition);
        pageSourceBean.c(factory);
        h.d.b.a.a.x0(false, false, 1, koinModule, pageSourceBean);
        // FetchHomeContentUseCase needs the PageSource bound above, and since that is a factory,
        // each PageFetcher gets its own HomeScreenProvider.
        SettingsFactory pageFetcherDefinition = SettingsFactory.INSTANCE;
        v0.b.c.g.a pageFetcherBean = new v0.b.c.g.a<>(null, null, w.w.c.x.a(PageFetcher.class));
        pageFetcherBean.b(pageFetcherDefinition);
        pageFetcherBean.c(factory);
        h.d.b.a.a.x0(false, false, 1, koinModule, pageFetcherBean);
        DatabaseFactory contentListDefinition = DatabaseFactory.INSTANCE;
        v0.b.c.g.a contentListBean = new v0.b.c.g.a<>(null, null, w.w.c.x.a(ContentListProcessor.class));
        contentListBean.b(contentListDefinition);
        contentListBean.c(factory);
        h.d.b.a.a.x0(false, false, 1, koinModule, contentListBean);
        return w.q.a;
    }
}
