/*
 * Shows one scratch ticket with two scratch areas: a top area over a nine-cell emoji grid, and a
 * second area that is switched on only after the top one is fully scratched. initView turns both
 * areas off, then loadForeknowResult fetches the ticket's result by id. On success it turns the
 * top area on, writes the reward text and builds the grid through showRandomResult and fillGrid.
 * Finishing the top area sends openTicket, which shows a dialog chosen by RewardType; finishing
 * the second area sends an open request with type 1. Touches that come before the result is ready
 * are throttled by two time stamps.
 */
package com.lorsalin.mumu.fragment.scratch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.lorsalin.mumu.activity.ScratchTicketRecordActivity
import com.lorsalin.mumu.adapter.ScratchTicketGridAdapter
import com.lorsalin.mumu.adapter.ScratchTicketGridAdapter.ScratchTicketItem
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.ScratchTicketDialog
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.MainThreadUtils
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.mock
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import java.util.Collections
import kotlinx.android.synthetic.main.fragment_scratch_ticket_detail.*

class ScratchTicketDetailFragment : BaseFragment() {
    // Read from the "is_activity" argument in setupToolBar; it stays false when the fragment has
    // no arguments. It decides whether the record button starts an activity or pushes a fragment.
    private var isActivity = false

    // Time in epoch milliseconds of the last touch on the top area, whether or not that touch was
    // throttled; only isRepeatTouch reads and writes it.
    @Volatile
    private var lastTouchTime: Long = 0L

    // Same role as lastTouchTime, but for the second scratch area and the longer againIntervalMs
    // window.
    @Volatile
    private var lastAgainTouchTime: Long = 0L


    // Stored in shared preferences under "SCRATCH_UPDATE_DATA" with default 0; this fragment only
    // resets it to 0 after a result is fetched successfully.
    private var updateTime by SharedPreferenceDelegate({ "SCRATCH_UPDATE_DATA" }, Long::class.javaObjectType, 0L)
    // Set from the "id" argument in initView; it is narrowed with toInt() for every API call, so
    // ids above Int.MAX_VALUE do not survive the conversion.
    private var ticketId: Long = -1

    /**
     * 刮刮卡的刮奖区的表情资源
     */
    private var items = arrayListOf(
        ScratchTicketItem(R.mipmap.emoji1, null),
        ScratchTicketItem(R.mipmap.emoji2, null),
        ScratchTicketItem(R.mipmap.emoji3, null),
        ScratchTicketItem(R.mipmap.emoji4, null),
        ScratchTicketItem(R.mipmap.emoji5, null),
        ScratchTicketItem(R.mipmap.emoji6, null),
        ScratchTicketItem(R.mipmap.emoji7, null),
        ScratchTicketItem(R.mipmap.emoji8, null),
        ScratchTicketItem(R.mipmap.emoji9, null),
        ScratchTicketItem(R.mipmap.emoji10, null),
        ScratchTicketItem(R.mipmap.emoji11, null),
        ScratchTicketItem(R.mipmap.emoji12, null),
        ScratchTicketItem(R.mipmap.emoji13, null),
        ScratchTicketItem(R.mipmap.emoji14, null),
        ScratchTicketItem(R.mipmap.emoji15, null),
        ScratchTicketItem(R.mipmap.emoji16, null),
        ScratchTicketItem(R.mipmap.emoji17, null),
        ScratchTicketItem(R.mipmap.emoji18, null),
        ScratchTicketItem(R.mipmap.emoji19, null),
        ScratchTicketItem(R.mipmap.emoji20, null),
        ScratchTicketItem(R.mipmap.emoji21, null),
        ScratchTicketItem(R.mipmap.emoji22, null),
        ScratchTicketItem(R.mipmap.emoji23, null),
        ScratchTicketItem(R.mipmap.emoji24, null),
        ScratchTicketItem(R.mipmap.emoji25, null),
        ScratchTicketItem(R.mipmap.emoji26, null),
        ScratchTicketItem(R.mipmap.emoji27, null),
        ScratchTicketItem(R.mipmap.emoji28, null),
        ScratchTicketItem(R.mipmap.emoji29, null),
        ScratchTicketItem(R.mipmap.emoji30, null),
        ScratchTicketItem(R.mipmap.emoji31, null),
        ScratchTicketItem(R.mipmap.emoji32, null),
        ScratchTicketItem(R.mipmap.emoji33, null),
        ScratchTicketItem(R.mipmap.emoji34, null),
        ScratchTicketItem(R.mipmap.emoji35, null),
        ScratchTicketItem(R.mipmap.emoji36, null)
    )
    // Throttle windows in milliseconds for isRepeatTouch (top area) and isRepeatAgainTouch (second
    // area).
    private val touchIntervalMs = 1000
    private val againIntervalMs = 3000

    /**
     * 触摸刮奖区时
     */
    private fun onScratchTouched() {
        // Throttled touches are ignored, so the toast and the refetch run at most once per
        // touchIntervalMs window of steady touching.
        if (isRepeatTouch()) {
            return
        }
        // An empty reward text means loadForeknowResult has not yet filled it in, so the fetch is
        // tried again.
        if (tv_scratch_item_type.text.isEmpty()) {
            ToastUtils.showToast("请稍等")
            loadForeknowResult()
        }
    }

    private fun setupToolBar() {
        arguments?.let {
            isActivity = it.getBoolean("is_activity")
            // Hosted as an activity, the back arrow is hidden; otherwise the left button pops this
            // fragment. The right and close clicks do nothing.
            if (isActivity) {
                top_tool_bar.setTitle("刮刮乐")
                top_tool_bar.hideLeft()
            } else {
                top_tool_bar.setTitle("刮刮乐")
                top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
                    override fun onLeftClick(v: View?) {
                        pop()
                    }

                    override fun onRightClick(v: View?) {

                    }

                    override fun onCloseClick(v: View?) {

                    }

                })
            }
        }
    }

    /**
     * 触摸兑现区时，弹出提示信息
     */
    private fun onScratchAgainTouched() {
        // The hint is shown at most once per againIntervalMs of steady touching; the area is
        // switched off until the top area is done.
        if (isRepeatAgainTouch()) {
            return
        }
        ToastUtils.showToast("请先刮上面")
    }

    /*
     * 刮奖
     * @param files 中奖的表情资源id
     * @param num 中奖的表情个数
     */
    private fun fillGrid(num: Int, files: Int) {
        // 1。数据处理 生成一个9个表情数据的list
        val emoNum = 9

        val list = ArrayList<ScratchTicketItem>()
        // The first num cells all get the prize icon, so num is assumed to be between 0 and 9.
        repeat(num) {
            list.add(ScratchTicketItem(files, null))
        }
        // The other cells get random icons from items, drawn again while they equal the prize
        // icon. For example, num = 3 gives three prize cells and six non-prize cells; those six
        // may repeat one another.
        repeat(emoNum - num) {
            var file: Int?
            do {
                val index = items.indices.random()
                file = items[index].source
            } while (file == files)
            list.add(ScratchTicketItem(file, null))
        }
        // Shuffling spreads the prize icons over random grid positions before the adapter is set.
        Collections.shuffle(list)

        // 2。UI
        scratch_item_grid_view.adapter = ScratchTicketGridAdapter(requireContext(), list)
    }

    /*
     * 随机出一个奖励
     */
    private fun showRandomResult(isWin: Boolean) {
        // Picks one of the 36 emojis as the prize icon and shows it with a target count from 1 to
        // 4.
        val index = items.indices.random()
        val item = items[index]
        val files = item.source!!
        showWinningIcon(files)

        val num = (1..4).random()
        showWinningCount(num)
        if (isWin) {
            fillGrid(num, item.source)
        } else {
            // A loss must put fewer prize icons in the grid than the shown target. For a target of
            // 1 that is 0; for a target of 3 it is 1 or 2, drawn from 1 until 3.
            if (num == 1) {
                fillGrid(0, item.source)
            } else {
                fillGrid((1 until num).random(), item.source)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scratch_ticket_detail
    }

    override fun initView(view: View) {
        setupToolBar()
        // requireArguments throws if the fragment was created without arguments; newInstance
        // always sets "id".
        ticketId = requireArguments().getLong("id")
        mock("scratch_ticket_item_detail")
        btn_scratch_ticket_rule
            .setDebouncedClickListener {
                ScratchTicketDialog.showScratchRule(requireContext())
            }
        btn_scratch_ticket_log.setDebouncedClickListener {
            if (isActivity) {
                ActivityStackManager.startActivity(ScratchTicketRecordActivity::class.java)
            } else {
                startAnotherTopFragment(ScratchTicketRecordFragment.newInstance())
            }
        }
        // 兑现区
        scratch_view_again.setScratchTicketViewIsWork(false)
        // Both scratch areas stay off here and only report touches. loadForeknowResult turns the
        // top one on, and the top area's over-callback turns the second one on.
        scratch_view_again.setOnTouchEvent {
            onScratchAgainTouched()
        }
        // 刮奖区
        scratch_view.setScratchTicketViewIsWork(false)
        scratch_view.setOnTouchEvent {
            onScratchTouched()
        }
        loadForeknowResult()
    }

    @Synchronized
    fun isRepeatTouch(): Boolean {
        // Flags a touch as repeated when it comes within touchIntervalMs of the previous one, and
        // stores every touch. Touches at 0, 800 and 1700 ms give false, true, true, because 1700
        // is checked against 800, not 0.
        val current = System.currentTimeMillis()
        val is_repeat = (current - lastTouchTime) <= touchIntervalMs
        lastTouchTime = current
        return is_repeat
    }

    @Synchronized
    fun isRepeatAgainTouch(): Boolean {
        val current = System.currentTimeMillis()
        // Same rule as isRepeatTouch but with a 3000 ms window; the first call compares against 0,
        // so it is never a repeat.
        val is_repeat = (current - lastAgainTouchTime) <= againIntervalMs
        lastAgainTouchTime = current
        return is_repeat
    }

    private fun openTicket(isWin: Boolean, winningCode: String?) {
        // The server's winning code is sent only for a win that has a code; every other case sends
        // "losing_lottery".
        var code = if (isWin && winningCode != null) {
            winningCode
        } else {
            "losing_lottery"
        }
        // The second argument is 0 for the top area, while the second area's request passes 1 with
        // an empty code.
        AdCampApiClientDataManager.openScratchTicket(
            ticketId.toInt(),
            0,
            code = code
        ) {
            if (it.isSuccess && it.busParam != null) {
                if (it.busParam!!.IsReward) {
                    // RewardType 0, 1 and 2 each pick a dialog showing RewardAmount cut to an Int;
                    // any other type shows nothing.
                    when (it.busParam!!.RewardType) {
                        0 -> {
                            ScratchTicketDialog.showGoldCoinReward(
                                requireContext(), it.busParam!!.RewardAmount.toInt().toString()
                            )
                        }

                        1 -> {
                            ScratchTicketDialog.showScratchTicketReward(
                                requireContext(), it.busParam!!.RewardAmount.toInt().toString()
                            )
                        }

                        2 -> {
                            ScratchTicketDialog.showWithdrawTicketReward(
                                requireContext(), it.busParam!!.RewardAmount.toInt().toString()
                            )
                        }
                    }
                } else {
                    ToastUtils.showToast("很抱歉，您未中奖")
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun loadForeknowResult() {
        // 获取刮刮卡结果
        AdCampApiClientDataManager.getScratchTicketResult(ticketId.toInt()) {
            if (it.isSuccess && it.busParam != null) {
                // The updateTime reset and the top area switch-on run before the main-thread block
                // that writes the text. After that, touching the top area no longer retries the
                // fetch.
                updateTime = 0L
                scratch_view.setScratchTicketViewIsWork(true)
                // RewardType 1 shows the raw RewardAmount as cash; types 0 and 2 cut it to an Int.
                // IsAward then decides whether the grid holds enough prize icons.
                MainThreadUtils.runOnMainThreadAction {
                    when (it.busParam!!.RewardType) {
                        0 -> {
                            tv_scratch_item_type.text =
                                "即可获得${it.busParam!!.RewardAmount.toInt()}金币"
                        }

                        1 -> {
                            tv_scratch_item_type.text = "即可获得现金${it.busParam!!.RewardAmount}元"
                        }

                        2 -> {
                            tv_scratch_item_type.text =
                                "即可获得提现券${it.busParam!!.RewardAmount.toInt()}张"
                        }
                    }
                    showRandomResult(it.busParam!!.IsAward)
                }
                // Scratching the top area to the end switches the second area on and opens the
                // ticket with IsAward and WinningCode.
                scratch_view.setOnOverCallback {
                    scratch_view_again.setScratchTicketViewIsWork(true)
                    mock("open_scratch_ticket")
                    openTicket(
                        it.busParam!!.IsAward,
                        it.busParam!!.WinningCode
                    )
                }
                scratch_view_again
                    .setOnOverCallback {
                        mock("open_scratch_ticket_again")
                        // The ticket id is read again through getTicketId when the second area is
                        // finished.
                        AdCampApiClientDataManager.openScratchTicket(
                            getTicketId().toInt(),
                            1,
                            code = ""
                        ) {
                            if (it.isSuccess && it.busParam != null) {
                                if (it.busParam!!.IsReward) {
                                    // Only a coin reward (type 0) updates the second area's text
                                    // and shows a toast, both on the main thread; other reward
                                    // types show nothing here.
                                    if (it.busParam!!.RewardType == 0) {
                                        MainThreadUtils.runOnMainThreadAction {
                                            tv_scratch_ticket_again.text =
                                                "${it.busParam!!.RewardAmount.toLong()}金币"
                                            ToastUtils.showToast("恭喜获得${it.busParam!!.RewardAmount.toLong()}金币");
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showWinningCount(num: Int) {
        tv_winningCount.text = "刮到${num}个"
    }

    private fun showWinningIcon(it: Int) {
        scratch_winning_icon.setImageResource(it)
    }


    fun getTicketId(): Long {
        return ticketId
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * isActivity defaults to false, so callers that show this fragment inside an activity's
         * own stack must pass true to hide the back button and open records as an activity.
         */
        fun newInstance(ticketId: Long, isActivity: Boolean = false) =
            ScratchTicketDetailFragment().apply {
                val bundle = Bundle()
                bundle.putLong("id", ticketId)
                bundle.putBoolean("is_activity", isActivity)
                arguments = bundle
            }
    }
}
