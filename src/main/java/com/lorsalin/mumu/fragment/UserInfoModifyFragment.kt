/*
 * Lets the user edit profile fields (sex, birthday, hobbies, education, profession) in a
 * settings-style list and send them to the server. The rows are parsed once from an XML resource
 * and prefilled from the cached user info. Every picker writes its choice into a row's
 * secondaryText and then redraws the adapter. Hobbies are tracked separately in hobbyMap, keyed by
 * chip view id; the hobby sheet toggles it, and collectHobbies turns it into the comma-joined
 * string sent on submit. Submit checks each required row, calls modifyUserInfo, and on success
 * refreshes user info, posts a refresh event and pops the fragment.
 */
package com.lorsalin.mumu.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.presenter.MuMuMainPresenter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.getColor
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.utils.formatDate
import com.miroto.qecc.R
import com.miroto.utillibrary.settingstickyrecyclerview.adapter.SettingRecyclerAdapter
import com.miroto.utillibrary.settingstickyrecyclerview.sticky.PinnedHeaderItemDecoration
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.enums.UserSexType
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.android.synthetic.main.fragment_user_info_modify.*
import model.SettingItem
import parser.SettingItemParser
import java.util.Calendar

/**
 * Receives row taps through onItemClick, which initView registers on the adapter.
 */
class UserInfoModifyFragment : BaseFragment(), SettingRecyclerAdapter.OnItemClickListener {
    companion object Factory {
        /**
         * Attaches an empty argument Bundle, and the fragment reads nothing from it.
         */
        fun newInstance(): UserInfoModifyFragment {
            val args = Bundle()
            val fragment = UserInfoModifyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter = SettingRecyclerAdapter()

    /**
     * The list is parsed on first access, which must come after the fragment is attached because
     * requireContext throws otherwise. The same SettingItem objects are then edited in place by
     * every picker, so selections live in this list until submit.
     */
    private val settingItemsLazy: Lazy<List<SettingItem>> =
        lazy { SettingItemParser.parse(requireContext(), resources, R.xml.user_info) }

    private val settingItemList: List<SettingItem>
        get() = settingItemsLazy.value

    /**
     * Saved values are bound before the adapter is attached, so the first layout pass already
     * shows them. bindUserInfo also fills hobbyMap as a side effect.
     */
    override fun initView(view: View) {
        user_info_modify_items_recycler_view.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        adapter.setOnItemClickListener(this)
        adapter.setData(settingItemList)
        bindUserInfo()
        user_info_modify_items_recycler_view.adapter = adapter
        user_info_modify_items_recycler_view.addItemDecoration(PinnedHeaderItemDecoration.Builder().withHeaders(true).build())
        top_tool_bar.setTitle("请修改用户信息")
        top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onRightClick(view: View?) {
            }

            // Only the left toolbar button acts, and it pops without saving; right and close
            // clicks are ignored.
            override fun onLeftClick(view: View?) {
                this@UserInfoModifyFragment.pop()
            }

            override fun onCloseClick(view: View?) {
            }
        })
        iv_user_info_submit.setDebouncedClickListener {
            submitUserInfo()
        }
    }

    @SuppressLint("CheckResult")
    private fun submitUserInfo() {
        // A required row counts as unset when its text is empty or still the placeholder "请选择"
        // that bindUserInfo sets. The first unset field shows a toast and stops, so only one
        // message appears per tap.
        val userSexText = settingItemList.find { it.id == R.id.user_sex }?.secondaryText ?: ""
        if (userSexText.isEmpty() || userSexText == "请选择") {
            showToast("请选择性别")
            return
        }
        val userBirthdayText = settingItemList.find { it.id == R.id.user_birthday }?.secondaryText ?: ""
        if (userBirthdayText.isEmpty() || userBirthdayText == "请选择") {
            showToast("请选择生日")
            return
        }
        // Hobbies are read from hobbyMap, not from the row, because ellipsize may have cut the row
        // text to 12 characters plus "...".
        val userHobby = collectHobbies()
        if (userHobby.isEmpty() || userHobby == "请选择") {
            showToast("请选择爱好")
            return
        }
        val educationBackground = settingItemList.find { it.id == R.id.education_background }?.secondaryText ?: ""
        if (educationBackground.isEmpty() || educationBackground == "请选择") {
            showToast("请选择学历")
            return
        }
        val profession = settingItemList.find { it.id == R.id.profession }?.secondaryText ?: ""
        if (profession.isEmpty() || profession == "请选择") {
            showToast("请选择职业")
            return
        }
        // The displayed sex text is mapped back to an enum constant name: "男" gives "Male" and "女"
        // gives "Female". The request is bound to the fragment's lifecycle and passes through
        // iOToMain before either handler runs.
        AdCampApiClientDataManager
            .modifyUserInfo(
                userJob = profession,
                educationBackground = educationBackground,
                userHobby = userHobby,
                userBirthday = userBirthdayText,
                userSex = UserSexType.valueOf(
                    when (userSexText) {
                        "男" -> "Male"
                        "女" -> "Female"
                        else -> "Unknown"
                    }
                )
            )
            .observeIO()
            .bindToLifecycle(this)
            .iOToMain()
            .subscribe({
                handleModifyResult(it)
            }, {
                handleModifyError(it)
            })
    }

    /**
     * On success it refetches base info and posts true on the "refresh_current" bus channel so
     * listeners can reload, then pops. Any other response, like a thrown error, only shows the
     * failure toast and leaves the form open for another try.
     */
    private fun handleModifyResult(rsp: BaseRsp<*>) {
        if (rsp.isSuccess) {
            showToast("用户信息修改成功！")
            MuMuMainPresenter.fetchUserBaseInfo(true)
            LiveEventBus.getInstance().getOrCreate("refresh_current", Boolean::class.javaObjectType).post(true)
            pop()
            return
        }
        showToast("用户信息修改失败，请稍后重试！")
    }

    private fun handleModifyError(error: Throwable) {
        Log.e(error)
        showToast("用户信息修改失败，请稍后重试！")
    }

    /**
     * Walks hobbyMap in insertion order and keeps the non-empty values. For example, with star and
     * music selected it builds "明星,音乐," and trimEnd drops the trailing comma, giving "明星,音乐". With
     * nothing selected it returns an empty string, which submit rejects.
     */
    private fun collectHobbies(): String {
        var hobbies = ""
        hobbyMap.forEach {
            if (it.value.isNotEmpty()) {
                hobbies += it.value + ","
            }
        }
        return hobbies.trimEnd(',')
    }

    private fun bindUserInfo() {
        // With no cached info, the rows keep the text parsed from XML. Each missing field falls
        // back to the placeholder "请选择", which submit treats as unset.
        AdCampApiClientDataManager.initUserBaseInfo?.let {
            settingItemList.find { x -> x.id == R.id.user_name }?.secondaryText = it.nickName ?: ""
            settingItemList.find { x -> x.id == R.id.user_sex }?.secondaryText = when (it.UserSex) {
                UserSexType.Male -> "男"
                UserSexType.Female -> "女"
                else -> "请选择"
            }
            settingItemList.find { x -> x.id == R.id.user_birthday }?.secondaryText = it.UserBirthday ?: "请选择"
            settingItemList.find { x -> x.id == R.id.user_hobby }?.secondaryText = it.UserHobby?.let { hobby -> parseHobbies(hobby) } ?: "请选择"
            settingItemList.find { x -> x.id == R.id.education_background }?.secondaryText = it.UserEducationBackground ?: "请选择"
            settingItemList.find { x -> x.id == R.id.profession }?.secondaryText = it.UserJob ?: "请选择"
        }
    }

    /**
     * Marks each known name from the saved comma list in hobbyMap, so the hobby sheet opens with
     * those chips selected and submit sends them again. Unknown names are skipped. The returned
     * row text is the whole input string passed through ellipsize.
     */
    private fun parseHobbies(userHobby: String): String =
        userHobby
            .split(',')
            .let { list ->
                list.forEach {
                    when (it) {
                        "明星" -> {
                            hobbyMap[R.id.star] = "明星"
                        }
                        "电影" -> {
                            hobbyMap[R.id.movie] = "电影"
                        }
                        "社会" -> {
                            hobbyMap[R.id.society] = "社会"
                        }
                        "音乐" -> {
                            hobbyMap[R.id.music] = "音乐"
                        }
                        "美食" -> {
                            hobbyMap[R.id.food] = "美食"
                        }
                        "科技" -> {
                            hobbyMap[R.id.science] = "科技"
                        }
                        "游戏" -> {
                            hobbyMap[R.id.game] = "游戏"
                        }
                        "新闻" -> {
                            hobbyMap[R.id.news] = "新闻"
                        }
                        "历史" -> {
                            hobbyMap[R.id.history] = "历史"
                        }
                        "星座" -> {
                            hobbyMap[R.id.constellation] = "星座"
                        }
                        "购物" -> {
                            hobbyMap[R.id.shopping] = "购物"
                        }
                        "小说" -> {
                            hobbyMap[R.id.fiction] = "小说"
                        }
                    }
                }
                return@let ellipsize(userHobby)
            }


    /**
     * id is the tapped row's id. Rows with no branch, such as the user name, do nothing.
     */
    override fun onItemClick(id: Int, item: SettingItem?) {
        when (id) {
            R.id.user_sex -> {
                showOptionSheet(
                    "请选择您的性别", 200f,
                    listOf("男", "女"),
                    R.id.user_sex
                )
            }
            R.id.education_background -> {
                showOptionSheet(
                    "请选择您的学历", 420f,
                    listOf("小学", "初中", "高中", "专科", "本科", "硕士", "博士"),
                    R.id.education_background
                )
            }
            R.id.profession -> {
                showOptionSheet(
                    "请选择您的职业", 420f,
                    listOf("在校学生", "公司职员", "事业单位员工", "私营企业主", "自由职业者", "待业", "其他"),
                    R.id.profession
                )
            }
            R.id.user_hobby -> {
                showHobbySheet(BottomSheet(LayoutMode.WRAP_CONTENT))
            }
            R.id.user_birthday -> {
                // The picker opens at 1 October 2000 every time rather than at the saved birthday.
                // The chosen date is written to the row through formatDate.
                val default = Calendar.getInstance().apply {
                    set(2000, Calendar.OCTOBER, 1)
                }
                MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = "请选择您的生日")
                    datePicker(currentDate = default) { _, date ->
                        settingItemList.find { x -> x.id == R.id.user_birthday }?.secondaryText = date.formatDate()
                        // The callback edits the row object directly, and notifyDataSetChanged
                        // makes the list show the change.
                        adapter.notifyDataSetChanged()
                    }
                    lifecycleOwner(this@UserInfoModifyFragment)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * height is given in dp and converted to pixels for the sheet's peek height. With
     * waitForPositiveButton false, tapping an item fires the callback right away and writes its
     * text to the row whose id matches.
     */
    private fun showOptionSheet(title: String, height: Float, sourceList: List<String>, id: Int) {
        val dialog = MaterialDialog(requireActivity(), BottomSheet())
            .title(text = title)
            .setPeekHeight(literal = height.dpToPx())
        dialog.listItems(items = sourceList, waitForPositiveButton = false) { _, _, text ->
            settingItemList.find { it.id == id }?.secondaryText = "$text"
            adapter.notifyDataSetChanged()
        }
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    /**
     * Keys are the chip view ids in custom_user_hobby. An empty value means not selected;
     * otherwise the value is the chip's text. Selections persist across openings of the sheet for
     * the fragment's life.
     */
    private val hobbyMap = mutableMapOf(
        R.id.movie to "",
        R.id.news to "",
        R.id.fiction to "",
        R.id.science to "",
        R.id.history to "",
        R.id.food to "",
        R.id.star to "",
        R.id.constellation to "",
        R.id.society to "",
        R.id.music to "",
        R.id.game to "",
        R.id.shopping to ""
    )

    private fun showHobbySheet(behavior: DialogBehavior) {
        // Copied before the sheet opens so that cancel can put back the selections the chips
        // change live.
        val snapshot = hobbyMap.toMap()
        val dialog = MaterialDialog(requireActivity(), behavior).show {
            title(text = "请选择您的爱好")
            customView(
                viewRes = R.layout.custom_user_hobby,
                scrollable = true,
                horizontalPadding = true
            )
            // Only confirm writes the row text. Cancelling restores hobbyMap to its state when
            // the sheet opened.
            positiveButton(text = "确认") {
                val hobbies = collectHobbies()
                settingItemList.find { it.id == R.id.user_hobby }?.secondaryText = ellipsize(hobbies)
                adapter.notifyDataSetChanged()
            }
            negativeButton(text = "取消") {
                hobbyMap.putAll(snapshot)
            }
            lifecycleOwner(this@UserInfoModifyFragment)
        }
        // Chips whose id is missing from the layout are skipped. Only selected chips are restyled
        // here; unselected ones keep the layout's own look.
        dialog.getCustomView().let {
            hobbyMap.forEach { item ->
                val tv = (it.findViewById(item.key) as TextView?) ?: return@forEach
                if (hobbyMap[item.key].isNullOrEmpty()) {
                    // do nothing
                } else {
                    tv.setBackgroundResource(R.drawable.shape_news_channel_item_selected)
                    tv.setTextColor(getColor(R.color.white))
                }
                // Each tap flips the entry: an empty value becomes the chip's text, and a
                // non-empty value becomes empty. The chip's look then follows the new value.
                // hobbyMap changes at once, before confirm is pressed.
                tv.setOnClickListener {
                    if (hobbyMap[item.key].isNullOrEmpty()) {
                        hobbyMap[item.key] = tv.text.toString()
                    } else {
                        hobbyMap[item.key] = ""
                    }
                    if (hobbyMap[item.key].isNullOrEmpty()) {
                        tv.setBackgroundResource(R.drawable.shape_news_channel_item)
                        tv.setTextColor(getColor(R.color.text_black))
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_news_channel_item_selected)
                        tv.setTextColor(getColor(R.color.white))

                    }
                }
            }
        }
    }

    /**
     * Cuts strings longer than 12 characters to their first 12 plus "...". For example,
     * "电影,新闻,小说,科技,历史" (14 characters) becomes "电影,新闻,小说,科技,...". A string of exactly 12
     * characters is returned unchanged.
     */
    private fun ellipsize(str: String): String {
        return if (str.length > 12) {
            str.substring(0, 12) + "..."
        } else str
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_info_modify

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
