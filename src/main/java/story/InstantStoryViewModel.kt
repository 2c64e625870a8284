package story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.dto.ConfigRepository
import app.logging.Logger2
import app.main.SingleEvent
import app.mapper.toContentDto
import catalog.api.CatalogService
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity
import com.sydarix.pfu.mobile.service.v2.model.Entity
import com.sydarix.qub.common.media.dto.InstantStoryDto
import com.sydarix.qub.common.media.dto.RatioImageDto
import com.sydarix.qub.common.media.dto.ReferenceDto
import com.sydarix.qub.common.media.dto.SourceReferenceDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import network.NetworkException
import retrofit2.HttpException
import viewmodel.contentMap

/**
 * The instant story of a source, read from the catalog's entities by the source's code: its
 * stories are the entity's children, each with its main photo, and its source is the feed of
 * that code, whose logo the configuration holds.
 */
class InstantStoryViewModel(
    private val catalogService: CatalogService,
    private val configService: ConfigRepository,
    private val logger: Logger2
) : ViewModel() {

    /**
     * An error to show once.
     */
    class ErrorEvent(val exception: Exception) : SingleEvent<Exception>(exception) {
        val isHandled: Boolean
            get() = hasBeenHandled

        fun markHandled() {
            hasBeenHandled = true
        }
    }

    private val instantStoryLiveData = MutableLiveData<InstantStoryDto>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorsLiveData = MutableLiveData<ErrorEvent>()

    val instantStory: LiveData<InstantStoryDto> = instantStoryLiveData
    val loading: LiveData<Boolean> = loadingLiveData
    val errors: LiveData<ErrorEvent> = errorsLiveData

    /**
     * The configured logo of the source last asked for.
     */
    var imageUrl: String? = null
        private set

    /**
     * A failed request or an error status is reported, as a NetworkException when no network was
     * had; an empty answer changes nothing.
     */
    fun loadStory(sourceCode: String) {
        imageUrl = configService.logos.iconsMap?.get(sourceCode)
        loadingLiveData.value = true
        viewModelScope.launch {
            try {
                catalogService.getEntities(null, null, null, sourceCode, false, null, null, true, true).also { if (!it.isSuccessful) throw HttpException(it) }.body()?.let {
                    instantStoryLiveData.value = toInstantStory(it, sourceCode)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                errorsLiveData.value = ErrorEvent(NetworkException(e))
            } catch (e: Exception) {
                errorsLiveData.value = ErrorEvent(e)
            }
            loadingLiveData.value = false
        }
    }

    private fun toInstantStory(entity: BaseEntity, sourceCode: String): InstantStoryDto {
        val stories = (entity as? Entity)?.associatedEntities.orEmpty().map { child ->
            val photo = (child.toContentDto(logger) as? StoryDto)?.mainPhoto?.large
            ReferenceDto(child.source.orEmpty()).apply {
                fromMap(contentMap(child) + ("mainImages" to listOfNotNull(photo?.let { RatioImageDto(it) })))
            }
        }
        return InstantStoryDto().fromMap(contentMap(entity) + mapOf(
            "stories" to stories,
            "sourceReference" to SourceReferenceDto(name = entity.source.orEmpty(), code = sourceCode, typology = TypologyEnum.FEED, slug = sourceCode)
        ))
    }
}
