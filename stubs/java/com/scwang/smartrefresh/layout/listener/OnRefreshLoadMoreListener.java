// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): listener.OnRefreshLoadMoreListener,
// one listener for both the refresh and the load-more event.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
