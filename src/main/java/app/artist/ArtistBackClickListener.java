/*
 * Click handler that sends the hosting activity a back press for an artist biography fragment.
 * When the fragment has no activity attached, the click does nothing.
 */
package app.artist;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.artist.ArtistBiographyFragment;

public final class ArtistBackClickListener implements View.OnClickListener {
    public final ArtistBiographyFragment fragment;

    public ArtistBackClickListener(ArtistBiographyFragment artistBiographyFragment) {
        this.fragment = artistBiographyFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
