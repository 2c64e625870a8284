package app.artist;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import java.util.Objects;

import tv.accedo.ott.flow.tva.quebecor.R;

import app.home.carousel.ContentSelectionCallback;

import h.d.b.a.a;

import w.w.c.i;

/**
 * Turns a carousel selection on the artist screen into a "see all" navigation.
 */
public final class ArtistSeeAllNavigator implements ContentSelectionCallback {
    public final ArtistFragment fragment;

    public ArtistSeeAllNavigator(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override // app.home.carousel.ContentSelectionCallback
    public void onContentSelected(String contentAlias, String parentAlias, String title, String slug) {
        i.f(contentAlias, "contentAlias");
        i.f(parentAlias, "parentAlias");
        i.f(title, "title");
        i.f(slug, "slug");
        ArtistFragment artistFragment = this.fragment;
        int initialFlag = ArtistFragment.initialFlag;
        Objects.requireNonNull(artistFragment);
        i.f(slug, "slug");
        i.f(title, "title");
        i.f(slug, "slug");
        i.f(title, "title");
        i.f(artistFragment, "$this$findNavController");
        NavController navController = NavHostFragment.t(artistFragment);
        i.b(navController, "NavHostFragment.findNavController(this)");
        // Only slug and title are forwarded; contentAlias and parentAlias do not affect where it
        // goes.
        Bundle bundle = a.o0("slug", slug, "title", title);
        // sourceContentId is always put here as a present key holding null.
        bundle.putString("sourceContentId", null);
        navController.g(R.id.actionNavigationToMultiContentSeeAll, bundle, null);
    }
}
