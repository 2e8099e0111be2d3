// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the header, a line of text
// that SmartRefreshLayout shows while the list is pulled down or refreshing; not the real library.
// The texts are process-wide, as in the library; unset ones come from the app's strings.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lorsalin.mumu.R;

/**
 * Always hidden in this stub, so none of these texts ever shows, unlike the library's header,
 * which displays them while the list is pulled down.
 */
public class ClassicsHeader extends TextView {
    public static String REFRESH_HEADER_PULLING, REFRESH_HEADER_REFRESHING, REFRESH_HEADER_FINISH, REFRESH_HEADER_FAILED;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (REFRESH_HEADER_PULLING == null) REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        if (REFRESH_HEADER_REFRESHING == null) REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        if (REFRESH_HEADER_FINISH == null) REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        if (REFRESH_HEADER_FAILED == null) REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }
}
