/*
 * Holds the fields shared by library content items and moves them to and from a loosely typed
 * key/value map. fromMap fills the current instance from raw map values: it turns scalars into
 * text with toString and parses enum names, falling back when a name is not recognised. toMap
 * writes the same keys back, reading most of them through getters, so subclass overrides and
 * empty-string defaults are what get stored. Several fields are private, with explicit setters and
 * open getters, so subclasses can change what is reported without changing what is stored.
 * withBase copies another item's values onto this instance, and properties such as contentId,
 * adUnit and currentPermissionDetails are worked out from the stored fields each time they are
 * read.
 */
package com.sydarix.qub.common.media.dto.library

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.ContentOwnerEnum
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto
import com.sydarix.qub.common.media.dto.InterestsDto
import com.sydarix.qub.common.media.dto.PermissionDetailsDto
import com.sydarix.qub.common.media.dto.RatioImageDto
import com.sydarix.qub.common.media.dto.SourceReferenceDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.VideoDto
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import ni.ExtraData
import mapping.MapSerializable
import download.DownloadableItem

@Keep
abstract class ContentDto : MapSerializable {
    var absoluteUrl : String? = null
    var activationDate : String? = null
    /**
     * Starts as an empty map, so until a context is set adUnit yields "" and licenser yields null.
     */
    private var _adContext : Map<String, String>? = mapOf()
    var associatedEntities : List<ContentListDto> = listOf()
    private var _description : String? = ""
    var expirationDate : String? = null
    var id :  String = ""
    var secondaryId : String = ""
    private var _interests : InterestsDto? = null
    /**
     * _label and _description start as "", while the other label and slug fields start as null;
     * their public getters turn null into "" in every case.
     */
    private var _label : String? = ""
    private var _secondaryLabel : String? = null
    private var _slug : String? = null
    private var _containerSlug : String? = null
    private var _tertiaryLabel : String? = null
    var mainImages : List<RatioImageDto>? = null
    var next : String? = null
    var owner : ContentOwnerEnum? = null
    var permissionGroups : List<String> = listOf()
    var permissionId : String? = null
    var permissionInformationMap : Map<String, Map<String,PermissionDetailsDto>>? = mapOf()
    var progress : Double? = null
    var secondarySlug : String? = null
    private var _source: String = ""
    private var _sourceReference : SourceReferenceDto? = null
    var sponsors : List<ExternalLinkPresentationDto>? = null
    var subImages : List<RatioImageDto>? = null
    var displayableTag: String? = null
    var videoPreviewHorizontal : VideoDto? = null
    var videoPreviewVertical : VideoDto? = null
    var teaserMode  : Boolean = false
    open var parentAlias : String? = null
    /**
     * Nullable so that a setter call can store null; the isContinuousListeningEnabled getter
     * reports null as false.
     */
    private var _isContinuousListeningEnabled : Boolean? = false

    /**
     * These open getters sit over private backing fields, so a subclass override changes what
     * toMap, withBase, adUnit, licenser and sourceCode read, while the stored field stays as it
     * is.
     */
    open val adContext : Map<String, String>?
        get() {
            return _adContext
        }

    open val interests : InterestsDto?
        get() {
            return _interests
        }

    open val source : String
        get() {
            return _source
        }

    open val sourceReference : SourceReferenceDto?
        get() {
            return _sourceReference
        }

    /**
     * Defaults to id; contentId falls back to this value whenever externalId is null or blank.
     */
    open val pfuId : String
        get() {
            return id
        }

    private var _typology  = TypologyEnum.UNKNOWN

    open val typology : TypologyEnum
        get() {
            return _typology
        }

    val secondaryLabel : String
        get() {
            return _secondaryLabel ?: ""
        }

    val tertiaryLabel : String
        get() {
            return _tertiaryLabel ?: ""
        }

    open var extraData : ExtraData? = null
    open val slug : String
        get() { return _slug ?: "" }

    val containerSlug : String
        get() { return _containerSlug ?: "" }


    val label : String
        get() { return _label ?:"" }

    val description : String
        get() { return _description ?:"" }

    open val createdLocalAt :Date? = null

    open val isMultiColumn : Boolean
        get() {
            return false
        }

    fun setAdContext(adContext : Map<String, String>?){
        _adContext = adContext
    }

    fun setInterests(interests : InterestsDto?){
        _interests = interests
    }

    fun setSource(source : String){
        _source = source
    }

    fun setSourceReference(sourceReference : SourceReferenceDto?){
        _sourceReference = sourceReference
    }

    fun setTypology(typology : TypologyEnum){
        _typology = typology
    }

    fun setLabel(label : String?){
        _label = label
    }
    
    fun setSecondaryLabel(label : String?){
        _secondaryLabel = label
    }
    
    fun setContainerSlug(slug : String?){
        _containerSlug = slug
    }
    
    fun setSlug(slug : String?){
        _slug = slug
    }

    fun setDescription(description : String?){
        _description = description
    }

    fun setTertiaryLabel(tertiaryLabel : String?){
        _tertiaryLabel = tertiaryLabel
    }

    fun setIsContinuousListeningEnabled(enabled: Boolean?) {
        _isContinuousListeningEnabled = enabled
    }

    val images : List<RatioImageDto>?
    get() {
        return mainImages
    }

    /**
     * Defaults to absoluteUrl; isSharable tests this value, so overriding it also changes whether
     * the item counts as sharable.
     */
    open val absoluteUrlWithChildInfo : String?
    get() {
        return absoluteUrl
    }


    val activationDateTime: LocalDateTime?
    get() {
        // Null when activationDate is null; otherwise the text must match ISO_DATE_TIME, or parse
        // throws DateTimeParseException.
        return activationDate?.let {
            return LocalDateTime.parse(activationDate, DateTimeFormatter.ISO_DATE_TIME)
        }
    }

    /**
     * Missing context or a missing key gives "", whereas licenser returns null in the same case.
     */
    val adUnit: String
        get() {
            return adContext?.get(AD_CONTEXT_ATTRIBUTE_AD_UNIT_MOBILE) ?: ""
        }

    /**
     * A non-blank externalId wins; for example, externalId "  " is blank, so the result is pfuId,
     * which by default is id.
     */
    val contentId: String
        get() {
            return when {
                !externalId.isNullOrBlank() -> {
                    externalId ?: ""
                }
                else -> {
                    pfuId
                }
            }

        }

    open val mediaType : MediaTypeEnum?
    get() {
        return null
    }

    open val contentSlug : String
        get() {
            return slug
        }

    open val sourceCode : String?
    get() {
        return sourceReference?.code
    }

    val licenser: String?
        get() {
            return adContext?.get(AD_CONTEXT_ATTRIBUTE_LICENSER)
        }

    val listOfContentList : List<ContentListDto>
    get() {
        return associatedEntities
    }

    open val listOfDownloadable: List<DownloadableItem>?
    get() {
        return null
    }

    open val externalId : String?
    get() {
        return null
    }

    open val parentalWarning : Boolean
    get() {
        return false
    }

    open val followable : Boolean
    get() {
        return false
    }

    open val canPlayTrackSample : Boolean
    get() {
        return false
    }

    val title : String
    get() {
        return label
    }

    val isContinuousListeningEnabled : Boolean
    get() {
        return _isContinuousListeningEnabled ?: false
    }

    /**
     * True only when absoluteUrlWithChildInfo is neither null nor ""; with the default getter, an
     * absoluteUrl of "" gives false.
     */
    val isSharable: Boolean
    get() {
        return !absoluteUrlWithChildInfo.isNullOrEmpty()
    }

    /**
     * Looks up the entry for permissionId first, then, inside it, the entry keyed by the device's
     * value string, for example "TV"; a missing map or key at either level gives null.
     */
    fun currentPermissionDetails(deviceTypeEnum: DeviceTypeEnum) : PermissionDetailsDto? {
        return permissionInformationMap?.get(permissionId)?.get(deviceTypeEnum.value)
    }

    /**
     * Fills this instance in place and reads every key, even absent ones. A missing scalar key
     * gives null or the default shown on its line, and a value of another outer type fails the as?
     * cast, leaving a list empty or an object null.
     */
    override fun fromMap(map: Map<Any, Any?>): ContentDto? {
        absoluteUrl = map["absoluteUrl"]?.toString()
        activationDate = map["activationDate"]?.toString()
        setAdContext(map["adContext"] as? Map<String, String>)
        associatedEntities = map["associatedEntities"] as? List<ContentListDto> ?: listOf()
        setDescription(map["description"]?.toString())
        expirationDate = map["expirationDate"]?.toString()
        id = map["id"]?.toString() ?: ""
        secondaryId = map["secondaryId"]?.toString() ?: ""
        setInterests(map["interests"] as? InterestsDto)
        setLabel(map["label"]?.toString())
        mainImages = map["mainImages"] as? List<RatioImageDto>
        next = map["next"]?.toString()
        // Unknown enum names map to null
        owner = try {
            // A missing owner key becomes "" here, which enumValueOf also rejects, so it too ends
            // as null.
            enumValueOf<ContentOwnerEnum>(map["owner"]?.toString() ?: "")
        } catch (e: IllegalArgumentException) {
            null
        }
        permissionGroups = map["permissionGroups"] as? List<String> ?: listOf()
        permissionInformationMap = map["permissionInformationMap"] as?  Map<String, Map<String,PermissionDetailsDto>> ?: mapOf()
        progress = map["progress"]?.toString()?.toDouble()
        setSecondaryLabel(map["secondaryLabel"]?.toString())
        secondarySlug = map["secondarySlug"]?.toString()
        setSlug(map["slug"]?.toString())
        setSource(map["source"]?.toString() ?: "")
        setSourceReference(map["sourceReference"] as? SourceReferenceDto)
        sponsors = map["sponsors"] as? List<ExternalLinkPresentationDto>
        subImages = map["subImages"] as? List<RatioImageDto>
        setTertiaryLabel(map["tertiaryLabel"]?.toString())
        setTypology(
            try {
                // A missing or unrecognised name falls back to UNKNOWN, so typology is never null
                // after this call.
                enumValueOf<TypologyEnum>(map["typology"]?.toString() ?: "")
            } catch (e: IllegalArgumentException) {
                null
            } ?: TypologyEnum.UNKNOWN
        )
        videoPreviewHorizontal = map["videoPreviewHorizontal"] as? VideoDto
        videoPreviewVertical = map["videoPreviewVertical"] as? VideoDto
        displayableTag = map["displayableTag"]?.toString()
        teaserMode = map["teaserMode"] as? Boolean ?: false
        parentAlias = map["parentAlias"]?.toString()
        // A missing key casts to null and then falls back to false.
        setIsContinuousListeningEnabled(map["isContinuousListeningEnabled"] as Boolean? ?: false)
        _containerSlug = map["containerSlug"]?.toString()
        return null
    }

    /**
     * Label and slug entries go through getters, so null stored values are written as ""; for
     * example, a null _slug writes "slug" as "". containerSlug is written from the raw field and
     * can be null. owner and typology are written as their value strings.
     */
    override fun toMap(map: MutableMap<Any, Any?>) {
        map["absoluteUrl"] = absoluteUrl
        map["activationDate"] = activationDate
        map["adContext"] = adContext
        map["associatedEntities"] = associatedEntities
        map["description"] = description
        map["expirationDate"] = expirationDate
        map["id"] = id
        map["secondaryId"] = secondaryId
        map["interests"] = interests
        map["label"] = label
        map["mainImages"] = mainImages
        map["next"] = next
        map["owner"] = owner?.value
        map["permissionGroups"] = permissionGroups
        map["permissionInformationMap"] = permissionInformationMap
        map["progress"] = progress
        map["secondaryLabel"] = secondaryLabel
        map["secondarySlug"] = secondarySlug
        map["slug"] = slug
        map["source"] = source
        map["sourceReference"] = sourceReference
        map["sponsors"] = sponsors
        map["subImages"] = subImages
        map["tertiaryLabel"] = tertiaryLabel
        map["typology"] = typology.value
        map["videoPreviewHorizontal"] = videoPreviewHorizontal
        map["videoPreviewVertical"] = videoPreviewVertical
        map["parentAlias"] = parentAlias
        map["displayableTag"] = displayableTag
        map["teaserMode"] = teaserMode
        map["isContinuousListeningEnabled"] = isContinuousListeningEnabled
        map["containerSlug"] = _containerSlug
    }

    /**
     * T must match this object's runtime class; the cast is unchecked, so a mismatch shows up only
     * where the result is used as T. Values are read through base's getters, so base's overrides
     * and its null-to-"" defaults are stored here as plain values; for example, a base with a null
     * _tertiaryLabel leaves this instance with "".
     */
    fun <T : ContentDto> withBase(base: ContentDto): T {
        absoluteUrl = base.absoluteUrl
        activationDate = base.activationDate
        _adContext = base.adContext
        associatedEntities = base.associatedEntities
        _description = base.description
        expirationDate = base.expirationDate
        id = base.id
        secondaryId = base.secondaryId
        _interests = base.interests
        _label = base.label
        mainImages = base.mainImages
        next = base.next
        owner = base.owner
        permissionGroups = base.permissionGroups
        permissionInformationMap = base.permissionInformationMap
        progress = base.progress
        _secondaryLabel = base.secondaryLabel
        secondarySlug = base.secondarySlug
        _slug = base.slug
        _source = base.source
        _sourceReference = base.sourceReference
        sponsors = base.sponsors
        subImages = base.subImages
        _tertiaryLabel = base.tertiaryLabel
        _typology = base.typology
        videoPreviewHorizontal = base.videoPreviewHorizontal
        videoPreviewVertical = base.videoPreviewVertical
        // Takes the getter's value, so a null in base becomes false here.
        _isContinuousListeningEnabled = base.isContinuousListeningEnabled
        _containerSlug = base._containerSlug
        return this as T
    }

    /**
     * Keys looked up in adContext by licenser and adUnit.
     */
    companion object {
        private const val AD_CONTEXT_ATTRIBUTE_LICENSER = "licenser"
        private const val AD_CONTEXT_ATTRIBUTE_AD_UNIT_MOBILE = "ad_unit_mobile"
    }
}
