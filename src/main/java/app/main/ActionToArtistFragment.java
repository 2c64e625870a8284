/*
 * Describes the navigation action to an artist screen, with three required string ids and an
 * optional name. Construction rejects null required values, and getArguments copies all four into
 * a Bundle under their field names. equals and hashCode use the same four fields in declaration
 * order, so equal actions hash alike.
 */
package app.main;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToArtistFragment implements NavDirections {
    @NotNull
    public final String artistSlug;

    @NotNull
    public final String artistId;

    @NotNull
    public final String artistIdQobuz;

    @Nullable
    public final String artistName;

    public ActionToArtistFragment(@NotNull String artistSlug, @NotNull String artistId, @NotNull String artistIdQobuz, @Nullable String artistName) {
        // Throws before any assignment if a required id is null; artistName may stay null and is
        // then stored as a null Bundle entry.
        Intrinsics.checkNotNullParameter(artistSlug, "artistSlug");
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        Intrinsics.checkNotNullParameter(artistIdQobuz, "artistIdQobuz");
        this.artistSlug = artistSlug;
        this.artistId = artistId;
        this.artistIdQobuz = artistIdQobuz;
        this.artistName = artistName;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("artistSlug", this.artistSlug);
        result.putString("artistId", this.artistId);
        result.putString("artistIdQobuz", this.artistIdQobuz);
        result.putString("artistName", this.artistName);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionToArtistFragment;
    }

    @Override
    public boolean equals(@Nullable Object fragment) {
        // Two nulls count as equal here, so actions with no artistName still match each other.
        return this == fragment || (fragment instanceof ActionToArtistFragment && Intrinsics.areEqual(this.artistSlug, ((ActionToArtistFragment) fragment).artistSlug) && Intrinsics.areEqual(this.artistId, ((ActionToArtistFragment) fragment).artistId) && Intrinsics.areEqual(this.artistIdQobuz, ((ActionToArtistFragment) fragment).artistIdQobuz) && Intrinsics.areEqual(this.artistName, ((ActionToArtistFragment) fragment).artistName));
    }

    @Override
    public int hashCode() {
        // Computes ((h1*31 + h2)*31 + h3)*31 + h4 over the four fields in order, with null as 0.
        // With all four set to "a" (hash 97), the steps give 3007, 3104, 96224, 96321 and 2985951,
        // then 2986048.
        String value = this.artistSlug;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.artistId;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.artistIdQobuz;
        result = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.artistName;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionToArtistFragment(artistSlug=").append(this.artistSlug).append(", artistId=").append(this.artistId).append(", artistIdQobuz=").append(this.artistIdQobuz).append(", artistName=").append(this.artistName).append(")").toString();
    }
}
