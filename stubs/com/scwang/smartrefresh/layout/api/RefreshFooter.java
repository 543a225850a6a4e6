// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): a footer shown below the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    /** 0 pulling, 1 release to load, 2 loading, 3 no more data. */
    void onState(int state);
}
