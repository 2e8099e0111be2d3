// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): the tab selection
// listener; not the real library.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** old is -1 at the first selection. */
    void onSelected(int index, int old);

    void onRepeat(int index);
}
