/*
 * Describes one navigation action that carries a single required playlist id. A NavController
 * reads the action id and the argument Bundle from it, and equals, hashCode and toString compare,
 * hash and print it by that id alone.
 */
package app.main;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNavigationPlaylistSearchAdd implements NavDirections {
    @NotNull
    public final String playlistId;

    public ActionNavigationPlaylistSearchAdd(@NotNull String playlistId) {
        // Rejects a null id up front with an exception naming the parameter, so every later method
        // can treat playlistId as present.
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        this.playlistId = playlistId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call; the receiving destination reads the id back under
        // the key "playlistId".
        Bundle result = new Bundle();
        result.putString("playlistId", this.playlistId);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionNavigationPlaylistSearchAdd;
    }

    @Override
    public boolean equals(@Nullable Object fragment) {
        return this == fragment || (fragment instanceof ActionNavigationPlaylistSearchAdd && Intrinsics.areEqual(this.playlistId, ((ActionNavigationPlaylistSearchAdd) fragment).playlistId));
    }

    @Override
    public int hashCode() {
        String value = this.playlistId;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigationPlaylistSearchAdd(playlistId=").append(this.playlistId).append(")").toString();
    }
}
