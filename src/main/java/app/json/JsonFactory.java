package app.json;

import h.p.a.f0;

/**
 * Builds an f0 instance; the binding is registered as a Koin factory in AppModuleConfig.
 */
public interface JsonFactory {
    f0 build();
}
