/*
 * Koin definition lambda that builds a URL resolver from an Android Context and the UrlBuilder
 * resolved by type from the calling scope.
 */
package app.di2;

import android.content.Context;

import app.network.UrlBuilder;
import app.core.player.QobuzUrlResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConnectionDefinition extends Lambda implements Function2 {
    public static final ConnectionDefinition INSTANCE = new ConnectionDefinition();

    public ConnectionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        // The Context comes first and the UrlBuilder second, as the resolver's constructor
        // expects. The UrlBuilder lookup passes no qualifier, so it relies on the single
        // unqualified binding.
        return new QobuzUrlResolver(context, (UrlBuilder) receiver.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null));
    }
}
