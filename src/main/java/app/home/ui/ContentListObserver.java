/*
 * LiveData observer that pushes each non-null content list into the fragment's multi-content
 * adapter, which then redraws every row. A null emission leaves the rows already shown.
 */
package app.home.ui;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ContentListObserver<T> implements Observer<T> {
    public final MultiContentFragment fragment;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        MultiContentFragment multiContentFragment = this.fragment;
        int index = MultiContentFragment.TOP_POSITION;
        if (list != null) {
            multiContentFragment.getMultiContentAdapter().setContentList(list);
        }
    }

    public ContentListObserver(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }
}
