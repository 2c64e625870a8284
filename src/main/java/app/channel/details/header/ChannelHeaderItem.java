/*
 * Immutable data for the top header row: image URL, reference id, slug and button label, each
 * checked non-null at construction. The adapter shows the image and the label, and the click
 * listener passes the slug and reference id on.
 */
package app.channel.details.header;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelHeaderItem {

    public final String imageUrl;
    public final String referenceId;
    public final String slug;
    public final String buttonLabel;

    public ChannelHeaderItem(String imageUrl, String referenceId, String slug, String buttonLabel) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        this.imageUrl = imageUrl;
        this.referenceId = referenceId;
        this.slug = slug;
        this.buttonLabel = buttonLabel;
    }
}
