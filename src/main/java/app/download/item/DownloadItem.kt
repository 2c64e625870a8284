/*
 * The id and folder name of an item that DownloadManager2.getDownloadState takes.
 */
package app.download.item

interface DownloadItem {
    val downloadId: String

    val folderName: String
}
