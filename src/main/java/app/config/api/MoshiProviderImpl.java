/*
 * Builds a Moshi instance with Kotlin reflection-based adapters registered and asks it for the
 * OnlineConfiguration adapter. Each build() call creates a new instance, and INSTANCE is the
 * shared provider.
 */
package app.config.api;

import com.sydarix.qub.toolbox.config.OnlineConfiguration;

import app.network.RequestBuilder;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class MoshiProviderImpl implements RequestBuilder {
    public static final MoshiProviderImpl INSTANCE = new MoshiProviderImpl();

    @Override
    public Moshi build() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        moshi.adapter(OnlineConfiguration.class);
        return moshi;
    }
}
