package app.search.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.MusicSearchResponse;

import kotlin.coroutines.Continuation;

/**
 * Single entry point for music search; the section is passed along with the query.
 */
public interface MusicSearchRepository {
    Object searchMusic(String query, String section, Continuation<? super CommonResult<MusicSearchResponse>> continuation);
}
