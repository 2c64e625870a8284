/*
 * Loads album details and chooses between AlbumDataSource and localAlbumProvider according to the
 * "DOWNLOADS_ONLY" preference and the requiredAsFlow flag. fetchAlbum is the entry point, and
 * getLocalAlbum checks the id before forwarding to the local provider.
 */
package app.media.detail

import app.api.remote.AlbumRemote
import app.api.remote.ContentSearchRemote
import app.preferences.PreferencesStore
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.AlbumDto

class AlbumRepository(
    val entityDetailProvider: ContentSearchRemote,
    val localAlbumProvider: AlbumRemote,
    val propertiesService: PreferencesStore
) : AlbumRemote {

    override suspend fun fetchAlbum(
        albumQubobuzId: String?,
        albumPfuId: String?,
        contextId: String?,
        requiredAsFlow: Boolean
    ): CommonResult<AlbumDto?> {
        val downloadedOnly = propertiesService.getBoolean("DOWNLOADS_ONLY", false)

        // AlbumDataSource handles every call unless downloads-only is on and no flow is required;
        // with the preference unset it defaults to false, so calls go there.
        if (!downloadedOnly || requiredAsFlow) {
            return AlbumDataSource(this).invoke(AlbumInfo(albumQubobuzId, albumPfuId, contextId)) as CommonResult<AlbumDto?>
        }
        return getLocalAlbum(albumQubobuzId, albumPfuId, contextId)
    }

    suspend fun getLocalAlbum(
        albumQubobuzId: String?,
        albumPfuId: String?,
        contextId: String?
    ): CommonResult<AlbumDto?> {
        // A null or empty id returns an error result without calling the provider.
        if (albumQubobuzId.isNullOrEmpty()) {
            return CommonResult.error(Exception("Album id cannot be null"))
        }
        // requiredAsFlow is always false here, whatever the caller passed in.
        return localAlbumProvider.fetchAlbum(albumQubobuzId, albumPfuId, contextId, false)
    }

    /**
     * Carries the request into AlbumDataSource; slug receives contextId.
     */
    data class AlbumInfo(
        val idQobuz: String?,
        val idPfu: String?,
        val slug: String?
    )
}
