/*
 * Caches Drawable values under Object keys, passing 10 to SizedCache's constructor.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import support.collection.SizedCache;

public final class zaj extends SizedCache<Object, Drawable> {
    public zaj() {
        super(10);
    }
}
