/*
 * Supplies a configured Moshi instance, the JSON adapter factory used for serialization.
 */
package app.network;

import com.squareup.moshi.Moshi;

public interface RequestBuilder {
    Moshi build();
}
