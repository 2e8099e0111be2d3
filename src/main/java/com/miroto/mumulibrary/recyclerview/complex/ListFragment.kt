/*
 * Shows a pull-to-refresh RecyclerView list whose fetching is delegated to the ListControl
 * returned by createControl. The control reports back through onRefreshSuccess, onLoadMoreSuccess
 * and the failure callbacks. initView inflates the optional loading, header and footer stubs,
 * wires the adapter, registers the bus and refresh listeners, and then hands the recycler and
 * refresh views to the control. On view-state restore the list is either rebuilt from a snapshot
 * held in a companion-level map keyed by the control's id, or a refresh is started. Every
 * completion path ends in setNoData, which switches between the list and the empty placeholder.
 */
package com.miroto.mumulibrary.recyclerview.complex

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.createCallback
import com.miroto.mumulibrary.extentions.toast
import com.miroto.mumulibrary.recyclerview.RecyclerButtonLinker
import com.miroto.mumulibrary.recyclerview.complex.adapter.CommonAdapter
import app.list.ListItem
import com.miroto.mumulibrary.recyclerview.complex.item.ReadDividerItem
import java.io.Serializable
import java.util.Collections
import java.util.LinkedHashMap

abstract class ListFragment : BaseFragment(), Serializable, IListFragment {
    /**
     * Lazy, so createControl runs on first access; onAttach is the earliest caller. A null control
     * turns every data operation into a no-op.
     */
    protected val dataControl: ListControl? by lazy {
        createControl()
    }

    /**
     * Divider row that separates a refreshed batch from earlier rows. It is created once and
     * reused, so addOrMove relocates it instead of adding a second copy.
     */
    private var item: ReadDividerItem? = null
    /**
     * Last known adapter index of the divider, -1 until found; it is stored in the snapshot.
     */
    private var itemPosition = -1
    private var isButtonLinkerEnable = true

    internal val adapter by lazy { CommonAdapter(this) }

    /**
     * Set after the first successful refresh or a snapshot restore; onRefreshCompleted posts on
     * the bus only once this is true.
     */
    private var hasInitData = false

    /**
     * The non-null assertion throws if this is read while the fragment has no view.
     */
    override val recycler: RecyclerView
        get() = view?.findViewById(R.id.recycler)!!

    override fun getLayoutId(): Int = R.layout.fragment_abstract_list

    open val appendingHeaderView: View?
        get() {
            // Nonzero getPageIndex is the same condition under which initView inflates the header
            // stub.
            return if (dataControl?.getPageIndex() != 0) view?.findViewById(R.id.headerAppendingView) else null
        }

    open val appendingFooterView: View?
        get() {
            // Mirrors the header rule, using getLoadedCount for the footer stub.
            return if (dataControl?.getLoadedCount() != 0) view?.findViewById(R.id.footerAppendingView) else null
        }

    /**
     * Returns false when the control has no id or no snapshot exists; the second case also
     * disables load-more. On success the list counts as initialized, so onViewStateRestored skips
     * the network refresh.
     */
    private fun hasInstanceState(): Boolean {
        val saveId = dataControl?.getId() ?: return false
        val instance = map[saveId]
        if (instance == null) {
            dataControl?.setEnableLoadMore(false)
            return false
        }
        // Snapshot values go back to the control crosswise: indexPage through setPageSize and
        // refreshCount through setPageIndex.
        dataControl!!.setPageSize(instance.indexPage)
        dataControl!!.setPageIndex(instance.refreshCount)
        item = instance.item as ReadDividerItem
        itemPosition = instance.itemPosition

        adapter.set(instance.data)
        adapter.notifyDataSetChanged()
        setNoData()
        // After a restore, further pages are flagged as exhausted while load-more stays enabled on
        // the layout.
        dataControl?.setNoMoreData(true)
        dataControl?.setEnableLoadMore(true)
        hasInitData = true
        return true
    }

    private fun onLoadMoreCompleted(
        errorMessage: CharSequence?,
        success: Boolean,
        hasMoreData: Boolean
    ) {
        // Ignores callbacks that arrive when there is no view. Without this check, setNoData would
        // hit its non-null assertion whenever the adapter has items.
        if (view?.findViewById<SmartRefreshLayout>(R.id.refresh) == null) {
            return
        }
        if (errorMessage != null) {
            errorMessage.toast()
        }
        // A delay of 0 finishes at once. Passing !hasMoreData makes the footer show its
        // no-more-data state after the last page.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore(0, success, !hasMoreData)
        setNoData()
    }


    private fun onRefreshCompleted(
        errorMessage: CharSequence? = null,
        success: Boolean = true
    ) {
        if (view?.findViewById<SmartRefreshLayout>(R.id.refresh) == null) {
            return
        }
        if (errorMessage != null) {
            errorMessage.toast()
        }
        // A failed refresh also raises the no-more-data flag, because that argument is !success.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh(0, success, !success)
        setNoData()
        // The refresh_current observer ignores false, so this post cannot trigger another refresh.
        if (hasInitData) {
            LiveEventBus.getInstance().getOrCreate("refresh_current", Boolean::class.java)
                .post(false)
        }
    }

    override fun initView(view: View) {
        // The control's getPageSize value is used as a layout resource for the loading stub, and
        // zero keeps the stub's own layout. The stub is inflated in both cases.
        val errorViewRes = dataControl?.getPageSize() ?: 0
        if (errorViewRes != 0) {
            view.findViewById<ViewStub>(R.id.loading).setLayoutResource(errorViewRes)
        }
        view.findViewById<ViewStub>(R.id.loading).inflate()
        if (enableLoadingIcon()) {
            Glide.with(view).asGif().load(R.drawable.on_loading)
                .into(view.findViewById<ImageView>(R.id.loadingImageView))
        }
        val headerRes = dataControl?.getPageIndex() ?: 0
        if (headerRes != 0) {
            view.findViewById<ViewStub>(R.id.headerAppendingView).setLayoutResource(headerRes)
            view.findViewById<ViewStub>(R.id.headerAppendingView).inflate()
        }
        val footerRes = dataControl?.getLoadedCount() ?: 0
        if (footerRes != 0) {
            view.findViewById<ViewStub>(R.id.footerAppendingView).setLayoutResource(footerRes)
            view.findViewById<ViewStub>(R.id.footerAppendingView).inflate()
        }
        dataControl?.clearItems()

        // These are static fields of the refresh library, so the text applies to every
        // ClassicsHeader and ClassicsFooter in the process.
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.srl_header_refreshing)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.srl_footer_loading)

        view.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view.findViewById<RecyclerView>(R.id.recycler).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        // registerListener reads views through the fragment's view property rather than the
        // parameter, and asserts that ll_no_data and recycler exist.
        registerListener()

        dataControl?.bindRecycler(view.findViewById(R.id.recycler))
        dataControl?.setRefreshLayout(view.findViewById(R.id.refresh))
        dataControl?.setHeader(view.findViewById(R.id.header))
        dataControl?.setFooter(view.findViewById(R.id.footer))
    }

    private fun registerListener() {
        // A no_network event ends the refresh as failed and then runs setNoData.
        LiveEventBus.getInstance().getOrCreate("no_network", String::class.java)
            .observe(this, createCallback { onRefreshCompleted(null, false) })
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener(
            createCallback {
                dataControl?.refresh()
                // Caps the spinner at two seconds; onRefreshCompleted can finish it sooner.
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh(2000)
            })
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener(
            createCallback {
                // Pulling up calls the control's release, and the footer animation is likewise
                // capped at two seconds.
                dataControl?.release()
                view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore(2000)
            })
        view?.findViewById<LinearLayout>(R.id.ll_no_data)!!.setOnClickListener(
            createCallback {
                view?.findViewById<LinearLayout>(R.id.ll_no_data)!!.visibility =
                    View.GONE
                view?.findViewById<View>(R.id.loading)?.visibility = View.VISIBLE
                dataControl?.refresh()
            })
        //下面是刷新当前
        LiveEventBus.getInstance().getOrCreate("refresh_current", Boolean::class.java)
            .observe(this) {
                // Only true triggers the auto-refresh, and only in the visible fragment, so other
                // list fragments observing the same channel do nothing.
                if (it == null) return@observe
                if (it) {
                    if (isSupportVisible()) {
                        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
                    }
                }
            }
        //清除当前列表
        LiveEventBus.getInstance().getOrCreate("clear_current", Boolean::class.java)
            .observe(this) {
                // Clears only the visible fragment's list, and only for a true value.
                if (it != true) return@observe
                if (isSupportVisible()) {
                    adapter.clear()
                }
            }
        // Below API 23 the recycler additionally gets a GlideRecyclerInterceptor.
        if (Build.VERSION.SDK_INT < 23) {
            GlideRecyclerInterceptor.attach(view?.findViewById<RecyclerView>(R.id.recycler)!!)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        dataControl?.attachContext(context)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        dataControl?.finishLoading()

    }

    override fun onLoadMoreSuccess(data: List<ListItem>, hasMoreData: Boolean, citationUpdated: Boolean) {
        // With citationUpdated, rows already present are skipped and the whole list rebinds.
        // Otherwise rows are appended and only the new range is announced; for example, 20
        // existing rows plus 10 new ones gives notifyItemRangeInserted(20, 10).
        if (citationUpdated) {
            adapter.addIfAbsent(data)
            adapter.notifyDataSetChanged()
        } else {
            adapter.add(data)
            adapter.notifyItemRangeInserted(adapter.itemCount - data.size, data.size)
        }
        onLoadMoreCompleted(null, true, hasMoreData)
    }

    override fun onRefreshSuccess(data: List<ListItem>) {
        // While the control reports loading more, a refresh result replaces the whole list;
        // otherwise the new batch is inserted alongside the existing rows.
        if (dataControl != null && dataControl!!.isLoadingMore()) {
            adapter.set(data)
            adapter.notifyDataSetChanged()
        } else {
            if (item == null) {
                item = createDividerItem()
            }

            // The divider's index is recorded before it moves, and a missing divider (-1) leaves
            // the saved position unchanged.
            val itemPosition = adapter.indexOfItem(item!!)
            if (itemPosition >= 0) {
                this.itemPosition = itemPosition
            }

            // The divider goes to index 0 only when the list already has rows and the subclass
            // opts in. On the first refresh there is nothing to separate.
            if (!adapter.isEmpty() && shouldAddFlag()) {
                adapter.addOrMove(item!!, 0)
            }
            adapter.insert(data)
            adapter.notifyDataSetChanged()
        }
        // Every successful refresh scrolls back to the top.
        view?.findViewById<RecyclerView>(R.id.recycler)?.scrollToPosition(0)
        onRefreshCompleted(null, true)
        //设置标志
        hasInitData = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved without a control id or with an empty list, so a later hasInstanceState
        // falls back to a network refresh.
        val saveId = dataControl?.getId() ?: return
        if (adapter.isEmpty()) {
            return
        }
        // The adapter data is copied into a new list. getTotalCount is stored as refreshCount and
        // getFooterHeight as indexPage.
        val instance = ListFragmentInstance(
            this.itemPosition, this.item,
            ArrayList(adapter.getDataCopy()),
            dataControl!!.getTotalCount(), dataControl!!.getFooterHeight()
        )
        // Overwrites any earlier snapshot for the same id.
        map[saveId] = instance
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Binds this fragment to the activity-wide button linker each time it becomes visible,
        // unless setRecyclerButtonLinkerEnable turned that off.
        if (isButtonLinkerEnable) {
            activity?.let { RecyclerButtonLinker.getOrCreate(it).bindFragment(this) }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Refreshes if the control is already refreshing, or if refresh-on-create is on and no
        // snapshot was restored. When refreshInViewCreate returns false, hasInstanceState is never
        // called, so the snapshot is not applied.
        if (dataControl != null
            && (dataControl!!.isRefreshing() || (refreshInViewCreate() && !hasInstanceState()))
        ) {
            refreshData()
        }
    }


    override fun setRefreshEnable(enable: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableRefresh(enable)
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setNoMoreData(noMoreData)
    }

    /**
     * Decides whether onRefreshSuccess places the divider row.
     */
    abstract fun shouldAddFlag(): Boolean

    open fun enableLoadingIcon(): Boolean {
        return true
    }

    open fun refreshInViewCreate(): Boolean {
        return true
    }

    open fun setLoadMoreEnable(enable: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(enable)
    }

    /**
     * Shows the list when the adapter has rows and the placeholder when it is empty; the loading
     * view is hidden in both cases.
     */
    open fun setNoData() {
        if (!adapter.isEmpty()) {
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)!!.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.ll_no_data)?.visibility = View.GONE
            view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
        } else {
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_no_data)?.visibility = View.VISIBLE
            view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.visibility = View.GONE
            view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
        }
    }

    private fun refreshData() {
        dataControl?.refresh()
    }

    /**
     * Sets the layout's no-more-data flag before asking the control to refresh.
     */
    open fun refreshData(noMoreData: Boolean) {
        setNoMoreData(noMoreData)
        refreshData()
    }

    override fun onRefreshFailure(errorMessage: CharSequence?) {
        onRefreshCompleted(errorMessage)
    }

    /**
     * hasData is passed through as the hasMoreData argument.
     */
    open fun onLoadMoreFailure(errorMessage: CharSequence?, hasData: Boolean) {
        onLoadMoreCompleted(errorMessage, false, hasData)
    }

    open fun setRecyclerButtonLinkerEnable(enable: Boolean) {
        isButtonLinkerEnable = enable
    }

    open fun getAdapter(): CommonAdapter = adapter

    open val fragment: BaseFragment
        get() = this

    open val fragmentActivity: FragmentActivity?
        get() = activity

    private fun createDividerItem(): ReadDividerItem {
        return ReadDividerItem()
    }

    /**
     * 获取控制类，需要开发者定义
     */
    abstract fun createControl(): ListControl?

    data class ListFragmentInstance(
        val itemPosition: Int,
        val item: ListItem?,
        var data: ArrayList<ListItem>,
        val refreshCount: Int,
        val indexPage: Int
    )

    companion object {
        var index: Int = 0
        // Static, so snapshots outlive individual fragments within the process. It is synchronized
        // and keeps insertion order, and no shown code removes entries.
        private val map: MutableMap<Any, ListFragmentInstance> by lazy {
            Collections.synchronizedMap(
                LinkedHashMap<Any, ListFragmentInstance>()
            )
        }
        const val KEY_TYPE = "KEY_TYPE"
    }
}
