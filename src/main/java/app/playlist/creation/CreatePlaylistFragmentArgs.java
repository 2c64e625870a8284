/*
 * Holds the optional arguments of the create-playlist destination: a track list model that may be
 * null and a flag that defaults to false. fromBundle reads each key only when present and
 * otherwise uses those defaults, so an empty bundle gives a value equal to the no-argument
 * constructor's. equals and hashCode compare both fields, and toString prints them.
 */
package app.playlist.creation;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.toolbox.music.track.TracksListModel;

import java.io.Serializable;



public final class CreatePlaylistFragmentArgs implements NavArgs {

    public final TracksListModel tracksList;
    public final boolean navigateToCreateButton;

    public static final CreatePlaylistFragmentArgs fromBundle(
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that a parcelled track list model can be restored with
        // this class's loader.
        bundle.setClassLoader(CreatePlaylistFragmentArgs.class.getClassLoader());
        TracksListModel tracksList;
        if (bundle.containsKey("tracksList")) {
            // This type check fails with UnsupportedOperationException if TracksListModel can be
            // stored in a bundle neither as Parcelable nor as Serializable.
            if (!Parcelable.class.isAssignableFrom(TracksListModel.class) && !Serializable.class.isAssignableFrom(TracksListModel.class)) {
                throw new UnsupportedOperationException(TracksListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key holding null yields a null list. A value of another type fails here
            // with ClassCastException.
            tracksList = (TracksListModel)bundle.get("tracksList");
        } else {
            tracksList = null;
        }

        boolean navigateToCreateButton;
        // A missing flag key falls back to false, which matches the no-argument constructor.
        if (bundle.containsKey("navigateToCreateButton")) {
            navigateToCreateButton = bundle.getBoolean("navigateToCreateButton");
        } else {
            navigateToCreateButton = false;
        }

        return new CreatePlaylistFragmentArgs(tracksList, navigateToCreateButton);
    }

    /**
     * No track list and the flag off, the same defaults fromBundle uses for absent keys.
     */
    public CreatePlaylistFragmentArgs() {
        this((TracksListModel)null, false);
    }

    public CreatePlaylistFragmentArgs(
            TracksListModel tracksList,
            boolean navigateToCreateButton) {
        this.tracksList = tracksList;
        this.navigateToCreateButton = navigateToCreateButton;
    }


    public boolean equals(
            Object object) {
        if (this != object) {
            if (object instanceof CreatePlaylistFragmentArgs) {
                CreatePlaylistFragmentArgs other = (CreatePlaylistFragmentArgs)object;
                if (Intrinsics.areEqual(this.tracksList, other.tracksList)) {
                    if (this.navigateToCreateButton == other.navigateToCreateButton) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        TracksListModel model = this.tracksList;
        int modelHash;
        if (model != null) {
            modelHash = model.hashCode();
        } else {
            modelHash = 0;
        }

        // Worked example: a null list with the flag set hashes to 0 * 31 + 1 = 1, and with the
        // flag cleared it hashes to 0.
        int result = modelHash * 31;
        boolean navigate = this.navigateToCreateButton;

        return result + (navigate ? 1 : 0);
    }


    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreatePlaylistFragmentArgs(");
        builder.append("tracksList=" + this.tracksList);
        builder.append(", navigateToCreateButton=" + this.navigateToCreateButton);
        builder.append(")");
        return builder.toString();
    }
}
