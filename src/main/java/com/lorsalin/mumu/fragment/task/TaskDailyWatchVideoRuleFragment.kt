/*
 * Shows a grid of daily check-in rewards and marks the days already signed in. The factory stores
 * the signed-in day count in the fragment arguments, and initView reads it back. initView then
 * builds the presenter, subscribes this fragment as its observer, binds an empty grid adapter,
 * shows a loading dialog and asks the presenter to load. Results arrive in onChanged, which
 * rebuilds the grid items and closes the dialog.
 */
package com.lorsalin.mumu.fragment.task

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lorsalin.mumu.adapter.WatchVideoGridViewAdapter
import com.lorsalin.mumu.presenter.DailyWatchVideoRulePresenter
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.widget.LoadDialogView
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import com.melnerex.apiclient.apis.adcamp.models.DailyCheckDTO
import kotlinx.android.synthetic.main.fragment_task_daily_watch_video_rule.*

class TaskDailyWatchVideoRuleFragment : BaseFragment(), Observer<Any> {

  companion object Factory {
    fun newInstance(signInDayCount: Int): TaskDailyWatchVideoRuleFragment {
      val args = Bundle()
      args.putInt("sign_in_day_count", signInDayCount)
      val fragment = TaskDailyWatchVideoRuleFragment()
      fragment.arguments = args
      return fragment
    }
  }
  private lateinit var presenter: DailyWatchVideoRulePresenter
  private var signInDayCount = 0
  private var adapter: WatchVideoGridViewAdapter? = null
  private val loadDialogLazy by lazy {
    LoadDialogView()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_task_daily_watch_video_rule
  }

  override fun initView(view: View) {
    // The result is null only when arguments is null; a bundle without the key gives 0.
    val dayCount = arguments?.getInt("sign_in_day_count")
    if (dayCount == null) {
      showToast("参数为空")
      pop()
    } else {
      signInDayCount = dayCount
    }
    // Must run before loadData, because presenter is lateinit and is used there.
    initPresenter()
    initTopBar()
    val gridViewItems = mutableListOf<WatchVideoGridViewAdapter.GridViewItem>()
    adapter = WatchVideoGridViewAdapter(requireContext(), gridViewItems, R.layout.item_watch_video_grid)
    watch_video_grid_view.adapter = adapter
    // The adapter also handles item clicks.
    watch_video_grid_view.onItemClickListener = adapter
    loadData()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun initTopBar() {
    top_tool_bar.apply {
      setTitle("签到详情")
      setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
        override fun onTitleClick(v: View?) {
        }

        override fun onLeftClick(v: View?) {
          pop()
        }

        override fun onRightClick(v: View?) {
        }
      })
    }
  }

  override fun onChanged(t: Any?) {
    try {
      if (t is List<*>) {
        (t as List<DailyCheckDTO>)
        adapter?.apply {
          setItems(t.mapIndexed { index, item ->
            val isSignIn = (index + 1) <= signInDayCount
            // State 2 marks days already signed in; other days get 0 for gold rewards and 1
            // otherwise. With signInDayCount 3, index 2 is day 3, so it gets 2, and index 3 falls
            // through to the price check.
            val state = if (isSignIn) 2 else if (item.PriceUnit == NoviceUserPriceUnit.Gold) 0 else 1
            WatchVideoGridViewAdapter.GridViewItem(
              state, "${item.DayOrder}天", item.RewardPrice, {}
            )
          })
          notifyDataSetChanged()
          // The dialog closes only when a list arrives; any other value leaves it showing.
          loadDialog.cancelDialog()
        }
      }
    }catch (e: Exception) {
      // Errors such as elements that are not DailyCheckDTO are logged, and the grid stays
      // unchanged.
      e.log()
    }
  }

  // Every access returns the same lazily created dialog.
  private val loadDialog: LoadDialogView
        get() = loadDialogLazy

  private fun loadData() {
    loadDialog.show(noBackground = true)
    presenter.loadDailyWatchVideoRule()
  }

  private fun initPresenter() {
    presenter = DailyWatchVideoRulePresenter(this)
    presenter.observeDailyChecks(this)
  }
}
