package app.search.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.MusicSearchResponse;

import w.t.d;

/**
 * Single entry point for music search; the section is passed along with the query.
 */
public interface MusicSearchRepository {
    Object searchMusic(String query, String section, d<? super CommonResult<MusicSearchResponse>> continuation);
}
