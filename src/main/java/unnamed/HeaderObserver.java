/*
 * Pushes LiveData strings into the header of a PlaylistDetailsFragment. Mode 0 sets the header
 * title text and mirrors it into the toolbar title when there is a toolbar. Mode 1 renders the
 * description as HTML inside the description container and then shows or hides that container
 * depending on whether the value has text. Views are looked up through requireView on every
 * change.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.main.UiExtensionsKt;
import app.playlist.details.PlaylistDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class HeaderObserver<T> implements Observer {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        boolean z = true;
        Spanned spanned = null;
        if (i != 0) {
            if (i == 1) {
                String str = (String) obj;
                View findCachedView = ((PlaylistDetailsFragment) this.fragment).requireView().findViewById(R.id.descriptionView);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "descriptionView");
                // The text view is found inside the description container rather than across the
                // whole fragment view.
                TextView textView = (TextView) findCachedView.findViewById(R.id.descriptionTextView);
                Intrinsics.checkNotNullExpressionValue(textView, "descriptionView.descriptionTextView");
                if (str != null) {
                    spanned = UiExtensionsKt.fromHtml(str);
                }
                // A null value leaves spanned as null, which clears the text.
                textView.setText(spanned);
                View findCachedView2 = ((PlaylistDetailsFragment) this.fragment).requireView().findViewById(R.id.descriptionView);
                Intrinsics.checkNotNullExpressionValue(findCachedView2, "descriptionView");
                // Hidden when the description is empty.
                int i2 = 8;
                // Example: null or an empty value keeps z true, so visibility stays 8 (View.GONE);
                // a value such as "Hi" sets z false and visibility becomes 0 (View.VISIBLE).
                if (str != null && str.length() != 0) {
                    z = false;
                }
                if (!z) {
                    i2 = 0;
                }
                findCachedView2.setVisibility(i2);
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        String str2 = (String) obj;
        TextView textView2 = (TextView) ((PlaylistDetailsFragment) this.fragment).requireView().findViewById(R.id.headerTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "headerTitleTextView");
        textView2.setText(str2);
        ActionBar toolbar = ((PlaylistDetailsFragment) this.fragment).getToolbar();
        // With no toolbar, only the header text view is updated.
        if (toolbar != null) {
            toolbar.setTitle((String) obj);
        }
    }

    public HeaderObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
