package app.multicontent.navigation;

import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

/**
 * Callers pass an ItemType ordinal, and every implementation here compares it against ItemType
 * ordinals.
 */
public interface MultiContentClickListener {

    /**
     * Callback to handle click interactions on Cards from MultiContent carousel section
     *
     * @param type              ordinal of the tapped item's ItemType
     * @param multiContentData  data of the tapped item, used for navigation
     */
    void onItemClick(int type, MultiContentData multiContentData);
}
