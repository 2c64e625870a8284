package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.api.CatalogService
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity
import com.sydarix.pfu.mobile.service.v2.model.Entity
import com.sydarix.qub.common.media.dto.AudioShowDto
import com.sydarix.qub.common.media.dto.library.ContentDto
import kotlinx.coroutines.launch

/**
 * The audio show of a slug, read from the catalog's entities.
 */
class ShowViewModel(private val catalogService: CatalogService) : ViewModel() {

    private val showLiveData = MutableLiveData<ContentDto?>()

    val show: LiveData<ContentDto?> = showLiveData

    /**
     * A failed request or an empty answer leaves the show null.
     */
    fun loadShow(slug: String) {
        viewModelScope.launch {
            val entity = runCatching {
                catalogService.getEntities(null, null, null, slug, false, null, null, true, true).body()
            }.getOrNull()
            showLiveData.value = entity?.let { AudioShowDto().fromMap(contentMap(it)) }
        }
    }
}

/**
 * The fields of a catalog entity that a content DTO reads in fromMap.
 */
fun contentMap(entity: BaseEntity): Map<Any, Any?> = mapOf(
    "id" to entity.id?.toString(),
    "slug" to entity.slug,
    "label" to (entity as? Entity)?.name,
    "typology" to entity.typology?.toString()
)
