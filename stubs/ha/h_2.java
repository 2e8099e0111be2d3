// Stand-in for XPopup (com.lxj.xpopup): XPopupCallback, under the release build's obfuscated names;
// not the real library. a onCreated, b onBackPressed (true keeps the popup), c beforeShow,
// d onDrag, e onKeyBoardStateChanged, f onDismiss, g onShow, h beforeDismiss. The stand-in has no
// dragging or keyboard tracking, so d and e are never called.
package ha;

import com.lxj.xpopup.core.BasePopupView;

public interface h_2 {
    void a(BasePopupView popupView);

    boolean b(BasePopupView popupView);

    void c(BasePopupView popupView);

    void d(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void e(BasePopupView popupView, int height);

    void f(BasePopupView popupView);

    void g(BasePopupView popupView);

    void h(BasePopupView popupView);
}
