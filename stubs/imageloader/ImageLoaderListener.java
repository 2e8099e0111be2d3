// Stand-in for XPopup (com.lxj.xpopup): XPopupImageLoader, under the name the code uses; the image
// viewer shows each picture through it. Not the real library.
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoaderListener {
    void displayImage(int position, Object url, ImageView imageView);

    /** The picture as a local file, or null; the stand-in's viewer does not save pictures. */
    File downloadImage(Context context, Object uri);
}
