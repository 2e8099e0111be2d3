/*
 * Builds a notice popup whose message and single button depend on a TimerPopupType and on whether
 * the reward content is an article or a video. All the wiring happens in the w() override. For the
 * login prompt, the button opens LoginFragment on the given fragment. For the limit notices, the
 * button pops that fragment for articles only and posts "task_center" on the "change_radio" bus
 * key. Every button handler then calls m().
 */
package com.lorsalin.mumu.popup

import android.annotation.SuppressLint
import android.content.Context

import com.lorsalin.mumu.data.enums.TimerPopupType
import com.lorsalin.mumu.fragment.LoginFragment
import com.lxj.xpopup.core.PositionPopupView
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType

import kotlinx.android.synthetic.main.popup_timer_notice.view.*

/**
 * @Description : 定时器弹窗
 */
@SuppressLint("ViewConstructor")
class TimerNoticePopup(
    val fragment: BaseFragment,
    context: Context,
    val type: TimerPopupType,
    private val articleType: RewardArticleType
) : PositionPopupView(context) {

    @SuppressLint("SetTextI18n")
    override fun w() {
        super.w()
        // Only Article gets the news wording; any other RewardArticleType is labelled as video,
        // both here and in the limit messages below.
        val typeText = if (articleType == RewardArticleType.Article) {
            "新闻"
        } else {
            "视频"
        }
        when (type) {
            TimerPopupType.UnLogin -> {
                tv_notice_content.text = "登录后刷${typeText}有钱拿哦"
                tv_timer_popup_btn.text = "点击登录"
                tv_timer_popup_btn.setDebouncedClickListener {
                    fragment.startAnotherTopFragment(LoginFragment.newInstance())
                    m()
                }
            }
            TimerPopupType.HereTimeLimit -> {
                if (articleType == RewardArticleType.Article) {
                    tv_notice_content.text = "阅读这篇文章太久啦，去玩玩其他的吧"
                } else {
                    tv_notice_content.text = "视频刷太久啦，去玩玩其他的吧"
                }
                tv_timer_popup_btn.text = "赚钱中心"
                tv_timer_popup_btn.setDebouncedClickListener {
                    // Article screens pop the host fragment before the bus post, while video
                    // screens keep the fragment and only send the message.
                    if (articleType == RewardArticleType.Article) {
                        fragment.pop()
                    }
                    LiveEventBus.get().with("change_radio", String::class.java)
                        .post("task_center")
                    m()
                }
            }
            TimerPopupType.TodayRewardLimit -> {
                tv_notice_content.text = "今日${typeText}奖励已达上限，去玩玩其他的吧"
                tv_timer_popup_btn.text = "赚钱中心"
                tv_timer_popup_btn.setDebouncedClickListener {
                    if (articleType == RewardArticleType.Article) {
                        fragment.pop()
                    }
                    LiveEventBus.get().with("change_radio", String::class.java)
                        .post("task_center")
                    m()
                }
            }
            else -> {
            }
        }
        iv_timer_popup_delete.setDebouncedClickListener {
            m()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_timer_notice
}
