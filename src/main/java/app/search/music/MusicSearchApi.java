package app.search.music;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.MusicSearchResponse;

import kotlin.coroutines.Continuation;

public interface MusicSearchApi {
    Object searchMusic(String query, Continuation<? super CommonResult<MusicSearchResponse>> continuation);

    /**
     * Runs the same music query, narrowed to one named section, one page of it when offset and
     * limit are given.
     */
    Object searchMusicInSection(String query, String section, Integer offset, Integer limit, Continuation<? super CommonResult<MusicSearchResponse>> continuation);
}
