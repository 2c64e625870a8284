/*
 * Holds the image and button views of the top header row, found by id once when the holder is
 * created. The button is null if the layout has no such id, and the adapter null-checks it before
 * each use.
 */
package app.channel.details.header;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderTwoViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public Button button;

    public HeaderTwoViewHolder(View itemParentView) {
        super(itemParentView);
        Intrinsics.checkNotNullParameter(itemParentView, "itemParentView");
        this.image = itemParentView.findViewById(R.id.headerTwoImage);
        this.button = itemParentView.findViewById(R.id.headerTwoButton);
    }
}
