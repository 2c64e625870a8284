package app.launch;

/**
 * Keeps the given function, unchanged, in a public final field.
 */
public final class SourceHolder implements o0.t.z.c.b {
    public final w.w.b.a source;

    public SourceHolder(w.w.b.a function0) {
        this.source = function0;
    }
}
