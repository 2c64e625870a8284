/*
 * Builds a SearchAddSeeAllPagingSource from the MusicSearchRepository that the receiving Koin
 * Scope yields; the repository is its only constructor argument.
 */
package app.di.modules;

import app.search.api.MusicSearchRepository;
import app.playlist.addseeall.SearchAddSeeAllPagingSource;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SeriesFactory extends Lambda implements Function2 {
    public static final SeriesFactory INSTANCE = new SeriesFactory();

    public SeriesFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Because the repository is the one dependency, a failing lookup here aborts creation
        // before any paging source exists.
        MusicSearchRepository musicSearchRepository = (MusicSearchRepository) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", MusicSearchRepository.class, null, null);
        // Each call returns a fresh SearchAddSeeAllPagingSource.
        return new SearchAddSeeAllPagingSource(musicSearchRepository);
    }
}
