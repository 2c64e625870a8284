package app.di.modules2;

import android.app.Application;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.EventEmitterImpl;

import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Each run builds a Catalog on its own new EventEmitterImpl.
 */
public final class CatalogDefinition extends j implements p {
    public static final CatalogDefinition INSTANCE = new CatalogDefinition();

    public CatalogDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        String str;
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        EventEmitterImpl eventEmitterImpl = new EventEmitterImpl();
        Application application = w.a.a.a.w0.m.g1.a.o(definitionScope);
        // If the Application is not a PlayerConfig, or getAccountId returns null, the account id
        // becomes "" instead of throwing.
        if (!(application instanceof PlayerConfig)) {
            application = null;
        }
        PlayerConfig playerConfig = (PlayerConfig) application;
        if (playerConfig == null || (str = playerConfig.getAccountId()) == null) {
            str = "";
        }
        Catalog.AbstractBuilder<Catalog.Builder> builder = new Catalog.Builder(eventEmitterImpl, str);
        // The lookup and cast are repeated for the policy key. str is reused, so the same
        // null-to-"" fallback applies.
        Application policyApplication = w.a.a.a.w0.m.g1.a.o(definitionScope);
        if (!(policyApplication instanceof PlayerConfig)) {
            policyApplication = null;
        }
        PlayerConfig policyConfig = (PlayerConfig) policyApplication;
        if (policyConfig == null || (str = policyConfig.getPolicyKey()) == null) {
            str = "";
        }
        return builder.setPolicy(str).build();
    }
}
