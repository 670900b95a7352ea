// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): api.RefreshKernel, written from
// the app's callers (handed to a footer when the layout takes it in).
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
