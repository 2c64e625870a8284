/*
 * Search listener that handles a see-all request. It hides the keyboard, reads the current query
 * text from the search view model, and navigates to the see-all destination with query, category
 * and title in the argument bundle.
 */
package search.clicks;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.tele.search.SearchFragment;

import app.mapper.ContentMappersKt;
import app.search.listener.SearchListener;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class SearchSeeAllHandler implements SearchListener {
    public final SearchFragment fragment;

    public SearchSeeAllHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onSearch(String type, String category, String title) {
        ContentMappersKt.hideKeyboard(this.fragment);
        String query = this.fragment.getViewModel().getQueryText().getValue();
        // A query with no value yet is sent as an empty string, so the destination always gets a
        // non-null query.
        if (query == null) {
            query = "";
        }
        NavController controller = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putString("category", category);
        bundle.putString("title", title);
        controller.navigate(R.id.actionNavigationSearchSeeAll, bundle, null);
    }
}
