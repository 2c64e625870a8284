package app.json;

import com.squareup.moshi.Moshi;

/**
 * Builds a Moshi instance; the binding is registered as a Koin factory in AppModuleConfig.
 */
public interface JsonFactory {
    Moshi build();
}
