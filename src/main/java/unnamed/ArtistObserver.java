/*
 * Pushes LiveData values into an ArtistFragment, with the mode given at construction choosing the
 * field. Mode 0 loads an image URL into the rounded artist image with the app placeholder. Mode 1
 * sets the primary info text and the toolbar title. Mode 2 fills the biography section: it shows
 * the description container, renders the value as HTML, clamps it to four lines and attaches the
 * read-more click handler. Every view is reached through requireView, so values must arrive only
 * while the fragment has a view.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.mapper.ContentMappersKt;
import app.main.UiExtensionsKt;
import app.artist.ArtistBiographyClickListener;

import com.sydarix.qub.toolbox.RoundedImageView;
import com.sydarix.qub.toolbox.music.artist.ArtistFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ArtistObserver<T> implements Observer {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        Spanned spanned = null;
        // z starts as true, meaning blank, and turns false only for a non-null, non-empty string.
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    String str = (String) obj;
                    ArtistFragment artistFragment = (ArtistFragment) this.fragment;
                    Objects.requireNonNull(artistFragment);
                    if (str != null && str.length() != 0) {
                        z = false;
                    }
                    // A null or empty biography returns without touching the description
                    // container, so it keeps whatever visibility it already had.
                    if (!z) {
                        View findCachedView = artistFragment.requireView().findViewById(R.id.descriptionView);
                        Intrinsics.checkNotNullExpressionValue(findCachedView, "descriptionView");
                        findCachedView.setVisibility(View.VISIBLE);
                        TextView textView = (TextView) artistFragment.requireView().findViewById(R.id.descriptionTextView);
                        Intrinsics.checkNotNullExpressionValue(textView, "descriptionTextView");
                        if (str != null) {
                            spanned = UiExtensionsKt.fromHtml(str);
                        }
                        textView.setText(spanned);
                        TextView textView2 = (TextView) artistFragment.requireView().findViewById(R.id.descriptionTextView);
                        Intrinsics.checkNotNullExpressionValue(textView2, "descriptionTextView");
                        // The four-line limit is applied on each non-empty update, and the
                        // read-more listener is given the fragment itself.
                        textView2.setMaxLines(4);
                        ((TextView) artistFragment.requireView().findViewById(R.id.artistBiographyReadMoreTextView)).setOnClickListener(new ArtistBiographyClickListener(artistFragment));
                        return;
                    }
                    return;
                }
                // Modes other than 0, 1 and 2 throw a NullPointerException.
                throw null;
            }
            String str2 = (String) obj;
            TextView textView3 = (TextView) ((ArtistFragment) this.fragment).requireView().findViewById(R.id.primaryInfo);
            Intrinsics.checkNotNullExpressionValue(textView3, "primaryInfo");
            // Falls back to the artist name when no value is given.
            String str3;
            // Example: a value of null shows the fragment's artistName in the text view, while a
            // non-null value is shown as given.
            if (str2 != null) {
                str3 = str2;
            } else {
                str3 = ((ArtistFragment) this.fragment).artistName;
                if (str3 == null) {
                    // artistName is a late-initialised property, so reading it before it is set
                    // throws rather than showing a blank name.
                    Intrinsics.throwUninitializedPropertyAccessException("artistName");
                    throw null;
                }
            }
            textView3.setText(str3);
            ActionBar toolbar = ((ArtistFragment) this.fragment).getToolbar();
            if (toolbar != null) {
                // The toolbar gets the raw value and not the fallback, so a null value gives a
                // null title even when the text view shows the artist name.
                toolbar.setTitle(str2);
                return;
            }
            return;
        }
        ContentMappersKt.loadImage((RoundedImageView) ((ArtistFragment) this.fragment).requireView().findViewById(R.id.image), R.drawable.placeholder_app, (String) obj);
    }

    public ArtistObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
