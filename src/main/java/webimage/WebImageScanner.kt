/*
 * Collects image URLs from a WebView page and shows them when an image is tapped. After attach
 * registers the two bridge objects, requestPageSource sends the page HTML to JsSourceListener,
 * which fills the shared imageUrls through extractImages and collectUrls, and hookImageClicks
 * routes taps to JsImageListener. Taps made before the source arrives find imageUrls empty.
 */
package webimage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.ImageViewerPopupView
import imageloader.ImageLoaderListener
import java.io.File
import java.util.regex.Pattern

class WebImageScanner() {

    @SuppressLint("AddJavascriptInterface")
    private fun addJavascriptInterfaces(view: WebView) {
        val context: Context = view.context
        view.addJavascriptInterface(JsImageListener(context), "imageListener") //设置本地调用对象及其接口
        view.addJavascriptInterface(JsSourceListener(), "local_obj") //设置本地调用对象及其接口
    }

    private inner class JsImageListener internal constructor(private val context: Context) {
        @JavascriptInterface
        //别漏了@JavascriptInterface
        fun onImageClick(url: String) {
            // When a callback is set, it gets the clicked URL and the live shared list, not a
            // copy.
            if (callback == null) {
                //未设置回调时使用内置的图片浏览框（JS 桥线程上调用时转到主线程）
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    showImageViewer(context, url, imageUrls)
                } else {
                    // Copies the list before posting, so a later showSource that clears imageUrls
                    // cannot change what the viewer receives.
                    val images = ArrayList(imageUrls)
                    Handler(Looper.getMainLooper()).post { showImageViewer(context, url, images) }
                }
            } else {
                callback!!.invoke(url, imageUrls)
            }
        }
    }

    companion object {
        fun showImageViewer(context: Context, image: String, images: ArrayList<String>) {
            // Gives -1 when the tapped src is not in the list, for example when this.src is the
            // resolved absolute form of a relative src taken from the raw HTML.
            val position = images.indexOf(image)
            popup.PopupFactory.Builder(context).asImageViewer(null, position, images,
                { _: ImageViewerPopupView, _: Int -> }, ImageLoader()
            ).show()
        }
    }

    private inner class JsSourceListener {
        @JavascriptInterface //别漏了@JavascriptInterface
        fun showSource(html: String) {
            extractImages(html)
        }
    }

    /**
     * Shared by both bridge objects: refilled by each showSource and read on each image click.
     */
    private val imageUrls = ArrayList<String>()

    private fun collectUrls(listImageUrl: List<String>): List<String> {
        imageUrls.clear()
        for (img in listImageUrl) {
            val pattern = Pattern.compile("(http|data|https):\"?(.*?)(\"|>|\\s+)") //通配符
            val m = pattern.matcher(img)
            while (m.find()) {
                val url = m.group()
                val url2 = url.substring(0, m.group().length - 1)
                imageUrls.add(url2)
            }
        }
        return imageUrls
    }

    private fun extractImages(html: String): List<String> {
        // Greedy .* does not cross line breaks, so one match runs from the first <img on a line to
        // the > after its last src= and can hold several tags; collectUrls still finds each URL
        // inside it.
        val p = Pattern.compile("<img.*src=(.*?)[^>]*?>")
        val m = p.matcher(html)
        val listImageUrl: MutableList<String> = ArrayList() //images列表
        while (m.find()) {
            listImageUrl.add(m.group())
        }
        collectUrls(listImageUrl)
        return listImageUrl
    }

    class ImageLoader : ImageLoaderListener {
        //网络图加载
        override fun displayImage(position: Int, url: Any, imageView: ImageView) {
            // Int.MIN_VALUE is Glide's original-size marker, so images load unscaled.
            Glide.with(imageView).load(url).apply(RequestOptions().override(Int.MIN_VALUE)).into(imageView)
        }

        //下载图片文件，失败时返回null
        override fun downloadImage(context: Context, uri: Any): File? {
            var cacheFile: File? = null
            try {
                // get() blocks until the download ends, so this must run off the main thread; any
                // exception is printed and null is returned.
                cacheFile = Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return cacheFile
        }
    }

    //第一种动态加载javascript代码
    fun requestPageSource(view: WebView) {
        //和注册JsSourceListener时的名字local_obj要对应
        view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
    }

    //第二种HTML嵌入javascript调用
    fun hookImageClicks(webView: WebView) {
        //和注册JsImageListener时的名字imageListener要对应
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imageListener.onImageClick(this.src);  " +
                "    }  " +
                "}" +
                "})()")
    }

    /** 图片点击的回调 */
    private var callback: ((url: String, params: ArrayList<String>) -> Unit)? = null

    /**
     * 绑定到你的WebView中
     */
    fun attach(webView: WebView) {
        // Only registers the bridge objects; the two page scripts must still be run after the page
        // loads.
        bindClickListener2(webView)
    }

    /**
     * 添加图片点击和页面源码回调所用的JavaScript接口
     * @param view WebView
     */
    private fun bindClickListener2(view: WebView) {
        addJavascriptInterfaces(view)
    }
}
