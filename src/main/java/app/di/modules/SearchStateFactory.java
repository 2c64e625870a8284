package app.di.modules;

import app.client.core.ui.search.video.VideoSearchDataSource;
import app.client.core.ui.search.video.VideoSearchPager;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless two-argument Koin definition shared through INSTANCE. A non-Scope receiver fails the
 * cast.
 */
public final class SearchStateFactory extends Lambda implements Function2 {
    public static final SearchStateFactory INSTANCE = new SearchStateFactory();

    public SearchStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        VideoSearchDataSource dataSource = (VideoSearchDataSource) GeneratedOutlineSupport.e((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "it", VideoSearchDataSource.class, null, null);
        // Every call returns a new VideoSearchPager.
        return new VideoSearchPager(dataSource);
    }
}
