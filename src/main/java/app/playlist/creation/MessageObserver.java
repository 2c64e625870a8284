/*
 * Observer that shows each emitted SingleEvent as an error toast, using the fragment's current
 * context.
 */
package app.playlist.creation;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistFragment;

import app.main.SingleEvent;
import app.mapper.ContentMappersKt;



public final class MessageObserver implements Observer {

    public final CreatePlaylistFragment fragment;

    public MessageObserver(CreatePlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        SingleEvent it = (SingleEvent) value;
        // getContext is null while the fragment is detached, and that null is passed on unchanged
        // to the toast helper.
        Context context = this.fragment.getContext();
        // A null event fails here with NullPointerException instead of reaching the toast helper.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ContentMappersKt.showErrorToast(context, it);
    }
}
