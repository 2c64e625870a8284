/*
 * Holds the artist screen's state as LiveData fields, which fetchArtist fills after a successful
 * lookup. It also holds two feature-flag answers computed once at construction. The use cases are
 * public so that the fetch extension and the share action can call them directly.
 */
package app.artist

import androidx.lifecycle.MutableLiveData
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.ui.ContentListUI
import app.main.VersionStatusViewModel
import app.api.service.TypedContentSearch
import app.analytics2.BatchEventTracker
import app.events2.EventListener2
import app.feature.access.FeatureAccess
import app.feature.typology.MoreMenuFeature
import app.feature.typology.RestrictedContentMessageFeature

class ArtistViewModel(
    val getEntityDetailsUseCase: TypedContentSearch,
    val analyticsService: BatchEventTracker,
    val shareContentUseCase: EventListener2,
    featureFlagService: FeatureAccess
) : VersionStatusViewModel() {

    val artistIdLive = MutableLiveData<String>()
    val imageUrlLive = MutableLiveData<String?>()
    val nameLive = MutableLiveData<String>()
    val biographyLive = MutableLiveData<String>()
    val sharableLive = MutableLiveData<Boolean>()
    /**
     * Null when the artist has no associated content; otherwise empty lists are removed before
     * each list is wrapped for the UI.
     */
    val associatedContentLive = MutableLiveData<List<ContentListUI>?>()
    val artistLive = MutableLiveData<ArtistDto>()

    /**
     * Both flags are read once when the view model is built, so a later flag change needs a new
     * instance.
     */
    val isMusicArtistFlagEnabled = featureFlagService.hasAccess(MoreMenuFeature(
        TypologyEnum.MUSIC_ARTIST))

    val isRestrictedContentMessageEnabled = featureFlagService.hasAccess(
        RestrictedContentMessageFeature(
        TypologyEnum.MUSIC_ARTIST
    )
    )

}
