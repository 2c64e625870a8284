/*
 * Lists the ten actions a more-menu item can trigger, covering queue, library, download and share
 * operations.
 */
package com.sydarix.qub.toolbox.moreMenu.command

enum class CommandType {
    ADD_FIRST_IN_QUEUE, ADD_LAST_IN_QUEUE, ADD_TO_LIBRARY, ADD_SOURCE_TO_LIBRARY, CANCEL_DOWNLOAD, DOWNLOAD, REMOVE_DOWNLOAD, REMOVE_FROM_LIBRARY, REMOVE_SOURCE_FROM_LIBRARY, SHARE,
}
