/*
 * Suspending check on one LibraryItem, completing with a CommonResult wrapping a Boolean.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

public interface ItemCheck {
    Object check(LibraryItem libraryItem, Continuation<? super CommonResult<Boolean>> continuation);
}
