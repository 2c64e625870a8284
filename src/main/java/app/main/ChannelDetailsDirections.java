/*
 * Navigation action that carries a non-null channel slug to the channel details destination.
 * getArguments puts the slug into a Bundle under the key "slug", and equals, hashCode and toString
 * all depend on the slug alone.
 */
package app.main;

import android.os.Bundle;

import h.d.b.a.a;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ChannelDetailsDirections implements NavDirections {
  public final String slug;

  public ChannelDetailsDirections(String str) {
    Intrinsics.checkNotNullParameter(str, "slug");
    this.slug = str;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("slug", this.slug);
    return bundle;
  }

  public int getActionId() {
    return R.id.actionNavigationToChannelDetails;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ChannelDetailsDirections) || !Intrinsics.areEqual(this.slug, ((ChannelDetailsDirections) obj).slug)) {
        return false;
      }
      return true;
    }
    return true;
  }

  public int hashCode() {
    String str = this.slug;
    // The null branch returns 0, although the constructor already rejects a null slug.
    return str != null ? str.hashCode() : 0;
  }

  public String toString() {
    return a.G(a.Q("ActionNavigationToChannelDetails(slug="), this.slug, ")");
  }
}
