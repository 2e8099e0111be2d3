// Stand-in for the ByteDance DP content SDK: the news widget listener, not the real SDK.
package com.bytedance.sdk.dp;

public abstract class IDPNewsListener {
    public void onDPPageChange(int position) {}
}
