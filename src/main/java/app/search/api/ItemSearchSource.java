package app.search.api;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;

import java.util.List;

import w.t.d;

public interface ItemSearchSource extends SearchSource<List<? extends LibraryItem>> {
    /**
     * Same as the inherited method, with T fixed to a list of LibraryItem.
     */
    @Override
    Object search(String query, d<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
