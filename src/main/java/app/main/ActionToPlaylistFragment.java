/*
 * Describes the navigation action to a playlist screen that carries an optional TracksListModel,
 * which the no-argument constructor leaves null. getArguments stores it under the key "tracksIds",
 * and equals and hashCode defer to the model's own equals and hashCode.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.toolbox.music.track.TracksListModel;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToPlaylistFragment implements NavDirections {
    @Nullable
    public final TracksListModel tracks;

    public ActionToPlaylistFragment(@Nullable TracksListModel tracks) {
        this.tracks = tracks;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Picks the Bundle method by checking at runtime whether TracksListModel is Parcelable,
        // then Serializable. If it is neither, the returned Bundle is empty; a null tracks value
        // is still stored under the key in either branch.
        if (Parcelable.class.isAssignableFrom(TracksListModel.class)) {
            result.putParcelable("tracksIds", (Parcelable) (Object) this.tracks);
        } else if (Serializable.class.isAssignableFrom(TracksListModel.class)) {
            result.putSerializable("tracksIds", (Serializable) this.tracks);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionToPlaylistFragment;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof ActionToPlaylistFragment && Intrinsics.areEqual(this.tracks, ((ActionToPlaylistFragment) obj).tracks));
    }

    @Override
    public int hashCode() {
        TracksListModel value = this.tracks;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionToPlaylistFragment(tracksIds=").append(this.tracks).append(")").toString();
    }

    public ActionToPlaylistFragment() {
        this((TracksListModel) null);
    }
}
