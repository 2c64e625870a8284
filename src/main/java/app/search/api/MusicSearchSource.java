/*
 * SearchSource whose result type is a MusicSearchResponse.
 */
package app.search.api;

import com.sydarix.qub.common.media.dto.MusicSearchResponse;

public interface MusicSearchSource extends SearchSource<MusicSearchResponse> {
}
