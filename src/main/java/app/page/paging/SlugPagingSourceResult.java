/*
 * Pairs a paging result with the slug it was loaded for, and gives the pair value equality,
 * hashing and a readable text form over both fields.
 */
package app.page.paging;

import com.sydarix.qub.common.CommonResult;

import h.d.b.a.a;

import kotlin.jvm.internal.Intrinsics;

public final class SlugPagingSourceResult<T> {
    public final CommonResult<T> commonResult;
    public final String slug;

    /**
     * The result must not be null, but the slug may be; the wildcard-typed argument is stored
     * under the class's own type parameter.
     */
    public SlugPagingSourceResult(CommonResult<? extends T> commonResult2, String str) {
        Intrinsics.checkNotNullParameter(commonResult2, "commonResult");
        this.commonResult = (CommonResult<T>) commonResult2;
        this.slug = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SlugPagingSourceResult) {
                SlugPagingSourceResult slugPagingSourceResult = (SlugPagingSourceResult) obj;
                if (Intrinsics.areEqual(this.commonResult, slugPagingSourceResult.commonResult) && Intrinsics.areEqual(this.slug, slugPagingSourceResult.slug)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        CommonResult<T> commonResult2 = this.commonResult;
        int i = 0;
        // The result hash is multiplied by 31 and the slug hash is added, with a null slug adding
        // 0; e.g. result hash 3 and slug hash 4 give 97.
        int hashCode = (commonResult2 != null ? commonResult2.hashCode() : 0) * 31;
        String str = this.slug;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = a.Q("SlugPagingSourceResult(commonResult=");
        builder.append(this.commonResult);
        builder.append(", slug=");
        return a.G(builder, this.slug, ")");
    }
}
