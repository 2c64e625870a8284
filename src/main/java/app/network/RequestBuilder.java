package app.network;

import h.p.a.f0;

/**
 * Counterpart of UrlBuilder that yields a request object instead of a string.
 */
public interface RequestBuilder {
    f0 build();
}
