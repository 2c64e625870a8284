package app.search.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.MusicSearchResponse;

import kotlin.coroutines.Continuation;

/**
 * Single entry point for music search; the section, and the offset and size of a page (null for
 * the default first page), are passed along with the query.
 */
public interface MusicSearchRepository {
    Object searchMusic(String query, String section, Integer offset, Integer limit, Continuation<? super CommonResult<MusicSearchResponse>> continuation);
}
