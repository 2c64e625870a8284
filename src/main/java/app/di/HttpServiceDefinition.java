/*
 * Koin definition function that returns a new Moshi with KotlinJsonAdapterFactory installed; it
 * ignores the scope and the parameters.
 */
package app.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HttpServiceDefinition extends Lambda<Moshi> implements Function2<Scope, DefinitionParameters, Moshi> {
    public static final HttpServiceDefinition INSTANCE = new HttpServiceDefinition();

    public HttpServiceDefinition() {
        super(2);
    }

    @Override
    public final Moshi invoke(Scope scope, DefinitionParameters parametersHolder) {
        Moshi.Builder builder = new Moshi.Builder();
        // Without this factory, Moshi has no reflective adapters for Kotlin classes.
        builder.add(new KotlinJsonAdapterFactory());
        return builder.build();
    }
}
