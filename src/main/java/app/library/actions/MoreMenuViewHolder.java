/*
 * Holds a more-menu row's icon and title views, looked up once when the row is created so later
 * binds reuse them without searching again.
 */
package app.library.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class MoreMenuViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView textView;

    public MoreMenuViewHolder(View rootView) {
        super(rootView);
        imageView = (ImageView) rootView.findViewById(R.id.moreMenuItemImageView);
        textView = (TextView) rootView.findViewById(R.id.moreMenuItemTextView);
    }
}
