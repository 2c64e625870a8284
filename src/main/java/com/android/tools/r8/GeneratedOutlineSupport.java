// R8 outline helper of the decompiled code under its unobfuscated name; the members are those of h.d.b.a.a, written from its callers.
package com.android.tools.r8;

public final class GeneratedOutlineSupport extends h.d.b.a.a {
}
