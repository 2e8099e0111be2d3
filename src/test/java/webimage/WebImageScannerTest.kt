/*
 * Attaches WebImageScanner to a WebView, then feeds it page HTML and an image tap through the
 * JavaScript interfaces it registers. It checks that the image viewer popup opens over the
 * activity with both images and the tapped one selected. The interfaces are found by their
 * registered names and called by reflection, because the test holds only their objects.
 */
package webimage

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.core.ImageViewerPopupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebImageScannerTest {
    @Test
    fun tappingAScannedImageOpensTheViewerAtThatImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        WebImageScanner().attach(webView)
        val source = shadowOf(webView).getJavascriptInterface("local_obj")
        source.javaClass.getMethod("showSource", String::class.java)
            .invoke(source, "<p><img src=\"data:image/png;base64,AA\" ></p>\n<img src=\"data:image/gif;base64,BB\" >")
        val images = shadowOf(webView).getJavascriptInterface("imageListener")
        images.javaClass.getMethod("onImageClick", String::class.java).invoke(images, "data:image/gif;base64,BB")

        val decor = activity.window.decorView as ViewGroup
        // The viewer is expected to be the decor view's last child, with a ViewPager as its first
        // child.
        val viewer = decor.getChildAt(decor.childCount - 1) as ImageViewerPopupView
        val pager = viewer.getChildAt(0) as ViewPager
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }
}
