/*
 * Wraps a LibraryPagingSource, obtained from the Koin Scope passed as receiver, in a new
 * LibraryPager on every invocation.
 */
package app.di.modules;

import app.library.ui.LibraryPager;
import app.library.ui.LibraryPagingSource;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ButtonFactory extends Lambda implements Function2 {
    public static final ButtonFactory INSTANCE = new ButtonFactory();

    public ButtonFactory() {
        // Arity 2 matches Function2: Koin calls invoke with the Scope first and the
        // DefinitionParameters second.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        LibraryPagingSource pagingSource = (LibraryPagingSource) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", LibraryPagingSource.class, null, null);
        return new LibraryPager(pagingSource);
    }
}
