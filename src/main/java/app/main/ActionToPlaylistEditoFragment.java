/*
 * Describes the navigation action to a playlist screen, carrying four required strings, an
 * optional image and description, and a fromLibrary flag. The constructor checks the four required
 * values, and getArguments copies all seven into a Bundle keyed by field name. equals, hashCode
 * and toString cover the same seven fields in the same order.
 */
package app.main;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToPlaylistEditoFragment implements NavDirections {
    @NotNull
    public final String playlistId;

    @NotNull
    public final String playlistQobuzId;

    @NotNull
    public final String playlistSlug;
    @NotNull
    public final String playlistName;
    @Nullable
    public final String playlistImage;
    @Nullable
    public final String playlistDescription;

    public final boolean fromLibrary;

    public ActionToPlaylistEditoFragment(@NotNull String playlistId, @NotNull String playlistQobuzId, @NotNull String playlistSlug, @NotNull String playlistName, @Nullable String playlistImage, @Nullable String playlistDescription, boolean fromLibrary) {
        // Throws on the first null among the four required parameters, naming it, before any field
        // is set, so a half-built action never exists.
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(playlistQobuzId, "playlistQobuzId");
        Intrinsics.checkNotNullParameter(playlistSlug, "playlistSlug");
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        this.playlistId = playlistId;
        this.playlistQobuzId = playlistQobuzId;
        this.playlistSlug = playlistSlug;
        this.playlistName = playlistName;
        this.playlistImage = playlistImage;
        this.playlistDescription = playlistDescription;
        this.fromLibrary = fromLibrary;
    }

    @Override
    public Bundle getArguments() {
        // The keys must match what the destination reads, so renaming one here without changing
        // the destination side leaves that value unread. Optional strings go in as null entries
        // when absent, and the boolean is always written.
        Bundle result = new Bundle();
        result.putString("playlistId", this.playlistId);
        result.putString("playlistQobuzId", this.playlistQobuzId);
        result.putString("playlistSlug", this.playlistSlug);
        result.putString("playlistName", this.playlistName);
        result.putString("playlistImage", this.playlistImage);
        result.putString("playlistDescription", this.playlistDescription);
        result.putBoolean("fromLibrary", this.fromLibrary);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionToPlaylistEditoFragment;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares the six strings null-safely through Intrinsics.areEqual and the flag with ==;
        // the first mismatch stops the chain.
        return this == obj || (obj instanceof ActionToPlaylistEditoFragment && Intrinsics.areEqual(this.playlistId, ((ActionToPlaylistEditoFragment) obj).playlistId) && Intrinsics.areEqual(this.playlistQobuzId, ((ActionToPlaylistEditoFragment) obj).playlistQobuzId) && Intrinsics.areEqual(this.playlistSlug, ((ActionToPlaylistEditoFragment) obj).playlistSlug) && Intrinsics.areEqual(this.playlistName, ((ActionToPlaylistEditoFragment) obj).playlistName) && Intrinsics.areEqual(this.playlistImage, ((ActionToPlaylistEditoFragment) obj).playlistImage) && Intrinsics.areEqual(this.playlistDescription, ((ActionToPlaylistEditoFragment) obj).playlistDescription) && this.fromLibrary == ((ActionToPlaylistEditoFragment) obj).fromLibrary);
    }

    @Override
    public int hashCode() {
        // Each step is (previous + field hash) * 31 with null as 0, and the flag adds 1 or 0 at
        // the end without a further multiply. For a playlistId hashing to 1, every other string
        // hashing to 0 and fromLibrary false, the steps give 31, 961, 29791, 923521 and 28629151,
        // ending at 887503681.
        String value = this.playlistId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.playlistQobuzId;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistSlug;
        result = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistImage;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistDescription;
        int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
        int libraryHash = this.fromLibrary ? 1 : 0;
        return partial + libraryHash;
    }

    @Override
    public String toString() {
        // Prints every field, with absent optional strings shown as "null".
        return new StringBuilder("ActionToPlaylistEditoFragment(playlistId=").append(this.playlistId).append(", playlistQobuzId=").append(this.playlistQobuzId).append(", playlistSlug=").append(this.playlistSlug).append(", playlistName=").append(this.playlistName).append(", playlistImage=").append(this.playlistImage).append(", playlistDescription=").append(this.playlistDescription).append(", fromLibrary=").append(this.fromLibrary).append(")").toString();
    }
}
