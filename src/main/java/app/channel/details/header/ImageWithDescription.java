/*
 * Immutable pair of an image URL and description text, both checked non-null, used as the
 * adapter's bottom header row data.
 */
package app.channel.details.header;

import kotlin.jvm.internal.Intrinsics;

public final class ImageWithDescription {
    public final String imageUrl;
    public final String description;

    public ImageWithDescription(String imageUrl, String description) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        this.imageUrl = imageUrl;
        this.description = description;
    }
}
