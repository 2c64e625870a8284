/*
 * Carousel selection callback for the artist fragment that opens the multi-content "see all"
 * screen, passing the selected slug and title as navigation arguments.
 */
package app.artist;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import java.util.Objects;

import tv.accedo.ott.flow.tva.quebecor.R;

import app.home.carousel.ContentSelectionCallback;

import h.d.b.a.a;


public final class ArtistSeeAllNavigator implements ContentSelectionCallback {
    public final ArtistFragment fragment;

    public ArtistSeeAllNavigator(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override // app.home.carousel.ContentSelectionCallback
    public void onContentSelected(String contentAlias, String parentAlias, String title, String slug) {
        Intrinsics.checkNotNullParameter(contentAlias, "contentAlias");
        Intrinsics.checkNotNullParameter(parentAlias, "parentAlias");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slug, "slug");
        ArtistFragment artistFragment = this.fragment;
        int initialFlag = ArtistFragment.initialFlag;
        Objects.requireNonNull(artistFragment);
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(title, "title");
        // The NavController is looked up from the fragment itself, so the fragment must sit inside
        // a navigation host when an item is selected; otherwise findNavController throws
        // IllegalStateException.
        Intrinsics.checkNotNullParameter(artistFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(artistFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        Bundle bundle = a.o0("slug", slug, "title", title);
        // sourceContentId is stored explicitly as null, so the see-all screen receives the key
        // with no value.
        bundle.putString("sourceContentId", null);
        navController.navigate(R.id.actionNavigationToMultiContentSeeAll, bundle, null);
    }
}
