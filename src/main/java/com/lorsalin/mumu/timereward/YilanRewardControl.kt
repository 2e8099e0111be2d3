/*
 * Supplies the video variant of CommonRewardControl, passing RewardArticleType.Video up and
 * overriding its counters with three values held through SharedPreferenceDelegate under fixed
 * yilan_ keys: timer position, reward count and timer count. Because the keys differ from the
 * news_ ones, video and article counters are kept apart.
 */
package com.lorsalin.mumu.timereward

import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType

class YilanRewardControl(fragment: BaseFragment, category: String, id: String) : CommonRewardControl(fragment, RewardArticleType.Video, category, id) {
    /**
     * Kept in its own field so the id override can return the constructor value.
     */
    private var articleId: String = id

    //<editor-fold desc="属性和关键">
    /**
     * 计时器位置
     */
    private var timePosition by SharedPreferenceDelegate({ "yilan_cache_timer_time" }, Float::class.javaObjectType, 0F);

    /**
     * 已经获取了多少个奖励
     */
    private var rewardTimes by SharedPreferenceDelegate({ "yilan_reward_times" }, Int::class.javaObjectType, 0);

    /**
     * 点击领取红包提示的次数
     */
    private var clickToGetRedPacketTipsCount by SharedPreferenceDelegate({ "yilan_click_to_get_red_packet_tips_count" }, Long::class.javaObjectType, 0L);
    //</editor-fold>

    //<editor-fold desc="方法覆写">
    override var timerCount: Long
        get() = clickToGetRedPacketTipsCount
        set(count) {
            // timerCount is backed by the red-packet tip click counter, not by a field of its own.
            clickToGetRedPacketTipsCount = count
        }
    override var rewardCount: Int
        get() = rewardTimes
        set(times) {
            rewardTimes = times
        }
    /**
     * The keys carry no video id, so every YilanRewardControl shares the same position and counts
     * across videos.
     */
    override val continuousProgress get() = timePosition
    override val id get() = articleId

    /**
     * Writes the stored position that continuousProgress reads back.
     */
    override fun setTimerProgress(progress: Float) {
        timePosition = progress;
    }
    //</editor-fold>
}
