package app.mapper

import app.entity.moshi.EntityMoshiBuilder
import app.logging.Logger2
import app.media.mapper.EntityDtoMapperKt
import catalog.api.CatalogService
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity
import com.sydarix.pfu.mobile.service.v2.model.PageEntity
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.library.ContentListTypeEnum
import com.sydarix.qub.common.media.dto.TypologyEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.BackendStandIn

/**
 * The catalog's JSON (home, search suggestions, entities, library) decodes through the app's own
 * Moshi builder and maps through its mappers into the DTOs the screens show.
 */
class CatalogDecodingTest {
    private val backend = BackendStandIn().start()
    /**
     * The base URL ends in a slash, so Retrofit resolves the service's relative paths under
     * /mobile-service/v2/.
     */
    private val catalog = Retrofit.Builder()
        .baseUrl(backend.baseUrl() + "/mobile-service/v2/")
        .addConverterFactory(MoshiConverterFactory.create(EntityMoshiBuilder.instance.build()))
        .build()
        .create(CatalogService::class.java)

    /** Fails the test on any mapping error the mappers log and skip. */
    private val logger = object : Logger2 {
        // Info and warning messages are ignored, so only errors break a test.
        override fun logInfo(message: String, vararg args: Any?) {}
        override fun logWarning(message: String, vararg args: Any?) {}
        override fun logError(message: String, vararg args: Any?) = fail(message)
        override fun logException(throwable: Throwable) = throw throwable
        // The exception variants rethrow the throwable itself, so its own stack trace is shown.
        override fun logExceptionMessage(throwable: Throwable, message: String, vararg args: Any?) = throw throwable
    }

    @After
    fun stop() = backend.close()

    /**
     * The !! makes a missing page body fail with a NullPointerException before any mapping starts.
     */
    private fun page(entity: PageEntity?): PageDto = EntityDtoMapperKt.toPageDto(entity!!, logger)

    @Test
    fun homeRowsMapToTheirListTypesAndCards() = runBlocking {
        val home = page(catalog.getHome("TELE", 2).body())
        assertEquals("HOMEPAGE", home.type)
        // Rows keep the server's order, and the last row has an empty title and the STANDALONE
        // type.
        assertEquals(listOf("À la une", "Émissions", "Chaînes", "Raccourcis", "Musique", ""), home.associatedContent.map { it.title })
        assertEquals(listOf(ContentListTypeEnum.HERO, ContentListTypeEnum.STANDARD, ContentListTypeEnum.MOSAIC,
            ContentListTypeEnum.LINK, ContentListTypeEnum.STANDARD, ContentListTypeEnum.STANDALONE),
            home.associatedContent.map { it.contentListType })
        val hero = home.associatedContent[0]
        // maxCarouselItems cuts each row, and the next page of the row is named
        assertEquals(2, hero.contents.size)
        // The next link keeps the row's slug and resumes at offset 2 with the same count of 2,
        // right after the two items shown.
        assertEquals("entities?slug=a-la-une&offset=2&count=2", hero.next)
        val video = hero.contents[0] as VideoDto
        assertEquals("le-banquier-episode-1", video.slug)
        assertEquals("Le Banquier — Épisode 1", video.title)
        assertEquals(2580000L, video.duration)
        assertEquals(backend.baseUrl() + "/images/100.png", video.image?.large)
        assertEquals(TypologyEnum.VIDEO_SHOW, hero.contents[1].typology)
        // The third row, the mosaic, keeps its large-screen size of 3.
        assertEquals(3, home.associatedContent[2].mosaicRows?.screenSizeL)
    }

    @Test
    fun searchSuggestionsIsAPageOfRows() = runBlocking {
        val suggestions = page(catalog.getSearchSuggestions("TELE").body())
        assertEquals("SEARCH_SUGGESTIONS", suggestions.type)
        assertEquals(listOf("salut-bonjour", "le-banquier-episode-2"),
            suggestions.associatedContent.single().contents.map { it.contentSlug })
    }

    @Test
    fun videoEntityMapsWithItsShowChannelAndNextEpisode() = runBlocking {
        // The slug goes in the fourth argument, as in ShowViewModel's call, but here the last two
        // flags are false.
        val entity = catalog.getEntities(null, null, null, "le-banquier-episode-1", false, null, null, false, false).body()!!
        val video = entity.toContentDto(logger) as VideoDto
        assertEquals("ref-100", video.referenceId)
        assertEquals("TVA", video.channel)
        assertEquals("Le Banquier", video.videoShowDto?.title)
        assertEquals("le-banquier-episode-2", video.nextVideo?.slug)
        assertEquals("2021-01-04T20:00Z", video.activationDate)
        val last = catalog.getEntities(null, null, null, "le-banquier-episode-4", false, null, null, false, false).body()!!
        // The last episode maps with a null nextVideo rather than failing or logging an error.
        assertNull((last.toContentDto(logger) as VideoDto).nextVideo)
    }

    @Test
    fun anAlbumWithoutAGenreMapsWithItsTracks() {
        // Built inline to test an album with no genre; the discriminator field names the entity
        // class that Moshi decodes.
        val json = """{"discriminator": "AlbumEntity", "id": 803, "idQobuz": "9003", "slug": "sans-genre", "name": "Sans genre", "typology": "MUSIC_ALBUM",
            "tracks": [{"discriminator": "TrackEntity", "id": 1201, "idQobuz": "5201", "name": "Piste", "typology": "MUSIC_TRACK"}]}"""
        val album = EntityMoshiBuilder.instance.build().adapter(BaseEntity::class.java).fromJson(json)!!.toContentDto(logger) as AlbumDto
        assertEquals(listOf("5201"), album.tracks?.map { it.idQobuz })
        // The track's album has no genre id, and mapping it logs no error, since an error would
        // fail the test.
        assertNull(album.tracks?.single()?.album?.genreId)
    }

    @Test
    fun rowEntityIsPagedByOffsetAndCount() = runBlocking {
        // Offset 2 and count 2 are the sixth and seventh arguments, and the row comes back with
        // exactly two contents.
        val rest = catalog.getEntities(null, null, null, "emissions", false, 2, 2, false, false).body()!!
        val row = rest.toContentDto(logger) as com.sydarix.qub.common.media.dto.library.ContentListDto
        assertEquals(listOf("le-banquier-episode-1", "le-banquier-episode-2"), row.contents.map { it.contentSlug })
    }

    @Test
    fun libraryHoldsTheFavouritesOfTheAskedTypes() = runBlocking {
        backend.catalog.favourites.addAll(listOf(100L, 200L, 201L))
        val shows = EntityDtoMapperKt.toContentDtoList(catalog.getLibrary("TELE", listOf("VIDEO_SHOW"), 10, 0).body()!!, logger)
        // newest first
        assertEquals(listOf("Salut Bonjour", "Le Banquier"), shows.map { (it as VideoShowDto).title })
        // With no type filter, count 1 at offset 1 skips the newest favourite and returns the next
        // one, le-banquier.
        val all = EntityDtoMapperKt.toContentDtoList(catalog.getLibrary("TELE", emptyList(), 1, 1).body()!!, logger)
        assertEquals(listOf("le-banquier"), all.map { it.contentSlug })
    }
}
