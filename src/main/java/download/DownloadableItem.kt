package download

/**
 * Content that can be downloaded: the id it is stored under, the container it belongs to, and the
 * URL of its file.
 */
interface DownloadableItem {
    val downloadId: String

    val downloadContainerId: String

    val downloadUrl: String
}
