/*
 * Pushes LiveData values into an AlbumFragment's album screen, with one observer instance per
 * field and the field chosen by the mode passed at construction. Mode 0 loads an image URL into
 * the album image view with the app placeholder. Mode 1 sets the album name text and the toolbar
 * title. Mode 2 sets the artist text. Each mode finds its view through requireView, so a value
 * arriving while the fragment has no view throws instead of updating anything.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.mapper.ContentMappersKt;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AlbumObserver<T> implements Observer {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    String str = (String) obj;
                    TextView textView = (TextView) ((AlbumFragment) this.fragment).requireView().findViewById(R.id.albumArtistTextView);
                    Intrinsics.checkNotNullExpressionValue(textView, "albumArtistTextView");
                    textView.setText(str);
                    return;
                }
                // Any mode other than 0, 1 or 2 throws a NullPointerException, since throwing null
                // raises one.
                throw null;
            }
            String str2 = (String) obj;
            TextView textView2 = (TextView) ((AlbumFragment) this.fragment).requireView().findViewById(R.id.albumNameTextView);
            Intrinsics.checkNotNullExpressionValue(textView2, "albumNameTextView");
            textView2.setText(str2);
            ActionBar toolbar = ((AlbumFragment) this.fragment).getToolbar();
            // When the fragment has no toolbar, only the album name text view changes.
            if (toolbar != null) {
                toolbar.setTitle(str2);
                return;
            }
            return;
        }
        ContentMappersKt.loadImage((ImageView) ((AlbumFragment) this.fragment).requireView().findViewById(R.id.albumImageView), R.drawable.placeholder_app, (String) obj);
    }

    public AlbumObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
