package app.launch;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the given function, unchanged, in a public final field, and answers navigate-up with its
 * result.
 */
public final class SourceHolder implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 source;

    public SourceHolder(Function0 function0) {
        this.source = function0;
    }

    @Override // androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
    public final boolean onNavigateUp() {
        return ((Boolean) this.source.invoke()).booleanValue();
    }
}
