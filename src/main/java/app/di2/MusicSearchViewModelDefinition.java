/*
 * Koin definition for the music search screen's view model: invoke receives the Scope and the
 * DefinitionParameters, resolves the named search source from that scope and wraps it in a new
 * SearchViewModel on every call.
 */
package app.di2;

import app.search.api.MusicSearchSource;
import app.search.api.SearchSource;
import app.search.ui.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the music SearchViewModel (search to add songs) around the MusicSearchSource bound under
 * the MUSIC_SEARCH_USECASE name.
 */
public final class MusicSearchViewModelDefinition extends Lambda implements Function2 {
    public static final MusicSearchViewModelDefinition INSTANCE = new MusicSearchViewModelDefinition();

    public MusicSearchViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        StringQualifier qualifier = h.d.b.a.a.j0(receiver, "$receiver", it, "it", "MUSIC_SEARCH_USECASE", "name", "MUSIC_SEARCH_USECASE");
        // The lookup is keyed by the MusicSearchSource type plus the qualifier, with no
        // parameters; if nothing is bound under that exact name, Koin fails here.
        SearchSource searchSource = (SearchSource) receiver.get(Reflection.getOrCreateKotlinClass(MusicSearchSource.class), qualifier, null);
        return new SearchViewModel<>(searchSource);
    }
}
