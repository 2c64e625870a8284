/*
 * Three library states with no data; NONE is distinct from NOT_ADDED.
 */
package com.sydarix.qub.toolbox.moreMenu.action

enum class LibraryActionState {
    NONE,
    ADDED,
    NOT_ADDED
}
