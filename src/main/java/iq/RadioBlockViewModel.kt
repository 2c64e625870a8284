package iq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.player.api2.PlaybackQueue
import catalog.api.CatalogService
import com.sydarix.pfu.mobile.service.v2.model.Entity
import com.sydarix.qub.common.media.dto.AspectRatioIdentifier
import com.sydarix.qub.common.media.dto.AudioDto
import com.sydarix.qub.common.media.dto.RadioBlockDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import imaging.ImageUtils
import kotlinx.coroutines.launch
import retrofit2.HttpException
import viewmodel.contentMap

/**
 * A radio block read from the catalog's entities by its slug: its audio children are its
 * segments, which it plays in order.
 */
class RadioBlockViewModel(
    private val catalogService: CatalogService,
    private val playbackQueue: PlaybackQueue
) : VersionStatusViewModel() {

    private val radioBlockLiveData = MutableLiveData<RadioBlockDto?>()

    val radioBlock: LiveData<RadioBlockDto?> = radioBlockLiveData

    val imageUrl: LiveData<String?> = Transformations.map(radioBlock) { ImageUtils.getImageUrlBy(it?.mainImages, AspectRatioIdentifier.AR1x1) }

    val headerImageUrl: LiveData<String?> = Transformations.map(radioBlock) { ImageUtils.getImageUrlBy(it?.mainImages, AspectRatioIdentifier.AR16x9) }

    val description: LiveData<String?> = Transformations.map(radioBlock) { it?.description }

    /**
     * The segments, or the uncut audio when the block has none.
     */
    val tracks: LiveData<List<AudioDto>?> = Transformations.map(radioBlock) { block ->
        block?.let { it.segments?.takeIf { segments -> segments.isNotEmpty() } ?: listOfNotNull(it.uncutAudio) }
    }

    /**
     * A failed request or an error status is reported as an error; an empty answer leaves the
     * block null.
     */
    fun loadRadioBlock(slug: String) {
        versionStatusLoadedLiveData.value = true
        viewModelScope.launch {
            runCatching {
                catalogService.getEntities(null, null, null, slug, false, null, null, true, true).also { if (!it.isSuccessful) throw HttpException(it) }.body()
            }.onSuccess { entity ->
                radioBlockLiveData.value = entity?.let {
                    val segments = (it as? Entity)?.associatedEntities.orEmpty()
                        .filter { child -> child.typology?.toString() == TypologyEnum.AUDIO.value }
                        .mapNotNull { child -> AudioDto().fromMap(contentMap(child)) }
                    RadioBlockDto(null, segments).apply { fromMap(contentMap(it)) }
                }
            }.onFailure { e ->
                if (e is Exception) versionStatusLiveData.value = SingleEvent(e)
            }
            versionStatusLoadedLiveData.value = false
        }
    }

    fun hasPlayableTracks() = tracks.value.orEmpty().any { it.streamable }

    /**
     * The streamable tracks, from the given one on when there is one.
     */
    fun getPlayableTracks(from: AudioDto?): List<AudioDto> =
        tracks.value.orEmpty().filter { it.streamable }.let { playable ->
            from?.let { playable.dropWhile { track -> track != it } } ?: playable
        }

    /**
     * Whether the app's player queue shuffles.
     */
    fun isShuffleEnabled() = playbackQueue.hasNext()
}
