/*
 * Holds the image and description views of the bottom header row, looked up by id once from the
 * inflated item view. Either field is null if the layout lacks that id; the adapter checks the
 * description for null before setting its text.
 */
package app.channel.details.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderThreeViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView description;

    public HeaderThreeViewHolder(View itemParentView) {
        super(itemParentView);
        Intrinsics.checkNotNullParameter(itemParentView, "itemParentView");
        this.image = itemParentView.findViewById(R.id.headerThreeImage);
        this.description = itemParentView.findViewById(R.id.headerThreeDescription);
    }
}
