/*
 * Immutable navigation arguments for the Fullscreen Player, built from a Bundle by fromBundle and
 * compared by value. fromBundle requires a trackUUID key and gives the other three arguments
 * defaults when their keys are absent; equals, hashCode and toString all cover the four fields.
 */
package app.fullscreenplayer;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.CodeHelpers;
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

import java.io.Serializable;

public final class FullscreenPlayerFragmentArgs implements NavArgs {
    /**
     * May be null: fromBundle requires the key to be present but does not check the stored value.
     */
    public final String trackUUID;
    public final boolean shouldAutoPlay;
    public final boolean fromLibrary;
    /**
     * Never null, because the constructor rejects null through checkNotNullParameter.
     */
    public final ShufflePlayStatus shufflePlayStatus;

    public FullscreenPlayerFragmentArgs(String str, boolean z, boolean z2, ShufflePlayStatus shufflePlayStatus) {
        Intrinsics.checkNotNullParameter(shufflePlayStatus, "shufflePlayStatus");
        this.trackUUID = str;
        this.shouldAutoPlay = z;
        this.fromLibrary = z2;
        this.shufflePlayStatus = shufflePlayStatus;
    }

    public static final FullscreenPlayerFragmentArgs fromBundle(Bundle bundle) {
        ShufflePlayStatus shufflePlayStatus;
        boolean z;
        boolean z2;
        // trackUUID is the only required key; without it the method ends in the
        // IllegalArgumentException at the bottom.
        if (CodeHelpers.hasArgument(bundle, "bundle", FullscreenPlayerFragmentArgs.class, "trackUUID")) {
            String string = bundle.getString("trackUUID");
            // Absent optional keys take defaults: shouldAutoPlay true, fromLibrary false and
            // shufflePlayStatus NONE.
            if (bundle.containsKey("shouldAutoPlay")) {
                z = bundle.getBoolean("shouldAutoPlay");
            } else {
                z = true;
            }
            if (bundle.containsKey("fromLibrary")) {
                z2 = bundle.getBoolean("fromLibrary");
            } else {
                z2 = false;
            }
            if (bundle.containsKey("shufflePlayStatus")) {
                // The stored value is read with the untyped bundle.get and cast, which only fits
                // types a Bundle can hold, so a type that is neither Parcelable nor Serializable
                // throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ShufflePlayStatus.class) || Serializable.class.isAssignableFrom(ShufflePlayStatus.class)) {
                    Object obj = bundle.get("shufflePlayStatus");
                    // A key that is present but holds null is an error; it does not fall back to
                    // NONE.
                    if (obj != null) {
                        shufflePlayStatus = (ShufflePlayStatus) obj;
                    } else {
                        throw new IllegalArgumentException("Argument \"shufflePlayStatus\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(CodeHelpers.appendClassName(ShufflePlayStatus.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                shufflePlayStatus = ShufflePlayStatus.NONE;
            }
            return new FullscreenPlayerFragmentArgs(string, z, z2, shufflePlayStatus);
        }
        throw new IllegalArgumentException("Required argument \"trackUUID\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal when all four fields match; trackUUID and the status are compared
     * with null-tolerant areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FullscreenPlayerFragmentArgs) {
                FullscreenPlayerFragmentArgs fullscreenPlayerFragmentArgs = (FullscreenPlayerFragmentArgs) obj;
                if (Intrinsics.areEqual(this.trackUUID, fullscreenPlayerFragmentArgs.trackUUID) && this.shouldAutoPlay == fullscreenPlayerFragmentArgs.shouldAutoPlay && this.fromLibrary == fullscreenPlayerFragmentArgs.fromLibrary && Intrinsics.areEqual(this.shufflePlayStatus, fullscreenPlayerFragmentArgs.shufflePlayStatus)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the usual multiplier of 31. For example, a null trackUUID with autoplay true and
     * fromLibrary false gives ((0*31 + 1)*31 + 0)*31 = 961, and then the status hash is added.
     */
    @Override
    public int hashCode() {
        String str = this.trackUUID;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int autoPlay = this.shouldAutoPlay ? 1 : 0;
        int i5 = (hashCode + autoPlay) * 31;
        int library = this.fromLibrary ? 1 : 0;
        int i6 = (i5 + library) * 31;
        ShufflePlayStatus shufflePlayStatus = this.shufflePlayStatus;
        return i6 + (shufflePlayStatus != null ? shufflePlayStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = CodeHelpers.newStringBuilder("FullscreenPlayerFragmentArgs(trackUUID=");
        builder.append(this.trackUUID);
        builder.append(", shouldAutoPlay=");
        builder.append(this.shouldAutoPlay);
        builder.append(", fromLibrary=");
        builder.append(this.fromLibrary);
        builder.append(", shufflePlayStatus=");
        builder.append(this.shufflePlayStatus);
        builder.append(")");
        return builder.toString();
    }
}
