/*
 * Holds the three navigation arguments of the video show screen and rebuilds them from a Bundle.
 * fromBundle delegates to Parser, which checks slug, then videoShowTitle, then analyticsDto.
 * Parser throws IllegalArgumentException for the first argument that is missing or null, so an
 * instance it returns has all three fields non-null. equals, hashCode and toString each use all
 * three fields.
 */
package app.video.show.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.common.media.dto.AnalyticsDto;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VideoShowFragmentArgs implements NavArgs {
    public final String slug;
    public final String videoShowTitle;
    public final AnalyticsDto analyticsDto;

    public VideoShowFragmentArgs(String slug, String videoShowTitle, AnalyticsDto analyticsDto) {
        this.slug = slug;
        this.videoShowTitle = videoShowTitle;
        this.analyticsDto = analyticsDto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoShowFragmentArgs)) {
            return false;
        }
        VideoShowFragmentArgs that = (VideoShowFragmentArgs) other;
        // Intrinsics.areEqual compares null-safely, so two instances whose matching fields are
        // both null still count as equal.
        return Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.videoShowTitle, that.videoShowTitle) && Intrinsics.areEqual(this.analyticsDto, that.analyticsDto);
    }

    @Override
    public int hashCode() {
        // Computes slug*31*31 + title*31 + dto over the field hashes, with null counting as 0. For
        // example, hashes 1, 2 and 3 give 1*31 = 31, then (31+2)*31 = 1023, then 1023+3 = 1026.
        int n = (this.slug != null ? this.slug.hashCode() : 0) * 31;
        n = (n + (this.videoShowTitle != null ? this.videoShowTitle.hashCode() : 0)) * 31;
        return n + (this.analyticsDto != null ? this.analyticsDto.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoShowFragmentArgs(slug=" + this.slug + ", videoShowTitle=" + this.videoShowTitle + ", analyticsDto=" + this.analyticsDto + ")";
    }

    /**
     * Forwards to Parser.fromBundle, so both throw on the same invalid bundles.
     */
    public static final VideoShowFragmentArgs fromBundle(Bundle bundle) {
        return Parser.fromBundle(bundle);
    }

    public static final class Parser {
        public static final VideoShowFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader first lets bundle.get rebuild the stored AnalyticsDto,
            // which is a custom Parcelable or Serializable type.
            bundle.setClassLoader(VideoShowFragmentArgs.class.getClassLoader());
            // Keys are checked in a fixed order, so a bundle missing several arguments reports
            // only the first of slug, videoShowTitle and analyticsDto.
            boolean bl2 = bundle.containsKey("slug");

            if (bl2) {
                String string = bundle.getString("slug");

                if (string != null) {
                    if (bundle.containsKey("videoShowTitle")) {
                        String string2 = bundle.getString("videoShowTitle");
                        if (string2 != null) {
                            if (bundle.containsKey("analyticsDto")) {
                                AnalyticsDto analyticsDto;
                                // This check looks at the class, not the value, so if AnalyticsDto
                                // implemented neither interface it would fail the same way for
                                // every bundle.
                                if (!Parcelable.class.isAssignableFrom(AnalyticsDto.class) && !Serializable.class.isAssignableFrom(AnalyticsDto.class)) {
                                    throw new UnsupportedOperationException(AnalyticsDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                }
                                analyticsDto = (AnalyticsDto) bundle.get("analyticsDto");
                                // A key that is present with a null value is rejected separately
                                // from a missing key, and each case has its own message.
                                if (analyticsDto == null) {
                                    throw new IllegalArgumentException("Argument \"analyticsDto\" is marked as non-null but was passed a null value.");
                                }
                                return new VideoShowFragmentArgs(string, string2, analyticsDto);
                            }
                            throw new IllegalArgumentException("Required argument \"analyticsDto\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"videoShowTitle\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"videoShowTitle\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
        }
    }
}
