/*
 * Holds the three navigation arguments of the see-all screen and rebuilds them from a Bundle.
 * fromBundle requires slug and title and treats sourceContentId as optional. equals, hashCode and
 * toString work on the values of all three fields, so two instances built from equal bundles
 * compare equal. The Companion offers the same parsing as a nested static entry point.
 */
package app.multicontent.seeall;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments received by MultiContentSeeAllFragment.
 */
public final class MultiContentSeeAllFragmentArgs implements NavArgs {
  //region Fields region
  public final String slug;

  public final String title;

  /**
   * Optional: null when the bundle lacks the key or holds null under it.
   */
  public final String sourceContentId;
  //endregion

  //region Constructor region
  public MultiContentSeeAllFragmentArgs(String slug, String title, String sourceContentId) {
    // slug and title must be non-null; sourceContentId is not checked.
    Intrinsics.checkNotNullParameter(slug, "slug");
    Intrinsics.checkNotNullParameter(title, "title");
    this.slug = slug;
    this.title = title;
    this.sourceContentId = sourceContentId;
  }

  public static final MultiContentSeeAllFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set on the bundle before any value is read, so that unparcelling its
    // contents uses this class's loader.
    bundle.setClassLoader(MultiContentSeeAllFragmentArgs.class.getClassLoader());
    String slug;
    // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
    // own message.
    if (bundle.containsKey("slug")) {
      slug = bundle.getString("slug");
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }
    String title;
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    String sourceContentId;
    // Unlike slug and title, an absent sourceContentId is not an error.
    if (bundle.containsKey("sourceContentId")) {
      sourceContentId = bundle.getString("sourceContentId");
    } else {
      sourceContentId = null;
    }
    return new MultiContentSeeAllFragmentArgs(slug, title, sourceContentId);
  }
  //endregion

  //region Methods region
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The classes must match exactly, so only another instance of this final class can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MultiContentSeeAllFragmentArgs that = (MultiContentSeeAllFragmentArgs) object;
    if (this.slug != null ? !this.slug.equals(that.slug) : that.slug != null) {
      return false;
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.sourceContentId != null ? !this.sourceContentId.equals(that.sourceContentId) : that.sourceContentId != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded with a multiplier of 31, and a null field counts as 0. For slug "a" (97),
    // title "b" (98) and no sourceContentId: (97 * 31 + 98) * 31 + 0 = 96255.
    int result = this.slug != null ? this.slug.hashCode() : 0;
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.sourceContentId != null ? this.sourceContentId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiContentSeeAllFragmentArgs("
        + "slug=" + this.slug
        + ", title=" + this.title
        + ", sourceContentId=" + this.sourceContentId +
        ")";
  }
  //endregion

  public static final class Companion {
    /**
     * Repeats the outer fromBundle step for step, so any change to argument parsing has to be made
     * in both places to keep them in agreement.
     */
    public static final MultiContentSeeAllFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(MultiContentSeeAllFragmentArgs.class.getClassLoader());
      String slug;
      if (bundle.containsKey("slug")) {
        slug = bundle.getString("slug");
        if (slug == null) {
          throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
      }
      String title;
      if (bundle.containsKey("title")) {
        title = bundle.getString("title");
        if (title == null) {
          throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }
      String sourceContentId;
      if (bundle.containsKey("sourceContentId")) {
        sourceContentId = bundle.getString("sourceContentId");
      } else {
        sourceContentId = null;
      }
      return new MultiContentSeeAllFragmentArgs(slug, title, sourceContentId);
    }
  }
}
