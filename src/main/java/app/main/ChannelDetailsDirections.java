package app.main;

import android.os.Bundle;

import h.d.b.a.a;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ChannelDetailsDirections implements o0.t.n_2 {
  public final String slug;

  /**
   * The only argument passed to the channel details screen, under the key "slug".
   */
  public ChannelDetailsDirections(String str) {
    w.w.c.i.f(str, "slug");
    this.slug = str;
  }

  public Bundle b() {
    Bundle bundle = new Bundle();
    bundle.putString("slug", this.slug);
    return bundle;
  }

  public int c() {
    return R.id.actionNavigationToChannelDetails;
  }

  /**
   * Two directions are equal when their slugs match. hashCode uses the same slug, so equal
   * directions hash alike.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ChannelDetailsDirections) || !w.w.c.i.a(this.slug, ((ChannelDetailsDirections) obj).slug)) {
        return false;
      }
      return true;
    }
    return true;
  }

  public int hashCode() {
    String str = this.slug;
    return str != null ? str.hashCode() : 0;
  }

  public String toString() {
    return a.G(a.Q("ActionNavigationToChannelDetails(slug="), this.slug, ")");
  }
}
