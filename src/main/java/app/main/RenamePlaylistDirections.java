/*
 * Navigation action toward the rename playlist screen that carries five strings: two ids, a slug,
 * the title and the description. getArguments writes them into a Bundle under the keys idQobuz,
 * idPfu, slug, playlistTitle and playlistDescription, so for the two ids the Bundle key differs
 * from the field name. equals compares all five fields in a null-safe way, and hashCode and
 * toString use the same five fields in the same order.
 */
package app.main;

import android.os.Bundle;

import h.d.b.a.a;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class RenamePlaylistDirections implements NavDirections {
  public final String qobuzId;

  public final String pfuId;

  public final String slug;

  public final String playlistTitle;

  public final String playlistDescription;

  /**
   * No argument is checked, so any field may be null. A null field is stored as null under its
   * Bundle key.
   */
  public RenamePlaylistDirections(String str, String str2, String str3, String str4, String str5) {
    this.qobuzId = str;
    this.pfuId = str2;
    this.slug = str3;
    this.playlistTitle = str4;
    this.playlistDescription = str5;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("idQobuz", this.qobuzId);
    bundle.putString("idPfu", this.pfuId);
    bundle.putString("slug", this.slug);
    bundle.putString("playlistTitle", this.playlistTitle);
    bundle.putString("playlistDescription", this.playlistDescription);
    return bundle;
  }

  public int getActionId() {
    return R.id.actionToRenamePlaylistFragment;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RenamePlaylistDirections) {
        RenamePlaylistDirections directions = (RenamePlaylistDirections) obj;
        return Intrinsics.areEqual(this.qobuzId, directions.qobuzId) && Intrinsics.areEqual(this.pfuId, directions.pfuId) && Intrinsics.areEqual(this.slug, directions.slug) && Intrinsics.areEqual(this.playlistTitle, directions.playlistTitle) && Intrinsics.areEqual(this.playlistDescription, directions.playlistDescription);
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    String str = this.qobuzId;
    int i = 0;
    // Each field's hash, or 0 when the field is null, is added to the running total, which is then
    // multiplied by 31. The result is h1*31^4 + h2*31^3 + h3*31^2 + h4*31 + h5, and it is 0 when
    // all five fields are null.
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.pfuId;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.slug;
    int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
    String str4 = this.playlistTitle;
    int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
    String str5 = this.playlistDescription;
    if (str5 != null) {
      i = str5.hashCode();
    }
    return hashCode4 + i;
  }

  public String toString() {
    StringBuilder builder = a.Q("ActionToRenamePlaylistFragment(idQobuz=");
    builder.append(this.qobuzId);
    builder.append(", idPfu=");
    builder.append(this.pfuId);
    builder.append(", slug=");
    builder.append(this.slug);
    builder.append(", playlistTitle=");
    builder.append(this.playlistTitle);
    builder.append(", playlistDescription=");
    return a.G(builder, this.playlistDescription, ")");
  }
}
