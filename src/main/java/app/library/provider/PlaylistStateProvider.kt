/*
 * Implements PlaylistRemote by forwarding playlist operations to the injected PlaylistApi and
 * turning its responses into CommonResult values or plain booleans. Each override switches to
 * Dispatchers.IO and either delegates to a public *Result helper or calls the service directly.
 * Each override also catches any Exception, so a failure comes back as CommonResult.error or false
 * instead of propagating. The helpers themselves neither switch dispatcher nor catch, so code
 * calling them directly must handle both. A null response, or one whose isSuccessful is not true,
 * counts as failure.
 */
package app.library.provider

import app.api.remote.PlaylistRemote
import app.remote.PlaylistApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDto
import com.sydarix.qub.common.media.dto.playlist.request.CreatePlaylistBody
import com.sydarix.qub.common.media.dto.playlist.request.UpdatePlaylistBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistStateProvider(
    val playlistService: PlaylistApi
): PlaylistRemote {

    override suspend fun fetchUserPlaylists(userId: String): CommonResult<List<PlaylistDto>?> {
        return withContext(Dispatchers.IO) {
            // Service or mapping exceptions, such as a network failure, end up here as an error
            // result, so callers only ever inspect the CommonResult.
            return@withContext try {
                fetchPlaylistsListResult(userId)
            } catch (e: Exception) {
                CommonResult.error(e)
            }
        }
    }

    override suspend fun createPlaylistRemote(body: CreatePlaylistBody): CommonResult<CreatedPlaylistDto?> {
        return withContext(Dispatchers.IO) {
            // A thrown exception and an unsuccessful response both yield CommonResult.error, so
            // callers cannot tell them apart by result type alone.
            return@withContext try {
                createPlaylistResult(body)
            } catch (e: Exception) {
                CommonResult.error(e)
            }
        }
    }

    override suspend fun updatePlaylistRemote(
        playlistId: String,
        body: UpdatePlaylistBody,
    ): CommonResult<Boolean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                updatePlaylistResult(playlistId, body)
            } catch (e: Exception) {
                CommonResult.error(e)
            }
        }
    }

    override suspend fun addTracksToPlaylist(
        playlistId: String,
        trackIds: List<String>,
    ): CommonResult<Boolean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                addTracksToPlaylistResult(playlistId, trackIds)
            } catch (e: Exception) {
                CommonResult.error(e)
            }
        }
    }

    override suspend fun isPlaylistSaved(playlistId: String): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = playlistService.deletePlaylist(
                    playlistId
                )

                return@withContext response?.isSuccessful ?: false
            } catch (e: Exception) {
                return@withContext false
            }
        }
    }

    override suspend fun removeTracksFromPlaylist(
        playlistId: String,
        trackIds: List<String>,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // Unlike the CommonResult-returning overrides, a failure here collapses to false and
            // the exception itself is dropped.
            return@withContext try {
                removeTracksFromPlaylistResult(playlistId, trackIds)
            } catch (e: Exception) {
                false
            }
        }
    }

    override suspend fun isTrackInPlaylist(
        playlistId: String,
        trackId: String,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                removeTrackFromPlaylistResult(playlistId, trackId)
            } catch (e: Exception) {
                false
            }
        }
    }

    // A single track is removed through the multi-track endpoint.
    suspend fun removeTrackFromPlaylistResult(
        playlistId: String,
        trackId: String
    ): Boolean {
        val response = playlistService.removePlaylistTracks(
            playlistId,
            listOf(trackId)
        )
        // A null response is reported as false, the same as a response whose isSuccessful is
        // false.
        return response?.isSuccessful ?: false
    }

    suspend fun removeTracksFromPlaylistResult(playlistId: String, trackIds: List<String>): Boolean {
        // trackIds is sent unchanged, so an empty list still reaches the service with no local
        // check.
        val response = playlistService.removePlaylistTracks(playlistId, trackIds)
        return response?.isSuccessful ?: false
    }

    suspend fun updatePlaylistResult(
        playlistId: String,
        body: UpdatePlaylistBody,
    ): CommonResult<Boolean> {
        val response = playlistService.updatePlaylist(
            playlistId,
            body
        )

        // The comparison with true is needed because response is nullable, so both a null response
        // and an unsuccessful one take the error branch.
        return if (response?.isSuccessful == true) {
            CommonResult.success(true)

        } else {
            // If response is null, message() is never called and the Exception is built with a
            // null message.
            val exception = Exception(response?.message())
            CommonResult.error(
                exception
            )
        }
    }

    suspend fun addTracksToPlaylistResult(
        playlistId: String,
        trackIds: List<String>,
    ): CommonResult<Boolean> {
        // Adding tracks goes through updatePlaylistTracks with the whole id list in one call.
        val response = playlistService.updatePlaylistTracks(playlistId, trackIds)
        return if (response?.isSuccessful == true) {
            CommonResult.success(true)

        } else {
            val exception = Exception(response?.message())
            CommonResult.error(
                exception
            )
        }
    }

    suspend fun createPlaylistResult(
        body: CreatePlaylistBody
    ): CommonResult<CreatedPlaylistDto?> {
        val creationResult = playlistService.createPlaylist(
            body
        )

        return if (creationResult?.isSuccessful == true) {
            // A successful response with a null body still produces success wrapping null rather
            // than an error.
            val createdPlaylist = creationResult.body()
            CommonResult.success(
                createdPlaylist?.let {
                    // The constructor arguments are positional, so id, type, title and description
                    // must stay in the constructor's parameter order.
                    CreatedPlaylistDto(
                        it.id,
                        it.type,
                        it.title,
                        it.description
                    )
                }
            )

        } else {
            val exception = Exception(
                creationResult?.message()
            )
            CommonResult.error(
                exception
            )
        }
    }

    suspend fun fetchPlaylistsListResult(
        userId: String
    ): CommonResult<List<PlaylistDto>?> {
        val playlistsResult = playlistService.getPlaylists(userId)
        // For example, a successful response whose body holds two entries yields success with two
        // PlaylistDto values. A successful response with a null body yields success(null), and a
        // null response yields an error.
        return if (playlistsResult?.isSuccessful == true) {
            val savedPlaylists = playlistsResult.body()
            CommonResult.success(
                savedPlaylists
                    ?.map {
                        // Every mapped entry gets TypologyEnum.MUSIC_PLAYLIST as its typology
                        // whatever the response holds, and the response's own type goes into the
                        // following argument. The arguments are positional, so their order must
                        // match PlaylistDto.
                        playlistResponseDto ->
                        PlaylistDto(
                            playlistResponseDto.id,
                            TypologyEnum.MUSIC_PLAYLIST,
                            playlistResponseDto.type,
                            playlistResponseDto.title,
                            playlistResponseDto.description,
                            playlistResponseDto.createdAt,
                            )
                    }
                    ?.toList()
            )

        } else {
            // When the response is unsuccessful, its message() becomes the exception text, which
            // lets callers surface the service's reason.
            val exception = Exception(
                playlistsResult?.message()
            )
            CommonResult.error(
                exception
            )
        }
    }
}
