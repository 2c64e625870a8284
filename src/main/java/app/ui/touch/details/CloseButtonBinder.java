/*
 * Wires the close image button inside a root view to a listener that triggers back navigation in
 * the fragment's activity. All wiring happens in the constructor, and a null root view or a layout
 * without the button leaves nothing wired.
 */
package app.ui.touch.details;

import android.view.View;
import android.widget.ImageView;

import com.sydarix.qub.toolbox.utils.common.description.DescriptionDetailsFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonBinder {
    public final DescriptionDetailsFragment fragment;
    public final View rootView;

    public CloseButtonBinder(DescriptionDetailsFragment fragment, View rootView) {
        Intrinsics.checkNotNullParameter(fragment, "descriptionDetailsFragment");
        this.fragment = fragment;
        this.rootView = rootView;
        if (rootView != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.closeImageButton);
            if (imageView != null)
                imageView.setOnClickListener(new CloseButtonListener(this));
        }
    }
}
