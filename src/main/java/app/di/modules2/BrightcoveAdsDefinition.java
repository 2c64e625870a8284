package app.di.modules2;

import com.brightcove.player.edge.Catalog;

import app.core.support.dsl.KoinDsl;
import app.videoplayer.ads.AdRequestBuilder;
import app.video.player.playback.PlaybackController;
import w.w.b.p;
import w.w.c.j;
import w.w.c.x;

public final class BrightcoveAdsDefinition extends j implements p {
    public static final BrightcoveAdsDefinition INSTANCE = new BrightcoveAdsDefinition();

    public BrightcoveAdsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        Catalog catalog = (Catalog) KoinDsl.getChecked(definitionScope, "$receiver", (v0.b.c.l.a) parameters, "it", Catalog.class, null, null);
        // The AdRequestBuilder is the one registered under AD_PROVIDER_BRIGHTCOVE. The one under
        // AD_PROVIDER_JWP goes to PlayerViewModel instead.
        return new PlaybackController(catalog, (AdRequestBuilder) definitionScope.b(x.a(AdRequestBuilder.class), KoinDsl.namedQualifier("AD_PROVIDER_BRIGHTCOVE", "name", "AD_PROVIDER_BRIGHTCOVE"), null));
    }
}
