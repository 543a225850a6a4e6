// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): a header shown above the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /** 0 pulling, 1 release to refresh, 2 refreshing. */
    void onState(int state);
}
