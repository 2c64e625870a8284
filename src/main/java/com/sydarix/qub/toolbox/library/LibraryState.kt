/*
 * Enumerates six states of a library action: loading, three successes and two failures.
 */
package com.sydarix.qub.toolbox.library

enum class LibraryState {
    LOADING, ADDED, ADDED_BEFORE_DOWNLOAD, DELETED, ADDED_FAILED, DELETED_FAILED
}
