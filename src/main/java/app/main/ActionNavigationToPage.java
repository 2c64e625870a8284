/*
 * Describes a navigation action carrying an optional slug and title, either of which may be null;
 * the no-argument constructor yields an action with neither. getArguments packs both into a Bundle
 * for the target, and equals and hashCode compare both fields null-safely.
 */
package app.main;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNavigationToPage implements NavDirections {
    @Nullable
    public final String slug;

    @Nullable
    public final String title;

    public ActionNavigationToPage(@Nullable String slug, @Nullable String title) {
        this.slug = slug;
        this.title = title;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A null field still stores its key, mapped to null.
        result.putString("slug", this.slug);
        result.putString("title", this.title);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionNavigationToPage;
    }

    @Override
    public boolean equals(@Nullable Object fragment) {
        return this == fragment || (fragment instanceof ActionNavigationToPage && Intrinsics.areEqual(this.slug, ((ActionNavigationToPage) fragment).slug) && Intrinsics.areEqual(this.title, ((ActionNavigationToPage) fragment).title));
    }

    @Override
    public int hashCode() {
        String value = this.slug;
        // Combines the two fields as slug*31 + title, with null counting as 0. For example, slug
        // "a" (hash 97) with a null title gives 97*31 = 3007, and two nulls give 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigationToPage(slug=").append(this.slug).append(", title=").append(this.title).append(")").toString();
    }

    public ActionNavigationToPage() {
        this((String) null, (String) null);
    }
}
