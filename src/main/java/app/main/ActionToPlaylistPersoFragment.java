/*
 * Describes the navigation action to a playlist screen using three required strings, an optional
 * image and description, a fromLibrary flag, and no slug. Construction checks the required
 * strings, and getArguments copies all six values into a Bundle keyed by field name. equals,
 * hashCode and toString each walk those six fields in declaration order.
 */
package app.main;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToPlaylistPersoFragment implements NavDirections {
    @NotNull
    public final String playlistId;

    @NotNull
    public final String playlistQobuzId;

    @NotNull
    public final String playlistName;
    @Nullable
    public final String playlistImage;
    @Nullable
    public final String playlistDescription;

    public final boolean fromLibrary;

    public ActionToPlaylistPersoFragment(@NotNull String playlistId, @NotNull String playlistQobuzId, @NotNull String playlistName, @Nullable String playlistImage, @Nullable String playlistDescription, boolean fromLibrary) {
        // A null required value throws here, naming the parameter, before any assignment; image
        // and description may be null.
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(playlistQobuzId, "playlistQobuzId");
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        this.playlistId = playlistId;
        this.playlistQobuzId = playlistQobuzId;
        this.playlistName = playlistName;
        this.playlistImage = playlistImage;
        this.playlistDescription = playlistDescription;
        this.fromLibrary = fromLibrary;
    }

    @Override
    public Bundle getArguments() {
        // Built fresh on each call; null optional strings become null entries, and fromLibrary is
        // always written, so the receiver never lacks that key.
        Bundle result = new Bundle();
        result.putString("playlistId", this.playlistId);
        result.putString("playlistQobuzId", this.playlistQobuzId);
        result.putString("playlistName", this.playlistName);
        result.putString("playlistImage", this.playlistImage);
        result.putString("playlistDescription", this.playlistDescription);
        result.putBoolean("fromLibrary", this.fromLibrary);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionToPlaylistPersoFragment;
    }

    @Override
    public boolean equals(@Nullable Object fragment) {
        // Equality needs every field to match; Intrinsics.areEqual lets two null images or two
        // null descriptions count as equal.
        return this == fragment || (fragment instanceof ActionToPlaylistPersoFragment && Intrinsics.areEqual(this.playlistId, ((ActionToPlaylistPersoFragment) fragment).playlistId) && Intrinsics.areEqual(this.playlistQobuzId, ((ActionToPlaylistPersoFragment) fragment).playlistQobuzId) && Intrinsics.areEqual(this.playlistName, ((ActionToPlaylistPersoFragment) fragment).playlistName) && Intrinsics.areEqual(this.playlistImage, ((ActionToPlaylistPersoFragment) fragment).playlistImage) && Intrinsics.areEqual(this.playlistDescription, ((ActionToPlaylistPersoFragment) fragment).playlistDescription) && this.fromLibrary == ((ActionToPlaylistPersoFragment) fragment).fromLibrary);
    }

    @Override
    public int hashCode() {
        // Each string step is (previous + hash) * 31 with null as 0, and the flag adds 1 or 0
        // last. For a playlistId hashing to 1, every other string hashing to 0 and fromLibrary
        // true, the steps give 31, 961, 29791, 923521 and 28629151, then 28629152.
        String value = this.playlistId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.playlistQobuzId;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistName;
        result = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistImage;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistDescription;
        int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
        int libraryHash = this.fromLibrary ? 1 : 0;
        return partial + libraryHash;
    }

    @Override
    public String toString() {
        // Lists all six fields, with optional ones printed as "null" when absent.
        return new StringBuilder("ActionToPlaylistPersoFragment(playlistId=").append(this.playlistId).append(", playlistQobuzId=").append(this.playlistQobuzId).append(", playlistName=").append(this.playlistName).append(", playlistImage=").append(this.playlistImage).append(", playlistDescription=").append(this.playlistDescription).append(", fromLibrary=").append(this.fromLibrary).append(")").toString();
    }
}
