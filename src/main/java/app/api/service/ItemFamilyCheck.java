/*
 * Suspending check on one LibraryItem within a given FamilyTypeEnum, completing with a
 * CommonResult wrapping a Boolean answer.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import kotlin.coroutines.Continuation;

public interface ItemFamilyCheck {
    Object checkItemFamily(LibraryItem libraryItem, FamilyTypeEnum familyTypeEnum, Continuation<? super CommonResult<Boolean>> continuation);
}
