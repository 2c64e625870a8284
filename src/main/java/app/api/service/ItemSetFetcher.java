/*
 * Suspending batch call that takes a list of LibraryItem and returns a CommonResult wrapping a set
 * of LibraryItem.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface ItemSetFetcher {
    Object fetchItemSet(List<? extends LibraryItem> list, Continuation<? super CommonResult<? extends Set<? extends LibraryItem>>> continuation);
}
