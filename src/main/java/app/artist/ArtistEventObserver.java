/*
 * Observer that shows an error toast through ContentMappersKt.showErrorToast for each SingleEvent
 * it is notified with, using the fragment's current context.
 */
package app.artist;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import app.main.SingleEvent;

import app.mapper.ContentMappersKt;



public final class ArtistEventObserver implements Observer {
    public final ArtistFragment fragment;

    public ArtistEventObserver(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        Context context = this.fragment.getContext();
        // The notified value must be non-null; a null value fails here before any toast is shown.
        Intrinsics.checkNotNullExpressionValue(singleEvent, "it");
        ContentMappersKt.showErrorToast(context, singleEvent);
    }
}
