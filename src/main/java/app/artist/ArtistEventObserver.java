package app.artist;

import android.content.Context;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import app.main.SingleEvent;

import app.mapper.ContentMappersKt;

import o0.o.d0;

import w.w.c.i;

/**
 * Shows each emitted error event as a toast.
 */
public final class ArtistEventObserver<T> implements d0 {
    public final ArtistFragment fragment;

    public ArtistEventObserver(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override // o0.o.d0
    public void a(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        // The context is null while the fragment is detached, and it is passed on as is.
        Context context = this.fragment.getContext();
        i.b(singleEvent, "it");
        ContentMappersKt.showErrorToast(context, singleEvent);
    }
}
