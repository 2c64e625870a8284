/*
 * Click handler that opens the artist biography screen from an artist fragment. It reads the
 * current biography and image from the fragment's view model and passes them, with the artist
 * name, as navigation arguments.
 */
package app.artist;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import h.d.b.a.a;


public final class ArtistBiographyClickListener implements View.OnClickListener {
    public final ArtistFragment fragment;

    public ArtistBiographyClickListener(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override
    public final void onClick(View view) {
        int initialFlag = ArtistFragment.initialFlag;
        // LiveData.getValue returns null while no value has been set, so a biography that has not
        // loaded yet arrives here as null.
        String artistBiography = this.fragment.getViewModel().getBiographyLive().getValue();
        ArtistFragment artistFragment = this.fragment;
        String artistName = artistFragment.artistName;
        if (artistName != null) {
            // ArtistBiographyFragmentArgs rejects a null artistBiography, so empty text is sent
            // instead. The image may stay null because that argument accepts null.
            if (artistBiography == null) {
                artistBiography = "";
            }
            String artistImage = artistFragment.getViewModel().getImageUrlLive().getValue();
            Intrinsics.checkNotNullParameter(artistName, "artistName");
            Intrinsics.checkNotNullParameter(artistBiography, "artistBiography");
            Intrinsics.checkNotNullParameter(artistName, "artistName");
            Intrinsics.checkNotNullParameter(artistBiography, "artistBiography");
            NavController navController = NavHostFragment.findNavController(this.fragment);
            int actionId = R.id.actionToArtistBiographyFragment;
            Bundle bundle = a.o0("artistName", artistName, "artistBiography", artistBiography);
            bundle.putString("artistImage", artistImage);
            navController.navigate(actionId, bundle, null);
        } else {
            // Reached when the fragment's artistName was never set. The click then fails with
            // Kotlin's uninitialized-property error instead of navigating.
            Intrinsics.throwUninitializedPropertyAccessException("artistName");
            throw null;
        }
    }
}
