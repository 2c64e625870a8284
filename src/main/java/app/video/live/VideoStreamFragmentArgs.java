/*
 * Typed navigation arguments for the video stream screen: a required slug, a referenceId whose key
 * must be present but may map to null, and a required analytics object. The static fromBundle
 * delegates to the nested Companion, which validates the bundle key by key and builds the
 * instance. equals, hashCode and toString treat the three fields as one value.
 */
package app.video.live;

import android.os.Bundle;
import android.os.Parcelable;

import com.sydarix.qub.common.media.dto.AnalyticsDto;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStreamFragmentArgs implements NavArgs {
    public final String slug;
    /**
     * Nullable: the constructor does not check it, and fromBundle accepts a null stored under its
     * key.
     */
    public final String referenceId;
    public final AnalyticsDto analyticsDto;

    public VideoStreamFragmentArgs(String slug, String referenceId, AnalyticsDto analyticsDto) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(analyticsDto, "analyticsDto");
        this.slug = slug;
        this.referenceId = referenceId;
        this.analyticsDto = analyticsDto;
    }

    public static final VideoStreamFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoStreamFragmentArgs)) {
            return false;
        }
        VideoStreamFragmentArgs videoStreamFragmentArgs = (VideoStreamFragmentArgs) obj;
        return Intrinsics.areEqual(this.slug, videoStreamFragmentArgs.slug) && Intrinsics.areEqual(this.referenceId, videoStreamFragmentArgs.referenceId) && Intrinsics.areEqual(this.analyticsDto, videoStreamFragmentArgs.analyticsDto);
    }

    @Override
    public int hashCode() {
        String str = this.slug;
        int hash = 0;
        // Computes (31 * hash(slug) + hash(referenceId)) * 31 + hash(analyticsDto), with null
        // counting as 0, so a null referenceId adds nothing before the last multiply.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.referenceId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        AnalyticsDto dto = this.analyticsDto;
        if (dto != null) {
            hash = dto.hashCode();
        }
        return hashCode2 + hash;
    }

    @Override
    public String toString() {
        return "VideoStreamFragmentArgs(slug=" + this.slug + ", referenceId=" + this.referenceId + ", analyticsDto=" + this.analyticsDto + ")";
    }

    public static final class Companion {
        /**
         * Checks slug, then referenceId, then analyticsDto, and throws IllegalArgumentException at
         * the first failure. For referenceId only the key must be present, so a bundle mapping it
         * to null yields an args object whose referenceId is null.
         */
        public static final VideoStreamFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(VideoStreamFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("slug")) {
                throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
            }
            String slug = bundle.getString("slug");
            if (slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("referenceId")) {
                throw new IllegalArgumentException("Required argument \"referenceId\" is missing and does not have an android:defaultValue");
            }
            String referenceId = bundle.getString("referenceId");
            if (!bundle.containsKey("analyticsDto")) {
                throw new IllegalArgumentException("Required argument \"analyticsDto\" is missing and does not have an android:defaultValue");
            }
            // Checks that AnalyticsDto is a type a Bundle can hold. The check depends only on the
            // class, not on the bundle, so it either always passes or always throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(AnalyticsDto.class)
                    && !Serializable.class.isAssignableFrom(AnalyticsDto.class)) {
                throw new UnsupportedOperationException(AnalyticsDto.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Read with the untyped get and then cast, so a value of another type under this key
            // throws ClassCastException, not IllegalArgumentException.
            AnalyticsDto dto = (AnalyticsDto) bundle.get("analyticsDto");
            if (dto == null) {
                throw new IllegalArgumentException("Argument \"analyticsDto\" is marked as non-null but was passed a null value.");
            }
            return new VideoStreamFragmentArgs(slug, referenceId, dto);
        }
    }
}
