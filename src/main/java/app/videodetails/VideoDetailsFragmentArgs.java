/*
 * Typed navigation arguments for the video details screen: a slug, a video title and an
 * AnalyticsDto. fromBundle reads and validates them from a navigation Bundle, and equals, hashCode
 * and toString treat the three values as one value object.
 */
package app.videodetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.common.media.dto.AnalyticsDto;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailsFragmentArgs implements NavArgs {
    public final AnalyticsDto analyticsDto;
    public final String slug;
    public final String videoTitle;

    /**
     * Each parameter is checked for null before any field is set, so no instance holds a null
     * value.
     */
    public VideoDetailsFragmentArgs(String slug, String videoTitle, AnalyticsDto analyticsDto) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(videoTitle, "videoTitle");
        Intrinsics.checkNotNullParameter(analyticsDto, "analyticsDto");
        this.slug = slug;
        this.videoTitle = videoTitle;
        this.analyticsDto = analyticsDto;
    }

    /**
     * Static entry point that only delegates to Companion.fromBundle.
     */
    public static final VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal at once; otherwise the other object must be of this class and
        // match on all three fields.
        if (this != obj) {
            if (obj instanceof VideoDetailsFragmentArgs) {
                VideoDetailsFragmentArgs videoDetailsFragmentArgs = (VideoDetailsFragmentArgs) obj;
                // Intrinsics.areEqual compares with equals while tolerating nulls, so analyticsDto
                // equality depends on AnalyticsDto's own equals.
                if (Intrinsics.areEqual(this.slug, videoDetailsFragmentArgs.slug) && Intrinsics.areEqual(this.videoTitle, videoDetailsFragmentArgs.videoTitle) && Intrinsics.areEqual(this.analyticsDto, videoDetailsFragmentArgs.analyticsDto)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.slug;
        int i = 0;
        // Combined as (slug * 31 + videoTitle) * 31 + analyticsDto; for example slug "a" (97) and
        // videoTitle "b" (98) give (97 * 31 + 98) * 31 = 96255, then the analyticsDto hash is
        // added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.videoTitle;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        AnalyticsDto analyticsDto2 = this.analyticsDto;
        if (analyticsDto2 != null) {
            i = analyticsDto2.hashCode();
        }
        // The sum may overflow int and wrap, which hash codes allow.
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Gives for example VideoDetailsFragmentArgs(slug=s, videoTitle=t, analyticsDto=...), with
        // the DTO in its own toString form.
        StringBuilder sb = new StringBuilder("VideoDetailsFragmentArgs(slug=");
        sb.append(this.slug);
        sb.append(", videoTitle=");
        sb.append(this.videoTitle);
        sb.append(", analyticsDto=");
        sb.append(this.analyticsDto);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public static final VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
            // Checks run in the order slug, videoTitle, analyticsDto, so only the first missing
            // argument is reported. The class loader is set first so the bundle unparcels with
            // this app's classes.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
            // A missing key and a key holding null get different messages: the first check is for
            // absence, the second for a null value.
            if (!bundle.containsKey("slug")) {
                throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
            }
            String slug = bundle.getString("slug");
            if (slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("videoTitle")) {
                throw new IllegalArgumentException("Required argument \"videoTitle\" is missing and does not have an android:defaultValue");
            }
            String videoTitle = bundle.getString("videoTitle");
            if (videoTitle == null) {
                throw new IllegalArgumentException("Argument \"videoTitle\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("analyticsDto")) {
                throw new IllegalArgumentException("Required argument \"analyticsDto\" is missing and does not have an android:defaultValue");
            }
            // This tests the AnalyticsDto class itself, not the stored value; it throws only when
            // the class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(AnalyticsDto.class)
                    && !Serializable.class.isAssignableFrom(AnalyticsDto.class)) {
                throw new UnsupportedOperationException(AnalyticsDto.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key throws ClassCastException here.
            AnalyticsDto analyticsDto = (AnalyticsDto) bundle.get("analyticsDto");
            if (analyticsDto == null) {
                throw new IllegalArgumentException("Argument \"analyticsDto\" is marked as non-null but was passed a null value.");
            }
            // Reaching this point means all three values are present and non-null, so the
            // constructor checks pass.
            return new VideoDetailsFragmentArgs(slug, videoTitle, analyticsDto);
        }
    }
}
