package images

import android.net.Uri
import com.sydarix.qub.common.media.dto.SourceImageFormat

object ImageUrls {
    /**
     * A source's logo from the logo service, in the format asked by its caption; null without a
     * service URL.
     */
    fun build(baseUrl: String?, sourceCode: String, sourceImageFormat: SourceImageFormat): String? =
        baseUrl?.let {
            Uri.parse(it).buildUpon()
                .appendQueryParameter("source", sourceCode)
                .appendQueryParameter("format", sourceImageFormat.caption())
                .build().toString()
        }
}
