package app.artist;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import h.d.b.a.a;

import w.w.c.i;

/**
 * Opens the biography screen with the keys that ArtistBiographyFragmentArgs.parse reads.
 */
public final class ArtistBiographyClickListener implements View.OnClickListener {
    public final ArtistFragment fragment;

    public ArtistBiographyClickListener(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override
    public final void onClick(View view) {
        int initialFlag = ArtistFragment.initialFlag;
        String artistBiography = this.fragment.getViewModel().artistBiography.d();
        ArtistFragment artistFragment = this.fragment;
        String artistName = artistFragment.artistName;
        // artistName must already be set on the fragment; otherwise the click throws.
        if (artistName != null) {
            // A missing biography becomes an empty string because the biography screen rejects a
            // null biography.
            if (artistBiography == null) {
                artistBiography = "";
            }
            String artistImage = artistFragment.getViewModel().artistImage.d();
            i.f(artistName, "artistName");
            i.f(artistBiography, "artistBiography");
            i.f(artistName, "artistName");
            i.f(artistBiography, "artistBiography");
            NavController navController = o0.s.a.c(this.fragment);
            int actionId = R.id.actionToArtistBiographyFragment;
            Bundle bundle = a.o0("artistName", artistName, "artistBiography", artistBiography);
            // The image may be null, but the key must still be present for the target's parser.
            bundle.putString("artistImage", artistImage);
            navController.g(actionId, bundle, null);
        } else {
            i.k("artistName");
            throw null;
        }
    }
}
