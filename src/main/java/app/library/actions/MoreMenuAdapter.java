/*
 * RecyclerView adapter that shows more-menu actions as rows with a title and an icon. Rows are
 * inflated from item_more_menu into MoreMenuViewHolder. Each bind attaches a click listener that
 * forwards the row's action to the listener given at construction.
 */
package app.library.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.moreMenu.MoreMenuAction;

import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuViewHolder> {

    /**
     * Held by reference; changes to this list show only after the adapter is notified.
     */
    public final List<MoreMenuAction> moreMenuActions;
    public final MoreMenuActionListener listener;
    public final LayoutInflater inflater;

    public MoreMenuAdapter(Context context, List<MoreMenuAction> moreMenuActions,
            MoreMenuActionListener listener) {
        super();
        this.moreMenuActions = moreMenuActions;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return moreMenuActions.size();
    }

    @Override
    public void onBindViewHolder(MoreMenuViewHolder holder, int position) {
        // get the data model based on position
        MoreMenuAction action = moreMenuActions.get(position);

        // set item views
        holder.textView.setText(action.getTitle());
        holder.imageView.setImageResource(action.getIcon());
        // A fresh listener on every bind replaces the one left from a recycled row, so a tap
        // always reports the action now shown.
        holder.itemView.setOnClickListener(new MoreMenuItemClickListener(this, action));
    }

    @Override
    public MoreMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the custom layout
        View itemRootView = inflater.inflate(R.layout.item_more_menu, parent, false);
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent only supplies layout params.
        return new MoreMenuViewHolder(itemRootView);
    }
}
