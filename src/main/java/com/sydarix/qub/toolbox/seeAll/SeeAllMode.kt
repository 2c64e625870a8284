/*
 * Names the three modes a see-all screen can be opened in.
 */
package com.sydarix.qub.toolbox.seeAll

enum class SeeAllMode {
    DEFAULT,
    SEARCH_SEE_ALL,
    SEARCH_HISTORIC
}
