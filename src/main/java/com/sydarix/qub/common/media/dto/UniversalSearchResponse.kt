package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class UniversalSearchResponse(
    var feeds: List<FeedDto> = emptyList(),
    var stories: List<StoryDto> = emptyList(),

    var channels: List<ChannelDto> = emptyList(),

    var videoParentShows: List<VideoParentDto> = emptyList(),
    var videoParentMovies: List<VideoParentDto> = emptyList(),
    var videoParentDocumentaries: List<VideoParentDto> = emptyList(),
    var videoParentPerformances: List<VideoParentDto> = emptyList(),

    var videos: List<VideoDto> = emptyList(),
    var audios: List<AudioDto> = emptyList(),
    var audioShows: List<AudioShowDto> = emptyList(),
    var books: List<BookDto> = emptyList(),
)
