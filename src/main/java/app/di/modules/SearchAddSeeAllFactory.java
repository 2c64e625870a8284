package app.di.modules;

import app.api.service.ItemTagFetcher;
import app.api.service.PlaylistMembershipUpdater;
import app.content.FetchContentTrackIdListUseCase;
import app.playlist.addseeall.SearchAddSeeAllPagingSource;
import app.playlist.addseeall.SearchAddSeeAllViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds SearchAddSeeAllViewModel from its paging source, the playlist updater and the track-id
 * use case (the one ItemTagFetcher the app module binds); every request gets a new view model.
 */
public final class SearchAddSeeAllFactory extends Lambda implements Function2 {
    public static final SearchAddSeeAllFactory INSTANCE = new SearchAddSeeAllFactory();

    public SearchAddSeeAllFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        Scope koinScope = (Scope) scope;
        return new SearchAddSeeAllViewModel(
                (SearchAddSeeAllPagingSource) koinScope.get(Reflection.getOrCreateKotlinClass(SearchAddSeeAllPagingSource.class), null, null),
                (PlaylistMembershipUpdater) koinScope.get(Reflection.getOrCreateKotlinClass(PlaylistMembershipUpdater.class), null, null),
                (FetchContentTrackIdListUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ItemTagFetcher.class), null, null));
    }
}
