/*
 * Handles a selection in a multi-content row by navigating to the see-all destination. The bundle
 * carries the row's slug and title plus the id of the show currently loaded in the fragment's view
 * model. Only slug and title come from the callback; contentAlias and parentAlias are not read.
 */
package app.video.show.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.home.carousel.ContentSelectionCallback;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Opens the see-all screen of a multi-content row.
 */
public final class MultiContentNavigator implements ContentSelectionCallback {
    public final VideoShowFragment fragment;

    public MultiContentNavigator(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContentSelected(String contentAlias, String parentAlias, String title, String slug) {
        String sourceContentId;

        VideoShowDto value = fragment.getViewModel().videoShowLiveData.getValue();
        // The assignment inside the condition reads the id only when a show is loaded. A missing
        // show or a null id both send an empty string, so the bundle never carries a null
        // sourceContentId.
        if (value == null || (sourceContentId = value.getId()) == null) {
            sourceContentId = "";
        }

        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("slug", slug);
        bundle.putString("title", title);
        bundle.putString("sourceContentId", sourceContentId);
        controller.navigate(R.id.actionNavigationMultiContentSeeAll, bundle, null);
    }
}
