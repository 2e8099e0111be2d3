// Stand-in for XPopup (com.lxj.xpopup): XPopup under the name the web image code uses, whose
// Builder opens the image viewer; not the real library.
package popup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.List;

import ea.a_2;
import imageloader.ImageLoaderListener;

public class PopupFactory {
    public static class Builder extends a_2.a_3 {
        public Builder(Context context) {
            super(context);
        }

        /** srcView, the thumbnail the viewer would grow from, is not used by the stand-in. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  a_2.OnSrcViewUpdateListener srcViewUpdateListener, ImageLoaderListener imageLoader) {
            return (ImageViewerPopupView) d(new ImageViewerPopupView(context, urls, currentPosition, srcViewUpdateListener, imageLoader));
        }
    }
}
