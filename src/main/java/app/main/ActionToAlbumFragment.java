/*
 * Describes the navigation action to an album screen, carrying three required string ids, three
 * optional display strings and a fromLibrary flag. The constructor rejects null for the required
 * ones, and getArguments copies all seven values into a Bundle under keys equal to the field
 * names. equals, hashCode and toString each walk the same seven fields in declaration order, so
 * two actions are equal only when every field matches.
 */
package app.main;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToAlbumFragment implements NavDirections {
    @NotNull
    public final String albumId;

    @NotNull
    public final String albumIdQobuz;

    @NotNull
    public final String albumSlug;
    @Nullable
    public final String albumTitle;
    @Nullable
    public final String albumArtistName;
    @Nullable
    public final String albumPicture;

    public final boolean fromLibrary;

    public ActionToAlbumFragment(@NotNull String albumId, @NotNull String albumIdQobuz, @NotNull String albumSlug, @Nullable String albumTitle, @Nullable String albumArtistName, @Nullable String albumPicture, boolean fromLibrary) {
        // Each check throws at construction, naming the parameter, before any field is assigned;
        // the three nullable strings and the flag are not checked.
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        Intrinsics.checkNotNullParameter(albumIdQobuz, "albumIdQobuz");
        Intrinsics.checkNotNullParameter(albumSlug, "albumSlug");
        this.albumId = albumId;
        this.albumIdQobuz = albumIdQobuz;
        this.albumSlug = albumSlug;
        this.albumTitle = albumTitle;
        this.albumArtistName = albumArtistName;
        this.albumPicture = albumPicture;
        this.fromLibrary = fromLibrary;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle on each call means changes a caller makes to it never reach these final
        // fields; null optional strings are stored as null entries.
        Bundle result = new Bundle();
        result.putString("albumId", this.albumId);
        result.putString("albumIdQobuz", this.albumIdQobuz);
        result.putString("albumSlug", this.albumSlug);
        result.putString("albumTitle", this.albumTitle);
        result.putString("albumArtistName", this.albumArtistName);
        result.putString("albumPicture", this.albumPicture);
        result.putBoolean("fromLibrary", this.fromLibrary);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionToAlbumFragment;
    }

    @Override
    public boolean equals(@Nullable Object fragment) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // optional fields compare safely; the flag is compared with ==.
        return this == fragment || (fragment instanceof ActionToAlbumFragment && Intrinsics.areEqual(this.albumId, ((ActionToAlbumFragment) fragment).albumId) && Intrinsics.areEqual(this.albumIdQobuz, ((ActionToAlbumFragment) fragment).albumIdQobuz) && Intrinsics.areEqual(this.albumSlug, ((ActionToAlbumFragment) fragment).albumSlug) && Intrinsics.areEqual(this.albumTitle, ((ActionToAlbumFragment) fragment).albumTitle) && Intrinsics.areEqual(this.albumArtistName, ((ActionToAlbumFragment) fragment).albumArtistName) && Intrinsics.areEqual(this.albumPicture, ((ActionToAlbumFragment) fragment).albumPicture) && this.fromLibrary == ((ActionToAlbumFragment) fragment).fromLibrary);
    }

    @Override
    public int hashCode() {
        // Folds the fields as result = (result + h) * 31 in declaration order, with null counting
        // as 0, then adds 1 or 0 for fromLibrary last. Two actions that differ only in that flag
        // therefore hash exactly 1 apart, and int overflow simply wraps.
        String value = this.albumId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.albumIdQobuz;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.albumSlug;
        result = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.albumTitle;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.albumArtistName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.albumPicture;
        hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        int libraryHash = this.fromLibrary ? 1 : 0;
        return hash + libraryHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionToAlbumFragment(albumId=").append(this.albumId).append(", albumIdQobuz=").append(this.albumIdQobuz).append(", albumSlug=").append(this.albumSlug).append(", albumTitle=").append(this.albumTitle).append(", albumArtistName=").append(this.albumArtistName).append(", albumPicture=").append(this.albumPicture).append(", fromLibrary=").append(this.fromLibrary).append(")").toString();
    }
}
