// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): a tab of the bar; not the
// real library.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
