// Stand-in for XPopup (com.lxj.xpopup): the XPopup class and its Builder (a_3), under the release
// build's obfuscated names; not the real library. Builder methods: i atView, j autoOpenSoftInput,
// k hasShadowBg, l dismissOnTouchOutside, m isCenterHorizontal, n isDestroyOnDismiss, o offsetY,
// q setPopupCallback, d asCustom, b asConfirm, g asInputConfirm.
package ea;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import ha.h_2;

public class a_2 {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }

    public interface OnSrcViewUpdateListener {
        void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
    }

    public static class a_3 {
        protected final Context context;
        protected final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public a_3(Context context) {
            this.context = context;
        }

        public a_3 i(View atView) {
            info.atView = atView;
            return this;
        }

        public a_3 j(boolean autoOpenSoftInput) {
            info.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public a_3 k(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public a_3 l(boolean dismissOnTouchOutside) {
            info.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public a_3 m(boolean isCenterHorizontal) {
            info.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public a_3 n(boolean isDestroyOnDismiss) {
            info.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public a_3 o(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public a_3 q(h_2 callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView d(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView b(CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                  OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) d(new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel, null, null, null));
        }

        public ConfirmPopupView g(CharSequence title, CharSequence content, CharSequence inputContent, CharSequence hint,
                                  OnInputConfirmListener inputConfirmListener) {
            // Gives a ConfirmPopupView that carries the input text, hint and listener, where the
            // library's asInputConfirm gives an InputConfirmPopupView with its own text field.
            return (ConfirmPopupView) d(new ConfirmPopupView(context, title, content, null, null,
                    null, null, false, inputContent, hint, inputConfirmListener));
        }
    }
}
