/*
 * Carries the navigation arguments for the story screen. Three values are required (story id, slug
 * and AnalyticsDto) and three strings are optional (title, subtitle and image). Parser.fromBundle
 * reads them from a Bundle, checks each key in a fixed order and builds the object through the
 * constructor. equals, hashCode and toString treat all six fields as the value.
 */
package app.story.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.sydarix.qub.common.media.dto.AnalyticsDto;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class StoryFragmentArgs implements NavArgs {
    public final AnalyticsDto analyticsDto;
    public final String storyId;
    public final String storyImage;
    public final String storySlug;
    public final String storySubTitle;
    public final String storyTitle;

    /**
     * A null storyId, storySlug or analyticsDto is rejected before any field is set. The other
     * three strings are stored as given, null included.
     */
    public StoryFragmentArgs(String storyId, String storySlug, String storyTitle, String storySubTitle, String storyImage, AnalyticsDto analyticsDto) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(storySlug, "storySlug");
        Intrinsics.checkNotNullParameter(analyticsDto, "analyticsDto");
        this.storyId = storyId;
        this.storySlug = storySlug;
        this.storyTitle = storyTitle;
        this.storySubTitle = storySubTitle;
        this.storyImage = storyImage;
        this.analyticsDto = analyticsDto;
    }

    /**
     * Delegates to Parser.fromBundle, so both entry points throw on the same missing or null
     * arguments.
     */
    public static final StoryFragmentArgs fromBundle(Bundle bundle) {
        return Parser.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object returns true at once. Otherwise the argument must be a
        // StoryFragmentArgs with all six fields equal, compared with null-tolerant areEqual, so
        // two null titles count as equal.
        if (this != obj) {
            if (obj instanceof StoryFragmentArgs) {
                StoryFragmentArgs other = (StoryFragmentArgs) obj;
                if (Intrinsics.areEqual(this.storyId, other.storyId) && Intrinsics.areEqual(this.storySlug, other.storySlug) && Intrinsics.areEqual(this.storyTitle, other.storyTitle) && Intrinsics.areEqual(this.storySubTitle, other.storySubTitle) && Intrinsics.areEqual(this.storyImage, other.storyImage) && Intrinsics.areEqual(this.analyticsDto, other.analyticsDto)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String storyId = this.storyId;
        // Each field's hash, or 0 for null, is added and the running total multiplied by 31 before
        // the next field. Example: if storyId hashes to 1 and every other field is null, the total
        // goes 31, 961, 29791, 923521, 28629151, plus 0 for analyticsDto, giving 28629151. Larger
        // hashes wrap around in int arithmetic.
        int analyticsHash = 0;
        int idHash = (storyId != null ? storyId.hashCode() : 0) * 31;
        String storySlug = this.storySlug;
        int slugHash = (idHash + (storySlug != null ? storySlug.hashCode() : 0)) * 31;
        String storyTitle = this.storyTitle;
        int titleHash = (slugHash + (storyTitle != null ? storyTitle.hashCode() : 0)) * 31;
        String storySubTitle = this.storySubTitle;
        int subTitleHash = (titleHash + (storySubTitle != null ? storySubTitle.hashCode() : 0)) * 31;
        String storyImage = this.storyImage;
        int imageHash = (subTitleHash + (storyImage != null ? storyImage.hashCode() : 0)) * 31;
        AnalyticsDto analyticsDto = this.analyticsDto;
        if (analyticsDto != null) {
            analyticsHash = analyticsDto.hashCode();
        }
        return imageHash + analyticsHash;
    }

    @Override
    public String toString() {
        // Produces text such as StoryFragmentArgs(storyId=7, storySlug=s, storyTitle=null, ...),
        // with null fields printed as null by StringBuilder.
        StringBuilder builder = GeneratedOutlineSupport.Q("StoryFragmentArgs(storyId=");
        builder.append(this.storyId);
        builder.append(", storySlug=");
        builder.append(this.storySlug);
        builder.append(", storyTitle=");
        builder.append(this.storyTitle);
        builder.append(", storySubTitle=");
        builder.append(this.storySubTitle);
        builder.append(", storyImage=");
        builder.append(this.storyImage);
        builder.append(", analyticsDto=");
        builder.append(this.analyticsDto);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Turns a Bundle into StoryFragmentArgs. It throws on the first problem in the order storyId,
     * storySlug, storyTitle, storySubTitle, storyImage, analyticsDto, so a bundle missing several
     * keys reports only the earliest.
     */
    public static final class Parser {
        public static final StoryFragmentArgs fromBundle(Bundle bundle) {
            // If this check fails, the storyId-missing exception is thrown before any value is
            // read.
            if (!GeneratedOutlineSupport.y0(bundle, "bundle", StoryFragmentArgs.class, "storyId")) {
                throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
            }
            String storyId = bundle.getString("storyId");
            if (storyId == null) {
                throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("storySlug")) {
                throw new IllegalArgumentException("Required argument \"storySlug\" is missing and does not have an android:defaultValue");
            }
            String storySlug = bundle.getString("storySlug");
            if (storySlug == null) {
                throw new IllegalArgumentException("Argument \"storySlug\" is marked as non-null but was passed a null value.");
            }
            // storyTitle, storySubTitle and storyImage must be present as keys but may map to
            // null; only their absence is an error.
            if (!bundle.containsKey("storyTitle")) {
                throw new IllegalArgumentException("Required argument \"storyTitle\" is missing and does not have an android:defaultValue");
            }
            String storyTitle = bundle.getString("storyTitle");
            if (!bundle.containsKey("storySubTitle")) {
                throw new IllegalArgumentException("Required argument \"storySubTitle\" is missing and does not have an android:defaultValue");
            }
            String storySubTitle = bundle.getString("storySubTitle");
            if (!bundle.containsKey("storyImage")) {
                throw new IllegalArgumentException("Required argument \"storyImage\" is missing and does not have an android:defaultValue");
            }
            String storyImage = bundle.getString("storyImage");
            if (!bundle.containsKey("analyticsDto")) {
                throw new IllegalArgumentException("Required argument \"analyticsDto\" is missing and does not have an android:defaultValue");
            }
            // This type check runs before the read. If AnalyticsDto implements neither Parcelable
            // nor Serializable, UnsupportedOperationException is thrown instead of attempting the
            // read.
            if (!Parcelable.class.isAssignableFrom(AnalyticsDto.class)
                    && !Serializable.class.isAssignableFrom(AnalyticsDto.class)) {
                throw new UnsupportedOperationException(GeneratedOutlineSupport.n(AnalyticsDto.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the stored object untyped; the cast throws ClassCastException if
            // a value of another type is stored under this key.
            AnalyticsDto analyticsDto = (AnalyticsDto) bundle.get("analyticsDto");
            if (analyticsDto == null) {
                throw new IllegalArgumentException("Argument \"analyticsDto\" is marked as non-null but was passed a null value.");
            }
            return new StoryFragmentArgs(storyId, storySlug, storyTitle, storySubTitle, storyImage, analyticsDto);
        }
    }
}
