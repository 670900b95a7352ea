// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): constant.RefreshState, the
// load-more states a footer is told about, as the app's footer names them.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullUpToLoad,
    ReleaseToLoad,
    LoadReleased,
    Loading
}
