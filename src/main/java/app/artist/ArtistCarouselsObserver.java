package app.artist;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import java.util.List;

import app.home.carousel.CarouselAdapter;

import o0.o.d0;

import w.w.c.i;

/**
 * Pushes each emitted carousel list to the fragment's adapter.
 */
public final class ArtistCarouselsObserver<T> implements d0 {
    public final ArtistFragment fragment;

    public ArtistCarouselsObserver(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override // o0.o.d0
    public void a(Object o) {
        List list = (List) o;
        CarouselAdapter carouselAdapter = this.fragment.carouselsAdapter;
        // The observer must only receive values after carouselsAdapter is assigned. Otherwise the
        // call ends in an exception.
        if (carouselAdapter != null) {
            i.b(list, "it");
            carouselAdapter.setContentList(list);
            return;
        }
        i.k("carouselsAdapter");
        throw null;
    }
}
