/*
 * Writes the show title into the title text view and also into the toolbar title when the fragment
 * has an action bar.
 */
package app.video.show.viewmodel;

import android.widget.TextView;

import tv.accedo.ott.flow.tva.quebecor.R;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

public final class TitleObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public TitleObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        String title = (String) value;
        TextView seriesTitle = (TextView) fragment.findCachedView(R.id.title);
        seriesTitle.setText(title);

        // getToolbar can return null, and in that case only the text view is updated.
        ActionBar ab = fragment.getToolbar();
        if (ab != null) {
            ab.setTitle(title);
        }

    }
}
