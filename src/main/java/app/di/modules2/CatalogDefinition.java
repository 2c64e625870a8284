/*
 * Koin definition lambda that builds a Catalog from a new event emitter, an account ID and a
 * policy key. Both strings come from the Application when it implements PlayerConfig. Otherwise,
 * or when a getter returns null, each falls back to an empty string. The Application is fetched
 * twice, once for each value.
 */
package app.di.modules2;

import android.app.Application;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.EventEmitterImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CatalogDefinition extends Lambda implements Function2 {
    public static final CatalogDefinition INSTANCE = new CatalogDefinition();

    public CatalogDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        String str;
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        EventEmitterImpl eventEmitterImpl = new EventEmitterImpl();
        Application application = w.a.a.a.w0.m.g1.a.o(definitionScope);
        // An Application that does not implement PlayerConfig is treated as absent, so the account
        // ID below becomes "".
        if (!(application instanceof PlayerConfig)) {
            application = null;
        }
        PlayerConfig playerConfig = (PlayerConfig) application;
        if (playerConfig == null || (str = playerConfig.getAccountId()) == null) {
            str = "";
        }
        Catalog.AbstractBuilder<Catalog.Builder> builder = new Catalog.Builder(eventEmitterImpl, str);
        Application policyApplication = w.a.a.a.w0.m.g1.a.o(definitionScope);
        if (!(policyApplication instanceof PlayerConfig)) {
            policyApplication = null;
        }
        PlayerConfig policyConfig = (PlayerConfig) policyApplication;
        // str is reused: it held the account ID, which the builder already has, and now takes the
        // policy key. Example: a PlayerConfig that returns "A" and then null gives account "A" and
        // policy "".
        if (policyConfig == null || (str = policyConfig.getPolicyKey()) == null) {
            str = "";
        }
        return builder.setPolicy(str).build();
    }
}
