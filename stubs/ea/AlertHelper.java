// Stand-in for XPopup (com.lxj.xpopup): XPopup under another name the code uses, whose Builder's
// create() is asConfirm; not the real library.
package ea;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;

public class AlertHelper {
    public static class Builder extends a_2.a_3 {
        public Builder(Context context) {
            super(context);
        }

        public ConfirmPopupView create(CharSequence title, CharSequence content, a_2.OnConfirmListener confirmListener,
                                       a_2.OnCancelListener cancelListener) {
            return b(title, content, null, null, confirmListener, cancelListener, false);
        }
    }
}
