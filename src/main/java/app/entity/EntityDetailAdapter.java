/*
 * Forwards typed content searches to one ContentSearchRemote. It turns the nullable flag into a
 * plain boolean, and in the call it moves the two integer arguments after the three trailing
 * strings.
 */
package app.entity;

import app.api.remote.ContentSearchRemote;
import app.api.service.TypedContentSearch;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class EntityDetailAdapter implements TypedContentSearch {
    public final ContentSearchRemote entityDetailProvider;

    public EntityDetailAdapter(ContentSearchRemote entityDetailProvider) {
        Intrinsics.checkNotNullParameter(entityDetailProvider, "entityDetailProvider");
        this.entityDetailProvider = entityDetailProvider;
    }

    @Override
    public <T extends LibraryItem> Object searchTypedContent(String str, Boolean bool, Integer num, Integer num2, String str2, String str3, String str4, Continuation<? super CommonResult<? extends T>> continuation) {
        // A null flag is treated as false, so callers may leave it out; TRUE and FALSE pass
        // through unboxed.
        boolean booleanValue = bool != null ? bool : false;

        return this.entityDetailProvider.searchContent(str, booleanValue, str2, str3, str4, num, num2,continuation);
    }
}
