/*
 * Declares suspending library calls on LibraryItem values: two yes/no membership checks, one
 * narrowed by a FamilyTypeEnum, and a batch lookup that returns a set.
 */
package app.api.remote;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface LibraryRemote {
    /**
     * As with every Continuation-taking method here, the Object return is either the result or
     * Kotlin's suspension marker.
     */
    Object checkItem(LibraryItem item, Continuation<? super CommonResult<Boolean>> continuation);

    Object checkItemInFamily(LibraryItem item, FamilyTypeEnum familyTypeEnum, Continuation<? super CommonResult<Boolean>> continuation);

    Object fetchLibrarySet(List<? extends LibraryItem> list, Continuation<? super CommonResult<? extends Set<? extends LibraryItem>>> continuation);
}
