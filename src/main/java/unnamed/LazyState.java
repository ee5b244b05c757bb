package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

/** A lazy list's state as a beyond-bounds search reads it (RequestParams is one): its last measure, its first item. */
public interface LazyState {
    LazyListLayoutInfo layoutInfo();

    int firstVisibleItemIndex();
}
