/*
 * Back-arrow listener for the queue screen: a click calls onBackPressed on the fragment's
 * activity. When the fragment has no activity, the click does nothing.
 */
package app.queue.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;

public final class QueueBackClickListener implements View.OnClickListener {
    public final QueueFragment fragment;

    public QueueBackClickListener(QueueFragment queueFragment) {
        this.fragment = queueFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity fragmentActivity = this.fragment.getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed();
        }
    }
}
