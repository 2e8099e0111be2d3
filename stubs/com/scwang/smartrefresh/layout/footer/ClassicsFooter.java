// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the footer, a line of text
// that SmartRefreshLayout shows while the list is pulled up or loading more; not the real library.
// The texts are process-wide, as in the library; unset ones come from the app's strings.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lorsalin.mumu.R;

/**
 * Always hidden in this stub, so none of these texts ever shows, unlike the library's footer,
 * which displays them while the list is pulled up.
 */
public class ClassicsFooter extends TextView {
    public static String REFRESH_FOOTER_PULLING, REFRESH_FOOTER_LOADING, REFRESH_FOOTER_FINISH, REFRESH_FOOTER_FAILED, REFRESH_FOOTER_NOTHING;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (REFRESH_FOOTER_PULLING == null) REFRESH_FOOTER_PULLING = context.getString(R.string.srl_footer_pulling);
        if (REFRESH_FOOTER_LOADING == null) REFRESH_FOOTER_LOADING = context.getString(R.string.srl_footer_loading);
        if (REFRESH_FOOTER_FINISH == null) REFRESH_FOOTER_FINISH = context.getString(R.string.srl_footer_finish);
        if (REFRESH_FOOTER_FAILED == null) REFRESH_FOOTER_FAILED = context.getString(R.string.srl_footer_failed);
        if (REFRESH_FOOTER_NOTHING == null) REFRESH_FOOTER_NOTHING = context.getString(R.string.srl_footer_nothing);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }
}
