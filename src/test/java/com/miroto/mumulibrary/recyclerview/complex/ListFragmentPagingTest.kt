/*
 * Runs a ListFragment in a bare AppCompat activity, with a control that serves 25 rows in pages of
 * 10. It then simulates pull-up gestures on the fragment's SmartRefreshLayout: each pull should
 * add one page (10, 20, 25 rows), and once a page reports no more data, a further pull should
 * reach loadMore no more. PagedFragment returns its lazily built PagingControl from createControl,
 * so the test can read loads from that same object.
 */
package com.miroto.mumulibrary.recyclerview.complex

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import com.miroto.mumulibrary.R
import androidx.appcompat.app.AppCompatActivity
import com.miroto.mumulibrary.initLibraryForTest
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListFragmentPagingTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompat views need an AppCompat theme, and it must be set before super.onCreate to
            // take effect.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The container is built in code and given CONTAINER as its id, so the fragment
            // transaction can find it without a layout resource.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    /**
     * Each row binds nothing and uses one fixed layout. Only the adapter's item count matters
     * here.
     */
    class Row(private val n: Int) : ListItem {
        override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>) = R.layout.space

        override fun bind(
            adapter: RecyclerView.Adapter<*>, holder: CommonViewHolder, data: Any?, position: Int,
            source: List<ListItem>, payloads: List<Any>
        ) {
        }

        override fun getData(): Any = n
    }

    /** 25 rows served 10 at a time. */
    class PagingControl(override val fragment: IListFragment) : ListControl {
        var loads = 0
        private var page = 0

        /**
         * Worked example: page 0 gives 0..9, page 1 gives 10..19, and page 2 gives 20..24 because
         * minOf caps the end at 25.
         */
        private fun rows(page: Int) = (page * 10 until minOf(25, page * 10 + 10)).map { Row(it) }

        override fun refresh() {
            page = 0
            fragment.onRefreshSuccess(rows(0))
        }

        override fun loadMore() {
            loads++
            page++
            fragment.onLoadMoreSuccess(rows(page), (page + 1) * 10 < 25)
        }
    }

    class PagedFragment : ListFragment() {
        /**
         * lazy builds the control with the fragment reference once. createControl and the test's
         * loads check then share that instance.
         */
        val control by lazy { PagingControl(this) }

        override fun shouldAddFlag() = false

        override fun createControl(): ListControl = control
    }

    private fun pullUp(layout: SmartRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        // A down at y=800 followed 50 ms later by an up at y=10 gives an upward drag of 790
        // pixels, with no move events in between.
        layout.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 800f, 0))
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Runs the load and the adapter update the gesture queued, so itemCount is current when it
        // is read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pullingUpLoadsTheNextPageUntilThereIsNoMoreData() {
        initLibraryForTest()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = PagedFragment()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(10, fragment.getAdapter().itemCount)

        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        pullUp(refresh)
        assertEquals(20, fragment.getAdapter().itemCount)
        pullUp(refresh)
        assertEquals(25, fragment.getAdapter().itemCount)
        // The last page said there is no more: pulling again loads nothing.
        pullUp(refresh)
        assertEquals(25, fragment.getAdapter().itemCount)
        // loads counts calls, not rows, so this proves the third pull never reached loadMore, as
        // opposed to getting an empty page back.
        assertEquals(2, fragment.control.loads)
    }

    companion object {
        /**
         * Only needs to differ from the ids already in the activity's view tree.
         */
        const val CONTAINER = 0x7f0a7777
    }
}
