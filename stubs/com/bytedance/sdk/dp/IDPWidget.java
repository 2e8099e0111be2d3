// Stand-in for the ByteDance DP content SDK: a content widget, not the real SDK.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();
}
