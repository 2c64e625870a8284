/*
 * Wraps one ViewGroup used as an ad container; the constructor rejects a null container by
 * throwing NullPointerException.
 */
package app.ima.listeners;

import android.view.ViewGroup;

import java.util.Objects;

public class AdContainerHolder {
    public final ViewGroup container;

    public AdContainerHolder(ViewGroup container) {
        Objects.requireNonNull(container);
        this.container = container;
    }
}
