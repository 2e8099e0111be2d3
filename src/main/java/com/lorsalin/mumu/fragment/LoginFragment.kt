/*
 * Shows a login screen that, once the user has ticked the agreement box, authorizes through
 * ShareSDK's WeChat platform and then sends the returned user ID and token to
 * AdCampApiClientDataManager for a server login. The arguments set by each newInstance factory
 * decide what happens afterwards: successToGoPage or failToGoPage is posted as a "change_radio"
 * event, and a WelcomePacket caller type claims a novice red envelope after a successful login.
 * The agreement tick is stored as the time of the last agreed login attempt, so the box comes back
 * checked on later visits. A shared load dialog is shown before authorization, and each branch of
 * the platform listener cancels it.
 */
package com.lorsalin.mumu.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.permission.PermissionHelper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.lorsalin.mumu.R
import com.lorsalin.mumu.data.enums.LoginCallerType
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.withdraw.Withdraw2Fragment
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.MainThreadUtils
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.widget.LoadDialogView
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import java.util.HashMap
import java.util.concurrent.TimeUnit

class LoginFragment : BaseFragment() {

    /**
     * Copied from the arguments in initView. They stay null when the fragment was built by a
     * factory that does not set them, and then no page change is posted.
     */
    private var successToGoPage: String? = null
    private var failToGoPage: String? = null
    /**
     * In-memory agreement flag. It is seeded from clickPrivacy and toggled by taps, but it only
     * reaches storage, as a timestamp, when a login attempt passes the agreement check.
     */
    private var agreed = false
    private val loadDialog = LoadDialogView()
    private val firstLaunch by SharedPreferenceDelegate({ "first_launch" }, Long::class.javaObjectType, 0L)
    /**
     * Set to the current time when the novice red envelope request calls back after a
     * WelcomePacket login.
     */
    private var clickWelcomePacket by SharedPreferenceDelegate({ "CLICK_WELCOME_PACKET" }, Long::class.javaObjectType, 0L)

    // true = 用微信登录, false = 用QQ登录
    private val wechatEnabled = true

    // 用户勾选协议后最近一次发起登录的时间
    private var clickPrivacy by SharedPreferenceDelegate({ "click_privacy" }, Long::class.javaObjectType, 0L)

    /**
     * The factories differ only in the Bundle keys they write. handleWelcomePacket reads
     * login_caller_type and initView reads the two page keys, so a fragment built by one factory
     * never holds the other factory's keys.
     */
    companion object {
        fun newInstance() : LoginFragment {
            val args = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(loginCallerType: LoginCallerType) : LoginFragment {
            val args = Bundle()
            args.putSerializable("login_caller_type",loginCallerType)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * @param successToGoPage 登录成功后切换到的页面
         * @param failToGoPage 登录失败或返回时切换到的页面
         */
        fun newInstance(successToGoPage : String, failToGoPage : String) : LoginFragment {
            val args = Bundle()
            args.putString("successToGoPage",successToGoPage)
            args.putString("failToGoPage",failToGoPage)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_login2

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // A missing key gives null here, which later skips the change_radio post.
        successToGoPage = arguments?.getString("successToGoPage")
        failToGoPage = arguments?.getString("failToGoPage")
        bindClickListeners()

        requireView().findViewById<TextView>(R.id.tv_login_slogan).text =
            "欢迎来到${getString(R.string.app_name)}"

        // restoreAgreement must run before updateAgreeIcon. Otherwise the icon would show
        // unchecked even when an earlier login was agreed.
        restoreAgreement()
        updateAgreeIcon()
    }

    private fun restoreAgreement() {
        // Any non-zero stored time counts as agreed. The default 0 means no agreed login attempt
        // has been stored, so the box starts unchecked.
        agreed = clickPrivacy != 0L
    }

    private fun updateAgreeIcon() {
        if (agreed) {
            requireView().findViewById<ImageView>(R.id.iv_btn_agree)
                .setImageResource(R.mipmap.btn_agree_checked)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_btn_agree)
                .setImageResource(R.mipmap.btn_agree_uncheck)
        }
    }

    private fun toggleAgreement() {
        agreed = !agreed
        updateAgreeIcon()
    }

    private fun bindClickListeners() {
        // Only one of the two login buttons is shown and wired. A tap first goes through
        // PermissionHelper, and the login starts only inside its callback.
        if (wechatEnabled) {
            requireView().findViewById<ImageView>(R.id.login_wechat).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.login_qq).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.login_wechat).setDebouncedClickListener {
                PermissionHelper.requestPermissionsThen(requireActivity()) {
                    startWechatLogin()
                }
            }
        } else {
            requireView().findViewById<ImageView>(R.id.login_wechat).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.login_qq).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.login_qq).setDebouncedClickListener {
                PermissionHelper.requestPermissionsThen(requireActivity()) {
                    startQqLogin()
                }
            }
        }

        // The text and the icon both flip the same flag, so tapping either one checks or unchecks
        // the box.
        requireView().findViewById<TextView>(R.id.tv_the_agree)
            .setDebouncedClickListener { toggleAgreement() }
        requireView().findViewById<ImageView>(R.id.iv_btn_agree)
            .setDebouncedClickListener { toggleAgreement() }

        requireView().findViewById<TextView>(R.id.tv_user_agreement).setDebouncedClickListener {
            // When the app name equals this one value, the agreement opens in an external browser
            // through an ACTION_VIEW intent instead of the in-app static page.
            if(getString(R.string.app_name) == "小熊看看"){
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse("http://articles.example/ArticleDetail/91")
                startActivity(intent)
            }else{
                openStaticPage(StaticPageKey.UserAgreement)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_user_privacy_agreement).setDebouncedClickListener {
            if(getString(R.string.app_name) == "小熊看看"){
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse("http://articles.example/ArticleDetail/90")
                startActivity(intent)
            }else{
                openStaticPage(StaticPageKey.PrivacyAgreement)
            }
        }
        // This calls pop() directly, so unlike the system back key it does not post failToGoPage.
        requireView().findViewById<LinearLayout>(R.id.iv_btn_back)
            .setDebouncedClickListener { pop() }
    }

    private fun openStaticPage(key: StaticPageKey) {
        // If no static page is returned for the key, the tap does nothing. Otherwise the page's
        // PageName and DataUrl open in a new TbsWebViewFragment on top.
        AdCampApiClientDataManager.getStaticPage(key.value)?.let {
            startAnotherTopFragment(
                TbsWebViewFragment.newInstance(
                    it.PageName,
                    it.DataUrl
                )
            )
        }
    }

    // ══════════════════════════════════════════════
    //  微信登录
    // ══════════════════════════════════════════════

    private fun startWechatLogin() {
        // The agreement is checked here rather than at the click, so the permission request still
        // runs when the box is unticked.
        if(!agreed){
            ToastUtils.showToast("勾选下方已阅读并同意，才可以登录")
            return
        }
        // Saving the time here is what lets restoreAgreement report the box as agreed on the next
        // visit.
        clickPrivacy = System.currentTimeMillis()
        loadDialog.show(requireActivity())
        ShareSDK.getPlatform(Wechat.NAME).let {
            it.setPlatformActionListener(object : PlatformActionListener {
                override fun onError(arg0: Platform?, arg1: Int, arg2: Throwable?) {
                    Log.error(arg2)

                    // A platform error clears any login state and reloads the global settings
                    // before hiding the dialog. onLoginFailed is not called, so the user stays on
                    // this screen and can try again.
                    AdCampApiClientDataManager.clearByLogout()
                    AdCampApiClientDataManager.loadAppGlobalSetting().doOnCallbackIgnoreError {
                        loadDialog.cancelDialog()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onComplete(arg0: Platform?, arg1: Int, arg2: HashMap<String, Any>?) {
                    // The server login chain is built on the main thread. iOToMain moves the work
                    // between threads, timeout turns a wait of more than 10 seconds into an error,
                    // and bindToLifecycle ties the subscription to this fragment's lifecycle.
                    MainThreadUtils.runOnMainThreadAction {
                        AdCampApiClientDataManager
                            .getUserBaseInfoByWeChatLogin(
                                arg0!!.db["userID"], //uid
                                arg0.db.token
                            )
                            .timeout(10, TimeUnit.SECONDS)
                            .iOToMain()
                            .bindToLifecycle(this@LoginFragment)
                            .subscribe({ state ->
                                if (state) {
                                    loadDialog.cancelDialog()
                                    onLoginSuccess()
                                } else {
                                    // A false result is handled like a logout: login state is
                                    // cleared and the global settings are reloaded. The dialog is
                                    // hidden and the failure path runs only inside that reload's
                                    // callback.
                                    AdCampApiClientDataManager.clearByLogout()
                                    AdCampApiClientDataManager.loadAppGlobalSetting().doOnCallbackIgnoreError {
                                        loadDialog.cancelDialog()
                                        onLoginFailed()
                                    }
                                }
                            }, { e ->
                                Log.error(e)
                                loadDialog.cancelDialog()
                                onLoginFailed()
                            })
                    }
                }

                // A cancel from the user only hides the dialog, and the screen stays open with no
                // page change.
                override fun onCancel(arg0: Platform?, arg1: Int) {
                    loadDialog.cancelDialog()
                }
            })
            it.authorize()
        }
    }

    private fun onLoginSuccess() {
        ToastUtils.showToast("登录成功！")
        // On success the order is: claim the welcome packet, optionally switch page, post
        // refresh_current and refresh_login as true so listeners reload, then close this fragment.
        handleWelcomePacket()
        successToGoPage?.let { page ->
            if(page.isNotEmpty()){
                LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post(page)
            }
        }
        LiveEventBus.getInstance().getOrCreate("refresh_current", Boolean::class.javaObjectType).post(true)
        LiveEventBus.getInstance().getOrCreate("refresh_login", Boolean::class.javaObjectType).post(true)
        pop()
    }

    private fun onLoginFailed() {
        ToastUtils.showToast("登录失败！请稍后再试！")
        failToGoPage?.let { page ->
            if(page.isNotEmpty()){
                LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post(page)
            }
        }
        pop()
    }

    /**
     * The system back key posts failToGoPage the same way a failed login does, then leaves the
     * rest of back handling to the base class.
     */
    override fun onBackPressedSupport(): Boolean {
        failToGoPage?.let { page ->
            if(page.isNotEmpty()){
                LiveEventBus.getInstance().getOrCreate("change_radio", String::class.java).post(page)
            }
        }
        return super.onBackPressedSupport()
    }

    // ══════════════════════════════════════════════
    //  QQ 登录
    // ══════════════════════════════════════════════

    private fun startQqLogin() {
    }

    // ══════════════════════════════════════════════
    //  权限回调
    // ══════════════════════════════════════════════

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10000 is treated as a return from a permission step. Permissions are
        // requested again, this time with a dialog, and the same login entry runs from the
        // callback, which repeats the agreement check.
        if (requestCode == 10000) {
            PermissionHelper.requestPermissionsWithDialog(requireActivity()) {
                if (wechatEnabled) startWechatLogin() else startQqLogin()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleWelcomePacket() {
        // A missing or different value becomes null through the safe cast, and the else branch
        // then does nothing.
        val callerType = arguments?.getSerializable("login_caller_type") as? LoginCallerType
        when (callerType) {
            LoginCallerType.WelcomePacket -> {
                AdCampApiClientDataManager.receiveNoviceUserRedEnvelope {
                    // The timestamp is saved whenever the callback runs, even if the result is
                    // null. Only a non-null result shows a toast and opens the withdraw screen.
                    clickWelcomePacket = System.currentTimeMillis()
                    it?.let {
                        // Rmb amounts are shown as given. Other units are cut to a whole number by
                        // toLong, so for example 88.9 shows as 88.
                        if (it.PriceUnit == NoviceUserPriceUnit.Rmb) {
                            ToastUtils.showToast("${it.GetPrice}元已到账！")
                        } else {
                            ToastUtils.showToast("${it.GetPrice.toLong()}金币已到账！")
                        }
                        startAnotherTopFragment(Withdraw2Fragment.newInstance(true))
                    }
                }
            }
            else -> {}
        }
    }
}
