package app.search.music;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.MusicSearchResponse;

import kotlin.coroutines.Continuation;

public interface MusicSearchApi {
    Object searchMusic(String query, Continuation<? super CommonResult<MusicSearchResponse>> continuation);

    /**
     * Runs the same music query, narrowed to one named section.
     */
    Object searchMusicInSection(String query, String section, Continuation<? super CommonResult<MusicSearchResponse>> continuation);
}
