/*
 * JsonFactory that builds a new Moshi on each build() call, with the reflective
 * KotlinJsonAdapterFactory registered so Kotlin classes can be adapted.
 */
package app.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class MoshiJsonFactory implements JsonFactory {
    public static final MoshiJsonFactory instance = new MoshiJsonFactory();

    @Override
    public Moshi build() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        return moshi;
    }
}
