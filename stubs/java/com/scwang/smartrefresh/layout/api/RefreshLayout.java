// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): api.RefreshLayout, written from
// the app's callers (the layout handed to the refresh and load-more listeners).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);
}
