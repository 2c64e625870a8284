/*
 * Supplies Koin's CastController: invoke builds a CastManager from a value taken through the scope
 * and the unqualified FeatureAccess. Since AppModule registers it as a single, one CastManager
 * serves the whole app.
 */
package app.di2;

import h.a.a.g.cast.CastController;
import app.feature.access.FeatureAccess;
import app.cast.CastManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provide the [CastController]. <br/>
 */
public final class ContextServiceProvider extends Lambda<CastController> implements Function2<Scope, DefinitionParameters, CastController> {
    public static final ContextServiceProvider INSTANCE = new ContextServiceProvider();


    public ContextServiceProvider() {
        super(2);
    }

    @Override
    public CastController invoke(Scope receiver, DefinitionParameters it) {
        Scope receiver2 = receiver;
        // FeatureAccess is looked up by type with no qualifier; if no module defines it, Scope.get
        // throws.
        return new CastManager(h.d.b.a.a.d0(receiver2, "$receiver", it, "it", receiver2), (FeatureAccess) receiver2.get(Reflection.getOrCreateKotlinClass(FeatureAccess.class), null, null));
    }
}
