/*
 * Enumerates the four states a deletion can be in: running, two kinds of success, or failure.
 */
package com.sydarix.qub.toolbox.download

enum class DeletingState {
    DELETING, DELETE_FINISHED_SUCCESSFULLY, DELETED_AFTER_REMOVED_FROM_LIBRARY, DELETE_FAILED
}
