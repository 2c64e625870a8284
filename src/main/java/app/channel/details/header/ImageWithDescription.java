package app.channel.details.header;

import w.w.c.i;

/**
 * Image and text for the header shown below the content.
 */
public final class ImageWithDescription {
    public final String imageUrl;
    public final String description;

    public ImageWithDescription(String imageUrl, String description) {
        i.f(imageUrl, "imageUrl");
        i.f(description, "description");
        this.imageUrl = imageUrl;
        this.description = description;
    }
}
