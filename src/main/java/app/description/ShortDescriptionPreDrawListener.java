/*
 * Collapses a short description only after layout, because a TextView's line count is unknown
 * until then. The listener runs once: it unregisters itself, then compares the line count with the
 * view's collapsed limit. Only when the text has more lines does it cap the lines, end the text
 * with an ellipsis and show the read-more button.
 */
package app.description;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.sydarix.qub.toolbox.description.ShortDescriptionView;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShortDescriptionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ShortDescriptionView descriptionView;

    public ShortDescriptionPreDrawListener(ShortDescriptionView shortDescriptionView) {
        this.descriptionView = shortDescriptionView;
    }

    // Once laid out, truncates an overflowing description and shows the "read more" button.
    @Override
    public boolean onPreDraw() {
        TextView description = (TextView) this.descriptionView.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(description, "description");
        // Removed before anything else because the max-lines change below causes another layout
        // and pre-draw, which would otherwise run this check again.
        description.getViewTreeObserver().removeOnPreDrawListener(this);
        TextView description2 = (TextView) this.descriptionView.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(description2, "description");
        if (description2.getLineCount() > this.descriptionView.getMaxLinesCollapsed()) {
            TextView description3 = (TextView) this.descriptionView.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(description3, "description");
            description3.setMaxLines(this.descriptionView.getMaxLinesCollapsed());
            TextView description4 = (TextView) this.descriptionView.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(description4, "description");
            description4.setEllipsize(TextUtils.TruncateAt.END);
            TextView readMoreButton = (TextView) this.descriptionView.findViewById(R.id.readMoreButton);
            Intrinsics.checkNotNullExpressionValue(readMoreButton, "readMoreButton");
            readMoreButton.setVisibility(View.VISIBLE);
        }
        // Returning true lets the current frame draw even though the text was just shortened.
        return true;
    }
}
