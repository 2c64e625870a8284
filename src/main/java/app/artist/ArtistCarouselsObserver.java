/*
 * Observer that passes each list it is notified with into the artist fragment's carousel adapter.
 * It fails with Kotlin's uninitialized-property error if that adapter has not been created yet.
 */
package app.artist;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import java.util.List;

import app.home.carousel.CarouselAdapter;



public final class ArtistCarouselsObserver implements Observer {
    public final ArtistFragment fragment;

    public ArtistCarouselsObserver(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        List list = (List) o;
        CarouselAdapter carouselAdapter = this.fragment.carouselsAdapter;
        // The fragment must have set carouselsAdapter before the first notification arrives.
        if (carouselAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            carouselAdapter.setContentList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("carouselsAdapter");
        throw null;
    }
}
