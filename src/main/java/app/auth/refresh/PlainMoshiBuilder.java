/*
 * Builds a Moshi instance whose only added factory is KotlinJsonAdapterFactory, so no polymorphic
 * or custom type adapters are registered. instance is a shared singleton, but each build() call
 * returns a new Moshi.
 */
package app.auth.refresh;

import app.network.RequestBuilder;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PlainMoshiBuilder implements RequestBuilder {

    public static final PlainMoshiBuilder instance = new PlainMoshiBuilder();

    @Override
    public Moshi build() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        Intrinsics.checkNotNullExpressionValue(moshi, "Moshi.Builder()\n        \u2026ctory())\n        .build()");
        return moshi;
    }
}
