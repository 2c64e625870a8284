/*
 * Names five library states: loading, added or deleted, and the failure of each.
 */
package com.sydarix.qub.common.library

enum class LibraryState {
    LOADING,
    ADDED,
    DELETED,
    ADDED_FAILED,
    DELETED_FAILED
}
