/*
 * Connects Moshi to ContentCodec for ContentDto. Reading hands the reader to the codec and keeps
 * the result only when it is a ContentDto, otherwise null.
 */
package com.sydarix.qub.common.media.dto.moshi

import com.sydarix.qub.common.media.dto.library.ContentDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import codec.ContentCodec

class ContentDtoAdapter : JsonAdapter<ContentDto>() {

    @FromJson
    override fun fromJson(reader: JsonReader): ContentDto? =
        ContentCodec.read(reader) as? ContentDto

    @ToJson
    override fun toJson(writer: JsonWriter, dto: ContentDto?) {
        // A null dto writes nothing at all, not even a JSON null.
        if(dto != null) {
            ContentCodec.write(writer, dto)
        }
    }
}
