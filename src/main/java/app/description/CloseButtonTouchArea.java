/*
 * Runnable that widens the touch target of the description screen's close button. getHitRect reads
 * the button's current bounds, so it must run after layout; before layout the rectangle is empty.
 * It grows that rectangle by a padding dimension and installs a TouchDelegate on the given view,
 * so touches inside the larger area reach the button.
 */
package app.description;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageButton;

import com.sydarix.qub.toolbox.description.DescriptionFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class CloseButtonTouchArea implements Runnable {
    public final View view;
    public final DescriptionFragment fragment;

    public CloseButtonTouchArea(DescriptionFragment descriptionFragment, View view) {
        this.fragment = descriptionFragment;
        this.view = view;
    }

    // Enlarges the close button's touch area by the padding size on every side.
    @Override
    public final void run() {
        Rect delegateArea = new Rect();
        ((ImageButton) this.fragment.requireView().findViewById(R.id.closeImageButton)).getHitRect(delegateArea);
        // getDimension returns pixels, which are truncated to int. For example, at 12.7px each
        // side moves out by 12, so a 48x48 hit rect becomes 72x72.
        delegateArea.top -= (int) this.fragment.getResources().getDimension(R.dimen.close_button_touch_padding_size);
        delegateArea.left -= (int) this.fragment.getResources().getDimension(R.dimen.close_button_touch_padding_size);
        delegateArea.bottom += (int) this.fragment.getResources().getDimension(R.dimen.close_button_touch_padding_size);
        delegateArea.right += (int) this.fragment.getResources().getDimension(R.dimen.close_button_touch_padding_size);
        // The hit rect is in the button's parent coordinates, and a TouchDelegate reads its rect
        // in the coordinates of the view it is set on. The given view must therefore be the
        // button's parent for the areas to line up.
        this.view.setTouchDelegate(new TouchDelegate(delegateArea, (ImageButton) this.fragment.requireView().findViewById(R.id.closeImageButton)));
    }
}
