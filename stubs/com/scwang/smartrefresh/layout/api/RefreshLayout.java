// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what the listeners get;
// not the real library.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
