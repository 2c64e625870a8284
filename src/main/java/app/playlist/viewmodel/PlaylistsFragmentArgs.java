/*
 * Carries the optional tracks model passed to the playlists screen as navigation arguments.
 * fromBundle reads it from a Bundle under the tracksIds key. Equality, hashing and the string form
 * all depend only on that one value.
 */
package app.playlist.viewmodel;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.toolbox.music.track.TracksListModel;

import h.d.b.a.a;

import java.io.Serializable;

public final class PlaylistsFragmentArgs implements NavArgs {
    public final TracksListModel tracksIds;

    public PlaylistsFragmentArgs() {
        this.tracksIds = null;
    }

    public PlaylistsFragmentArgs(TracksListModel tracksListModel) {
        this.tracksIds = tracksListModel;
    }

    public static final PlaylistsFragmentArgs fromBundle(Bundle bundle) {
        TracksListModel tracksListModel;
        // When the check on the bundle and key passes, the value is read from the bundle;
        // otherwise the args hold null.
        if (a.y0(bundle, "bundle", PlaylistsFragmentArgs.class, "tracksIds")) {
            // If TracksListModel is neither Parcelable nor Serializable, an
            // UnsupportedOperationException is thrown instead of reading the value.
            if (!Parcelable.class.isAssignableFrom(TracksListModel.class) && !Serializable.class.isAssignableFrom(TracksListModel.class)) {
                throw new UnsupportedOperationException(a.n(TracksListModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            tracksListModel = (TracksListModel) bundle.get("tracksIds");
        } else {
            tracksListModel = null;
        }
        return new PlaylistsFragmentArgs(tracksListModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PlaylistsFragmentArgs) && Intrinsics.areEqual(this.tracksIds, ((PlaylistsFragmentArgs) obj).tracksIds)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        TracksListModel tracksListModel = this.tracksIds;
        if (tracksListModel != null) {
            // A null model hashes to 0, which agrees with equals treating two null models as
            // equal.
            return tracksListModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder Q = a.Q("PlaylistsFragmentArgs(tracksIds=");
        Q.append(this.tracksIds);
        Q.append(")");
        return Q.toString();
    }
}
