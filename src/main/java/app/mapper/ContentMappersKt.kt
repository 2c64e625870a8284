/*
 * Converts network entities into media DTOs, formats dates, durations and playback times for
 * display, and holds Android UI helpers for LiveData observation, Glide image loading, download
 * badges, dialogs, the keyboard, toasts and opening links. Entity mapping enters through
 * toContentDto, which switches on the entity subtype and either builds a DTO here or hands off to
 * EntityDtoMapperKt. toImageDto, toTypology and toContentListDto are the shared building blocks
 * for that mapping. The PreferencesStore extensions read and write fixed keys, so
 * setUserSubscriptions and getUserSubscriptions share the "USER_SUBSCRIPTIONS" entry. The JvmName
 * annotation fixes the Java facade class name to ContentMappersKt.
 */
@file:JvmName("ContentMappersKt")

package app.mapper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.sydarix.pfu.mobile.service.model.VersionStatus
import com.sydarix.pfu.mobile.service.v2.model.AlbumEntity
import com.sydarix.pfu.mobile.service.v2.model.ArtistEntity
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity
import com.sydarix.pfu.mobile.service.v2.model.ChannelEntity
import com.sydarix.pfu.mobile.service.v2.model.ContainerEntity
import com.sydarix.pfu.mobile.service.v2.model.Entity
import com.sydarix.pfu.mobile.service.v2.model.EntityTypology
import com.sydarix.pfu.mobile.service.v2.model.Image
import com.sydarix.pfu.mobile.service.v2.model.LinkPresentationEntity
import com.sydarix.pfu.mobile.service.v2.model.PageEntity
import com.sydarix.pfu.mobile.service.v2.model.PlaylistEntity
import com.sydarix.pfu.mobile.service.v2.model.PresentationEntity
import com.sydarix.pfu.mobile.service.v2.model.StoryEntity
import com.sydarix.pfu.mobile.service.v2.model.TrackEntity
import com.sydarix.pfu.mobile.service.v2.model.VideoEntity
import com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity
import com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity
import com.sydarix.pfu.mobile.service.v2.model.VideoStreamEntity
import com.sydarix.qub.common.configuration.Environment
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.download.dto.DownloadTaskDto
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AlbumLabelDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.BiographyDto
import com.sydarix.qub.common.media.dto.ChannelDetailsDto
import com.sydarix.qub.common.media.dto.DetailsDescriptionDto
import com.sydarix.qub.common.media.dto.ImageDto
import com.sydarix.qub.common.media.dto.MediaType
import com.sydarix.qub.common.media.dto.MosaicRowsDto
import com.sydarix.qub.common.media.dto.MusicSearchResponse
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoSeasonDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.ContentListTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDtoContainer
import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto
import com.sydarix.qub.common.progression.ProgressionBody
import com.sydarix.qub.common.progression.dto.ProgressionDto
import com.sydarix.qub.common.version.dto.AppUpdateState
import com.sydarix.qub.common.version.dto.VersionStatusDto
import com.sydarix.qub.media.useCase.search.SearchType

import app.main.SingleEvent
import app.main.OnceObserver
import app.main.FragmentContextObserver
import app.main.VisibilityObserver
import app.main.VersionStatusViewModel
import app.network.error.QuietIoException
import app.preferences.PreferencesStore
import app.logging.Logger2
import app.media.library.model.LibraryItem
import app.config.dto.ConfigMetaDto
import app.config.dto.ConnectConfigDto
import app.media.mapper.EntityDtoMapperKt

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.ceil
import kotlin.math.roundToInt

import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Formats the date
 *
 * Return:
 *
 *         @return - the date formatted with French format.
 */
fun formatGmtDate(gmtDate: String, loggerService: Logger2) : String {
    // Patterns differ only in time precision: minutes, seconds, then milliseconds. A shorter
    // pattern fails on a longer input because the quoted Z literal meets ':' or '.', so at most
    // one pattern matches a given string.
    val dateInputFormats = listOf(
        "yyyy-MM-dd'T'HH:mm'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    )

    // No time zone is set here, so the day shown is the device-local day of the parsed UTC
    // instant. For example "2024-03-05T14:30:00Z" becomes "5 mars 2024".
    val outputDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.CANADA_FRENCH)

    for (format in dateInputFormats) {

        try {
            val inputDateFormat = SimpleDateFormat(format)
            // The trailing Z is matched as a plain literal, so UTC has to be set explicitly or the
            // time would be read in the device zone.
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = inputDateFormat.parse(gmtDate)

            return outputDateFormat.format(parsedDate)
        }
        catch (e: Exception){
            // Every failed pattern is logged, so a millisecond timestamp logs two exceptions
            // before it parses.
            loggerService.logException(e)
        }
    }
    // An empty string means no pattern matched.
    return ""
}

/**
 * Formats the song duration
 *
 * Parameters:
 *
 *         @param timeInMillis    - the track duration in milliseconds.
 *
 *         @return - the duration formatted.
 */
fun formatDuration(timeInMillis: Long): String {
    // Trace for 3_725_000 ms: 3725 s, 62 whole minutes, 63 rounded-up minutes, 1 hour, remainder
    // 63 - 60 = 3, giving "1 h 3 min". 45_400 ms gives "45 sec", and 90_000 ms gives "2 min".
    val timeInSeconds = timeInMillis.toFloat() / 1000

    val nbOfMinutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis)

    // Partial minutes always round up, so 61 s shows as 2 min.
    val roundedNbOfMinutes = ceil(timeInSeconds / 60).toInt()

    val nbOfHours = TimeUnit.MILLISECONDS.toHours(timeInMillis)

    // The branch is picked from truncated counts, but the text uses the rounded-up minutes.
    return if (nbOfMinutes == 0L) {
        "${timeInSeconds.roundToInt()} sec"
    } else if (nbOfHours == 0L) {
        "$roundedNbOfMinutes min"
    }
    else
    {
        // An exact hour such as 3_600_000 ms leaves 60 - 60 = 0, so only "1 h" is shown.
        val remainingNbOfMinutes = roundedNbOfMinutes - TimeUnit.HOURS.toMinutes(nbOfHours)

        if(remainingNbOfMinutes > 0)
            "$nbOfHours h $remainingNbOfMinutes min"
        else
            "$nbOfHours h"
    }
}

/**
 * Formats the elapsed time of a media
 *
 * Parameters:
 *
 *         @param elapsed    - the position in the track.
 *
 *         @return - the time formatted.
 */
fun formatElapsedTime(elapsed: Long, format: String, timeUnit: TimeUnit = TimeUnit.SECONDS): String {
    // elapsed is first converted from timeUnit to whole seconds, and sub-second parts are dropped.
    val elapsedInSeconds = timeUnit.toSeconds(elapsed)
    val hours = elapsedInSeconds / 3_600
    val minutes: Long = (elapsedInSeconds - 3_600 * hours) / 60
    val seconds = elapsedInSeconds % 60
    // Below one hour, everything before the minutes token is cut away, which removes the hours
    // part and its separator. With "HH:MM:SS", 3725 s gives "1:02:05" and 125 s gives "02:05". If
    // the format has no HH, hours are never shown and minutes wrap within the hour.
    val template = when {
        hours >= 1 ->
            format.replace("HH", hours.toString())

        format.contains("MM") ->
            "MM${format.substringAfter("MM")}"

        else ->
            "mm${format.substringAfter("mm")}"
    }

    // Uppercase tokens are zero-padded to two digits and lowercase ones are not, so "mm:ss" with
    // 125 s gives "2:5".
    return template
        .replace("MM", "%02d".format(minutes))
        .replace("mm", minutes.toString())
        .replace("SS", "%02d".format(seconds))
        .replace("ss", seconds.toString())
}

/**
 * Returns the first four characters when the receiver has at least four, such as "2019-05-03"
 * giving "2019". Null or shorter text gives "".
 */
fun String?.yearPrefix(): String {
    return if (this?.length ?: 0 >= 4) {
        this?.substring(0, 4) ?: ""
    }
    else
    {
        ""
    }
}

/**
 * Returns null unless both a non-blank version and an increment other than -1 are stored. The
 * stored Long increment is narrowed to Int.
 */
fun PreferencesStore.getConfigMetaDto() : ConfigMetaDto? = run {

    val configVersion = getString("CONFIG_VERSION", null)

    val configIncrement = getLong("CONFIG_INCREMENT", -1).let { it?.toInt() ?: -1 }

    if(configVersion.isNullOrBlank() || configIncrement == -1)
        return null

    // A missing, empty or unknown environment name makes valueOf throw, and the result falls back
    // to PROD.
    val configEnvironment = try{
        val configEnvironmentString  = getString("CONFIG_ENVIRONMENT", "")
        Environment.valueOf(configEnvironmentString ?: "")
    }
    catch (e: Exception){
        Environment.PROD
    }

    return ConfigMetaDto(configEnvironment,
        configVersion,
        configIncrement)
}

/**
 * Every missing string becomes "" and a missing delay becomes 0, so the result is never null,
 * though its fields may be empty.
 */
fun PreferencesStore.getConnectConfigDto() : ConnectConfigDto =
    ConnectConfigDto(
        getString("CONNECT_AUTH_ENDPOINT", "") ?: "",
        getString("CONNECT_CALLBACK", "") ?: "",
        getString("CONNECT_CLIENT_ID", "") ?: "",
        getString("CONNECT_CLIENT_SECRET", "") ?: "",
        getString("CONNECT_DISCONNECT_CALLBACK", "") ?: "",
        getString("CONNECT_DISCONNECT_ENDPOINT", "") ?: "",
        getString("CONNECT_GUEST_CLIENT_ID", "") ?: "",
        getString("CONNECT_GUEST_CLIENT_SECRET", "") ?: "",
        getString("CONNECT_GUEST_TOKEN_URL", "") ?: "",
        getString("CONNECT_TOKEN_ENDPOINT", "") ?: "",
        getString("CONNECT_URL", "") ?: "",
        getString("CONNECT_REGISTER_ENDPOINT", "") ?: "",
        getString("CONNECT_THEME", "") ?: "",
        getString("CONNECT_HOST", "") ?: "",
        getString("CONNECT_NATIVE_WEBVIEW_QUERY_PARAM", "") ?: "",
        getString("CONNECT_LOGOUT_QUERY_PARAM", "") ?: "",
        getInt("OFFLINE_DISCONNECTION_DELAY_DAYS", 0) ?: 0
    )

/**
 * Typologies are matched to TypologyEnum by constant name. Any name with no counterpart there
 * becomes UNKNOWN.
 */
fun EntityTypology.toTypology() : TypologyEnum = try {
    TypologyEnum.valueOf(this.toString())
}
catch (e: Exception){
    TypologyEnum.UNKNOWN
}

/**
 * Prefers externalId when it is non-blank, otherwise uses pfuId, and uses "" when both are absent.
 */
fun LibraryItem.resolveId() : String = (if(this.externalId.isNullOrBlank()) this.pfuId else this.externalId)
    ?: ""

/**
 * Maps a network image DTO to a media image DTO.
 */
fun Image.toImageDto(): ImageDto {

    // Crop identifiers as they appear in the crop list. Identifiers not listed here are ignored by
    // the when below.
    val media1x1 = "1x1"
    val media4x3 = "4x3"
    val media16x9 = "16x9"
    val mediaThumbnail = "THUMBNAIL"
    val mediaSmall = "SMALL"
    val mediaMedium = "MEDIUM"
    val mediaLarge = "LARGE"
    val mediaExtraLarge = "EXTRA_LARGE"
    val mediaMega = "MEGA"

    // Sizes start as "" rather than null, so a size that no crop fills stays an empty string.
    // image1x1 stays null.
    var thumbnail: String? = ""
    var small: String? = ""
    var medium: String? = ""
    var large: String? = ""
    var extraLarge: String? = ""
    var mega: String? = ""
    var url1x1: String? = null

    // When no crop exists, default url is to be used
    if (this.crops.isNullOrEmpty()) {
        thumbnail = this.url
        small = this.url
        medium = this.url
        large = this.url
        extraLarge = this.url
        mega = this.url
    } else {
        // Crops are applied in list order and later ones overwrite earlier ones. A LARGE crop
        // listed before a 4x3 crop is replaced by the resized 4x3 url, while one listed after it
        // wins.
        this.crops.forEach { image ->

            when (image.identifier) {

                media1x1 -> url1x1 = image.url
                media4x3 -> {
                    // A 4x3 crop fills every size with one resized url. extraLarge and mega reuse
                    // the thumbnail value.
                    thumbnail = appendUrlParameters(image.url, "size=600x480&quality=72")
                    small = appendUrlParameters(image.url, "size=600x480&quality=72")
                    medium = appendUrlParameters(image.url, "size=600x480&quality=72")
                    large = appendUrlParameters(image.url, "size=600x480&quality=72")
                    extraLarge = thumbnail
                    mega = thumbnail
                }

                // A 16x9 crop fills medium and larger sizes but leaves thumbnail and small alone.
                // With crops [4x3 "a", 16x9 "b"], thumbnail and small come from "a" and medium up
                // to mega come from "b".
                media16x9 -> {
                    medium = appendUrlParameters(image.url, "size=600x480&quality=72")
                    large = medium
                    extraLarge = medium
                    mega = medium
                }

                mediaMega -> mega = image.url
                mediaExtraLarge -> extraLarge = image.url
                mediaLarge -> large = image.url
                mediaMedium -> medium = image.url
                mediaSmall -> small = image.url
                mediaThumbnail -> thumbnail = image.url
            }
        }
    }

    return ImageDto(
        thumbnail = thumbnail,
        small = small,
        medium = medium,
        large = large,
        extralarge = extraLarge,
        mega = mega,
        credit = this.credit ?: "",
        image1x1 = url1x1
    )
}

/**
 * Uses '&' when the url already has a query, so "x.jpg?v=2" becomes
 * "x.jpg?v=2&size=600x480&quality=72".
 */
private fun appendUrlParameters(url: String, params: String): String {
    return if (url.contains("?")) "$url&$params" else "$url?$params"
}

/**
 * Builds an image DTO that uses the given url for every size.
 */
fun imageDtoFromUrl(image: String?): ImageDto {
    // Only the size fields are set, and the other constructor parameters keep their declared
    // defaults.
    return ImageDto(
        thumbnail = image,
        small = image,
        medium = image,
        large = image,
        extralarge = image,
        mega = image
    )
}

/**
 * Maps a network ProgressionBody to a media ProgressionDto.
 */
fun ProgressionBody.toProgressionDto() = ProgressionDto(
    id = contentId ?: "",
    progress = progress?.toDouble(),
    typology = TypologyEnum.UNKNOWN
)

/**
 * Maps a network VersionStatus DTO to a media Version status DTO.
 */
fun VersionStatus.toVersionStatusDto() = VersionStatusDto(
    appUpdateState = when {
        // forceUpdate is checked first, so FORCE wins when both flags are set.
        forceUpdate -> AppUpdateState.FORCE
        suggestUpdate -> AppUpdateState.SUGGESTED
        else -> AppUpdateState.NONE
    },
    suggestedVersion = suggestedVersion ?: ""
)
/**
 * The expression reduces to isEditorial or isFeatured == true, so featured playlists count as
 * editorial. A null isFeatured counts as false.
 */
fun PlaylistDetailsDto.isEditorial(): Boolean =
    isEditorial || (!isEditorial && isFeatured == true)

/**
 * Returns true if a list is null or empty.
 *
 * @param <T> the object type
 *
 * @return true if the list is null or empty
 */

fun <T> List<T>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

/**
 * Truncates provided [text] to it's first [limit] characters
 *
 * @param text The text to truncate
 * @param limit The amount of characters to keep
 * @return The truncated text or the input text if it's length does not exceed [limit]
 */
fun truncateText(text: String, limit: Int): String {
    // The result is limit + 1 characters long because of the ellipsis: "abcdef" with 3 gives
    // "abc…". A negative limit makes take throw IllegalArgumentException.
    return if (text.length > limit) {
        text.take(limit) + "\u2026"
    } else {
        text
    } // Returns original text if below the limit
}

/**
 * Updates are handled by VisibilityObserver with the given layout, and the observation ends with
 * lifecycleOwner.
 */
fun observeLoading(lifecycleOwner: LifecycleOwner, viewModel: VersionStatusViewModel, progressBarLayout: View) {
    viewModel.versionStatusLoadedLiveData.observe(lifecycleOwner, VisibilityObserver<Boolean>(progressBarLayout))
}

fun observeErrors(fragment: Fragment, viewModel: VersionStatusViewModel) {
    // viewLifecycleOwner ties the observation to the fragment's view rather than the fragment. It
    // throws IllegalStateException if called before the view exists or after it is destroyed.
    viewModel.versionStatusLiveData.observe(fragment.viewLifecycleOwner, FragmentContextObserver<SingleEvent<Exception>>(fragment))
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // The source LiveData is handed to OnceObserver along with the caller's observer.
    observe(lifecycleOwner, OnceObserver(this, observer))
}

fun <T> Fragment.observeViewModel(data: LiveData<T>, observer: Observer<T>) {
    // Has the same precondition as observeErrors: the fragment's view must exist when this is
    // called.
    data.observe(viewLifecycleOwner, observer)
}

fun PreferencesStore.setUserSubscriptions(subscriptions: List<String>) {
    // The whole stored set is replaced. Duplicates collapse and list order is not kept. A
    // non-empty list leaves IS_SUBSCRIBED untouched.
    putStringSet("USER_SUBSCRIPTIONS", subscriptions.toSet())
    // Without any subscription the user is no longer subscribed
    if (subscriptions.isEmpty()) {
        putBoolean("IS_SUBSCRIBED", false)
    }
}

/**
 * Order comes from the stored set, not from the list given to setUserSubscriptions. Nothing stored
 * gives an empty list.
 */
fun PreferencesStore.getUserSubscriptions(): List<String> =
    getStringSet("USER_SUBSCRIPTIONS", null)?.toList() ?: emptyList()

/**
 * Maps a network entity to its content DTO, or null when the entity type isn't handled.
 */
fun BaseEntity.toContentDto(loggerService: Logger2): LibraryItem? = when (this) {
    is Entity -> when (this) {
        is VideoEntity -> VideoDto(
            id?.toString() ?: "",
            slug ?: "",
            source,
            adContext,
            episodeNumber,
            name ?: "",
            longDescription,
            image = thumbnailImage?.toImageDto(),
            activationDate = activationDate?.toString(),
            expirationDate = expirationDate?.toString(),
            channel = channel?.name ?: "",
            parentalRating = parentalRating,
            videoShowDto = videoShow?.let { EntityDtoMapperKt.toVideoShowDto(it, loggerService) },
            referenceId = referenceId ?: "",
            typology = typology?.toTypology() ?: TypologyEnum.VIDEO,
            duration = durationMillis ?: 0L,
            subTypology = subTypology?.name ?: "",
            nextVideo = nextVideo?.let { EntityDtoMapperKt.toVideoDto(it) },
            channelLogoUrl = channel?.logo?.url ?: "",
            vamContext = vamContext?.filterValues { it != null } ?: emptyMap()
        )

        is VideoShowEntity -> EntityDtoMapperKt.toVideoShowDto(this, loggerService)

        is VideoSeasonEntity -> VideoSeasonDto(
            id?.toString() ?: "",
            seasonNumber,
            associatedEntities?.let { EntityDtoMapperKt.toContentListDtoList(it, loggerService, null) } ?: emptyList(),
            typology?.toTypology() ?: TypologyEnum.VIDEO_SEASON
        )

        is VideoStreamEntity -> EntityDtoMapperKt.toVideoStreamDto(this)

        is ContainerEntity -> toContentListDto(loggerService, null)

        is ChannelEntity -> {
            // The id is computed first because it is also passed as the parent id of the channel's
            // child lists.
            val channelId = id?.toString() ?: ""
            val channelSlug = slug ?: ""
            val channelSource = source ?: ""
            val channelTypology = typology?.toTypology() ?: TypologyEnum.CHANNEL
            val contents = associatedEntities?.let { EntityDtoMapperKt.toContentListDtoList(it, loggerService, channelId) } ?: emptyList()
            // Each image takes the large size from toImageDto. The raw url, and then "", are used
            // only when that size is null.
            ChannelDetailsDto(
                channelId,
                channelSlug,
                channelSource,
                channelTypology,
                name ?: "",
                description ?: "",
                videoStream?.let { EntityDtoMapperKt.toVideoStreamDto(it) },
                mainImage?.toImageDto()?.large ?: mainImage?.url ?: "",
                secondaryImage?.toImageDto()?.large ?: secondaryImage?.url ?: "",
                contents
            )
        }

        is PageEntity -> EntityDtoMapperKt.toPageDto(this, loggerService)

        is StoryEntity -> if (typology == EntityTypology.STORY) {
            // A StoryEntity becomes a DTO only when its typology is exactly STORY.
            StoryDto(
                id = id?.toString() ?: "",
                typology = typology?.toTypology() ?: TypologyEnum.STORY,
                slug = slug ?: "",
                source = source ?: "",
                mainPhoto = mainPhoto?.toImageDto(),
                secondaryPhoto = secondaryPhoto?.toImageDto(),
                // HTML tags are stripped from the authoring info
                authoringInfo = authoringInfo?.let { Regex("<.*?>").replace(it, "") },
                authors = authors?.mapNotNull { author ->
                    author?.let {
                        // An author with a first name becomes "first last", and one without
                        // becomes the last name alone. Null authors and null results are dropped
                        // by mapNotNull.
                        if (!it.firstName.isNullOrEmpty()) "${it.firstName} ${it.lastName}" else it.lastName
                    }
                },
                smallHeadline = smallHeadline ?: "",
                headline = headline ?: "",
                lead = lead ?: "",
                strapline = strapline ?: "",
                subHeadline = subHeadline ?: "",
                webBodyContent = webBodyContent,
                mobileBodyContent = mobileBodyContent,
                publicationDateMilliSec = activationDate?.toEpochSecond()?.let { it * 1000L },
                publicationDate = activationDate?.toString() ?: "",
                lastUpdateDate = lastUpdateDate?.toString() ?: "",
                categories = categories
            )
        } else {
            // Any other story typology is reported as unhandled, just like unknown entity types.
            null
        }

        is ArtistEntity -> ArtistDto(
            id?.toString() ?: "",
            idQobuz ?: "",
            typology?.toTypology() ?: TypologyEnum.MUSIC_ARTIST,
            image?.toImageDto(),
            image?.toImageDto(),
            name ?: "",
            biography = biography?.let { BiographyDto(it.summary, it.content, null, null) },
            slug = slug ?: "",
            associatedContent = associatedEntities?.let { EntityDtoMapperKt.toContentListDtoList(it, loggerService, null) } ?: emptyList()
        )

        is AlbumEntity -> AlbumDto(
            id?.toString() ?: "",
            idQobuz ?: "",
            typology?.toTypology() ?: TypologyEnum.MUSIC_ALBUM,
            image?.toImageDto(),
            name ?: "",
            tracksCount ?: 0,
            durationSeconds ?: 0L,
            (releaseDate?.toString() ?: "").yearPrefix(),
            genre?.name,
            genre?.id,
            ArtistDto(
                "",
                artist?.idQobuz ?: "",
                TypologyEnum.MUSIC_ARTIST,
                null,
                null,
                artist?.name,
                null,
                null,
                artist?.slug ?: ""
            ),
            tracks.map { EntityDtoMapperKt.toAudioTrackDto(it, this) },
            AlbumLabelDto(musicLabel?.idQobuz?.toString() ?: "", musicLabel?.name ?: ""),
            DetailsDescriptionDto(name ?: "", description ?: "", copyright ?: ""),
            source ?: "",
            slug ?: ""
        )

        is PlaylistEntity -> PlaylistDetailsDto(
            id?.toString() ?: "",
            idQobuz ?: "",
            typology?.toTypology() ?: TypologyEnum.MUSIC_PLAYLIST,
            mozaicImages?.map { it.toImageDto() } ?: emptyList(),
            // Falls back to the first mosaic image when there is no primary image
            primaryImage?.let { PrimaryImageDto(it.url) }
                ?: mozaicImages?.firstOrNull()?.let { PrimaryImageDto(it.url) },
            name ?: "",
            description ?: "",
            isPublic,
            isEditorial,
            isFeatured,
            tracksCount ?: 0,
            durationSeconds ?: 0L,
            slug ?: "",
            tracks?.associatedEntities?.filterIsInstance<TrackEntity>()?.map { EntityDtoMapperKt.toAudioTrackDto(it, null) }
                ?: emptyList()
        )

        is TrackEntity -> EntityDtoMapperKt.toAudioTrackDto(this, null)

        else -> null
    }

    is PresentationEntity -> EntityDtoMapperKt.toPresentationContentDto(this)

    else -> null
}

/**
 * parentId is stored as "" when null. Child entities are converted by
 * EntityDtoMapperKt.toContentDtoList.
 */
fun ContainerEntity.toContentListDto(loggerService: Logger2, parentId: String?): ContentListDto {
    val listId = id?.toString() ?: ""
    val contents = EntityDtoMapperKt.toContentDtoList(associatedEntities, loggerService)
    val listName = name ?: ""
    // A HERO or MOSAIC subtype takes precedence. Otherwise any link presentation child makes the
    // list LINK, and everything else is STANDARD.
    val listType = when {
        // Subtypes are compared by constant name, so they are mapped onto ContentListTypeEnum
        // across enum types.
        subType?.name == ContentListTypeEnum.HERO.name -> subType.name
        subType?.name == ContentListTypeEnum.MOSAIC.name -> subType.name
        associatedEntities.any { it is LinkPresentationEntity } -> ContentListTypeEnum.LINK.name
        else -> ContentListTypeEnum.STANDARD.name
    }

    // listType is always one of the four names taken from ContentListTypeEnum, so valueOf here
    // cannot fail.
    return ContentListDto(
        listId,
        contents,
        listName,
        ContentListTypeEnum.valueOf(listType),
        "",
        parentId ?: "",
        lazyFetch ?: false,
        slug ?: "",
        next,
        mosaicRows?.let { MosaicRowsDto(it.screenSizeXS, it.screenSizeS, it.screenSizeL) },
        typology?.toTypology() ?: TypologyEnum.UNKNOWN
    )
}

/**
 * Creates a new track download task in PENDING state. The other three arguments are null.
 */
fun AudioTrackDto.toDownloadTaskDto() =
    DownloadTaskDto(idQobuz, null, MediaType.TRACK, DownloadState.PENDING, null)

/**
 * The container is shown for any non-null state other than NONE.
 */
fun bindDownloadState(layout: View, progressBar: ProgressBar, imageView: ImageView, state: DownloadState?) {
    layout.visibility = if (state != null && state != DownloadState.NONE) View.VISIBLE else View.GONE
    // The icon's visibility follows the declaration order of the download states
    imageView.visibility = when (state?.ordinal) {
        0, 1 -> View.INVISIBLE
        2, 3 -> View.VISIBLE
        else -> View.GONE
    }
    // The error drawable is used only for ERROR, and every other state gets the downloaded
    // drawable.
    imageView.setImageResource(
        if (state == DownloadState.ERROR) R.drawable.ic_download_error else R.drawable.ic_downloaded
    )
    // The spinner shows only while the state is PENDING or DOWNLOADING.
    progressBar.visibility =
        if (state == DownloadState.PENDING || state == DownloadState.DOWNLOADING) View.VISIBLE else View.GONE
}

/**
 * Dismisses each DialogFragment attached directly to the activity's fragment manager. Dialogs held
 * by child fragment managers are not in this list.
 */
fun FragmentActivity.closeAllOpenedDialogFragments() {
    supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>()
        .forEach { it.dismiss() }
}

/**
 * Returns a copy of [response] holding the given playlists, only the first three for the first search type.
 */
fun addPlaylistsToSearchResponse(
    response: MusicSearchResponse?,
    playlists: List<PlaylistDetailsDto>?,
    searchType: SearchType
): MusicSearchResponse? {
    // Ordinal 0 keeps at most three playlists, ordinal 1 keeps all of them, and any other ordinal
    // throws NoWhenBranchMatchedException.
    val shownPlaylists = when (searchType.ordinal) {
        0 -> playlists?.take(3)
        1 -> playlists
        else -> throw NoWhenBranchMatchedException()
    }
    // The count is the full list size even when trimmed: 10 playlists under ordinal 0 give 3 items
    // and a count of 10.
    val container = PlaylistDtoContainer(shownPlaylists ?: emptyList(), playlists?.size ?: 0)
    // A null response gives null. Otherwise tracks, albums and artists are kept and the playlists
    // are replaced.
    return response?.let { MusicSearchResponse(it.tracks, it.albums, it.artists, container) }
}

/**
 * submit().get() blocks the caller until the bitmap is ready. Glide rejects this call on the main
 * thread, and placeholder must be non-null or the !! throws.
 */
fun loadBitmap(context: Context, placeholder: Int?, url: String?): Bitmap =
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(placeholder!!)
        .submit()
        .get()

fun showErrorToast(context: Context?, event: SingleEvent<out Exception>) {
    // Nothing is shown once the event is handled. QuietIoException gets the connectivity
    // message, and any other exception gets the generic one.
    if (!event.hasBeenHandled) {
        val message = if (event.content is QuietIoException) {
            context?.getString(R.string.no_network_connection_error)
        } else {
            context?.getString(R.string.generic_server_error)
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.hideKeyboard() {
    activity?.let { activity ->
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing focus keeps the field from reopening the keyboard on its own focus handling.
        view.clearFocus()
    }
}

/**
 * JvmOverloads generates Java overloads for the trailing default parameters.
 */
@JvmOverloads
fun loadImage(
    imageView: ImageView?,
    placeholder: Int? = null,
    url: String?,
    downsampleStrategy: DownsampleStrategy? = null,
    resourceId: Int? = null,
    transformation: Transformation<Bitmap>? = null
) {
    // A null view makes the call a no-op, so callers may pass views that are not bound yet.
    if (imageView == null) return

    val manager = Glide.with(imageView.context)
    // A local resource takes precedence over the url
    val builder = resourceId?.let {
        manager.load(it)
    } ?: manager.load(url)

    // Each optional setting is passed to the builder only when it is non-null.
    placeholder?.let { builder.placeholder(it) }
    downsampleStrategy?.let { builder.downsample(it) }
    transformation?.let { builder.apply(RequestOptions().transform(it)) }

    // into starts the load and replaces any earlier Glide request on the same view.
    builder.into(imageView)
}

/**
 * Scales the image to fit within the view while keeping its aspect ratio.
 */
fun loadImageFitCenter(imageView: ImageView?, placeholder: Int?, url: String?) {
    loadImage(imageView, placeholder, url, DownsampleStrategy.FIT_CENTER)
}

/**
 * Falls back to the app placeholder unless the caller passes another one or null.
 */
fun loadImageWithPlaceholder(imageView: ImageView?, url: String?, placeholder: Int? = R.drawable.placeholder_app) {
    loadImageFitCenter(imageView, placeholder, url)
}

/**
 * The url is null, so the load is driven by resourceId alone.
 */
fun loadImageResource(imageView: ImageView?, placeholder: Int? = null, resourceId: Int?) {
    loadImage(imageView, placeholder, null, DownsampleStrategy.FIT_CENTER, resourceId)
}

fun openUrl(context: Context, url: String) {
    try {
        // The url is first opened exactly as given.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        val uri = Uri.parse(url)
        // Retries with an explicit scheme when the url has none
        val fixedUri = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("https://$url")
        } else {
            uri
        }
        // An ActivityNotFoundException from this second attempt is not caught and reaches the
        // caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, fixedUri))
    }
}
