/*
 * Suspending update taking a playlist id, a list of strings and a LibraryItem, completing with a
 * CommonResult wrapping a Boolean.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaylistMembershipUpdater {
    Object update(String id, List<String> list, LibraryItem libraryItem, Continuation<? super CommonResult<Boolean>> continuation);
}
