/*
 * Login screen that only proceeds once the user has ticked the agreement: tapping the visible
 * login button asks PermissionHelper for permissions, then loginWithWechat shows a loading dialog,
 * registers a listener on the ShareSDK WeChat platform and calls d(). On completion the platform's
 * userID and token go to AdCampApiClientDataManager, and a true result posts refresh events and
 * finishes. A false result clears login data and reloads the global setting before reporting
 * failure, a stream error reports failure directly, and either way the screen finishes. The
 * agreement state lives in agreed, restored at creation from the persisted clickPrivacy time, and
 * every change must be followed by updateAgreeCheckbox.
 */
package com.lorsalin.mumu.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragmentActivity
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.widget.LoadDialogView
import com.miroto.qecc.R
import kotlinx.android.synthetic.main.fragment_login2.*
import app.permission.PermissionHelper
import java.util.HashMap
import java.util.concurrent.TimeUnit

class LoginActivity : BaseFragmentActivity() {
    /**
     * Whether the agreement box is ticked; loginWithWechat refuses to proceed while it is false.
     */
    private var agreed: Boolean = false

    private val loadDialog = LoadDialogView()

    private val useWechat = true

    /**
     * Time of the last login attempt made with the agreement ticked, held through
     * SharedPreferenceDelegate under "click_privacy" with 0L as the default; any nonzero value
     * counts as prior agreement in restoreAgreement.
     */
    private var clickPrivacy: Long by SharedPreferenceDelegate({
        "click_privacy"
    }, Long::class.javaObjectType, 0L)


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_login2)
        bindViews()
        tv_login_slogan.text = "欢迎来到${getString(R.string.app_name)}"

        // Order matters: agreed must be restored before updateAgreeCheckbox picks the checked or
        // unchecked image.
        restoreAgreement()
        updateAgreeCheckbox()
    }

    /**
     * useWechat decides which of the two login buttons is visible and wired, both paths request
     * permissions before attempting the login, and the agreement text and checkbox share one
     * toggle.
     */
    private fun bindViews() {
        if (useWechat) {
            login_wechat.visibility = View.VISIBLE
            login_qq.visibility = View.GONE
            login_wechat.setDebouncedClickListener {
                PermissionHelper.requestPermissionsThen(this@LoginActivity) {
                    loginWithWechat()
                }
            }
        } else {
            login_wechat.visibility = View.GONE
            login_qq.visibility = View.VISIBLE
            login_qq.setDebouncedClickListener {
                PermissionHelper.requestPermissionsThen(this@LoginActivity) {
                    loginWithQq()
                }
            }
        }
        tv_the_agree.setDebouncedClickListener {
            toggleAgreement()
        }
        iv_btn_agree.setDebouncedClickListener {
            toggleAgreement()
        }
        tv_user_agreement.setDebouncedClickListener {
            openStaticPage(StaticPageKey.UserAgreement)
        }
        tv_user_privacy_agreement.setDebouncedClickListener {
            openStaticPage(StaticPageKey.PrivacyAgreement)
        }
        iv_btn_back.setDebouncedClickListener { finish() }
    }

    /**
     * Looks up the static page for key.value; when none is found the tap does nothing, otherwise
     * its DataUrl is opened with a VIEW intent.
     */
    private fun openStaticPage(key: StaticPageKey) {
        AdCampApiClientDataManager.getStaticPage(key.value)?.let {
            val action = Intent()
            action.action = "android.intent.action.VIEW"
            val url = Uri.parse(it.DataUrl)
            action.data = (url)
            startActivity(action)
        }
    }

    private fun loginWithQq() {
    }

    private fun loginWithWechat() {
        if(!agreed){
            showToast("勾选下方已阅读并同意，才可以登录")
            return
        }
        // Recording the time persists agreement: on a fresh install clickPrivacy is 0 so agreed
        // starts false, and after ticking and tapping login it holds the current millis, so the
        // next onCreate restores agreed as true.
        clickPrivacy = System.currentTimeMillis()

        loadDialog.show(this)
        val weChatPlatform = ShareSDK.getPlatform(Wechat.NAME)
        weChatPlatform.setPlatformActionListener(object : PlatformActionListener {
            // On a platform error the login state is cleared and the global setting reloaded; the
            // dialog closes in that call's callback and the screen stays open.
            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                throwable.log()
                AdCampApiClientDataManager.clearByLogout()
                AdCampApiClientDataManager.loadAppGlobalSetting().doOnCallbackIgnoreError {
                    loadDialog.cancelDialog()
                }
            }

            @SuppressLint("CheckResult")
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                // The server call is built on the UI thread; bindToLifecycle ties the subscription
                // to this activity, and the 10-second timeout fails the stream into the error
                // branch below.
                this@LoginActivity.runOnUiThread {
                    AdCampApiClientDataManager.getUserBaseInfoByWeChatLogin(
                        platform!!.db["userID"], platform.db.token
                    ).timeout(10, TimeUnit.SECONDS)
                        .iOToMain().bindToLifecycle(this@LoginActivity).subscribe({
                            // True means the server accepted the login.
                            if (it) {
                                loadDialog.cancelDialog()
                                onLoginSucceeded()
                            } else {
                                // A rejected login is rolled back: stored login data is cleared
                                // and the global setting reloaded before the dialog closes and the
                                // failure toast finishes the screen.
                                AdCampApiClientDataManager.clearByLogout()
                                AdCampApiClientDataManager.loadAppGlobalSetting().doOnCallbackIgnoreError {
                                    loadDialog.cancelDialog()
                                    showLoginFailed()
                                }
                            }
                        }, {
                            // Any stream error, including the timeout, ends here without the
                            // clearByLogout step used for a false result.
                            it.log()
                            loadDialog.cancelDialog()
                            showLoginFailed()
                        })

                }


            }

            // Cancelling only dismisses the dialog, leaving the user on this screen to retry.
            override fun onCancel(platform: Platform?, i: Int) {
                loadDialog.cancelDialog()
            }

        })
        weChatPlatform.d()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 10000 permissions are asked again through a dialog, and once all are
        // granted the login path chosen by useWechat is retried, which still checks agreement
        // first.
        when (requestCode) {
            10000 -> {
                PermissionHelper.requestPermissionsWithDialog(this, afterAllGranted = {
                    if (useWechat) {
                        loginWithWechat()
                    } else {
                        loginWithQq()
                    }
                })
            }
        }
    }

    /**
     * Both refresh_current and refresh_login receive true so any observer of those keys can
     * reload, then the screen closes.
     */
    private fun onLoginSucceeded() {
        showToast("登录成功！")
        LiveEventBus.get().with("refresh_current", Boolean::class.javaObjectType).post(true)
        LiveEventBus.get().with("refresh_login", Boolean::class.javaObjectType).post(true)

        finish()
    }

    /**
     * Toggling persists nothing; only a login attempt with the box ticked stores clickPrivacy.
     */
    private fun toggleAgreement() {
        agreed = !agreed
        updateAgreeCheckbox()
    }

    private fun restoreAgreement() {

        agreed = clickPrivacy != 0L
    }

    private fun updateAgreeCheckbox() {
        if (agreed) {
            iv_btn_agree.setImageResource(R.mipmap.btn_agree_checked)
        } else {
            iv_btn_agree.setImageResource(R.mipmap.btn_agree_uncheck)
        }
    }

    /**
     * Failure also closes the screen, so retrying means opening it again.
     */
    private fun showLoginFailed() {
        showToast("登录失败！请稍后再试！")
        finish()
    }

    companion object {
        fun start(context: Context) {
            Intent(context, LoginActivity::class.java).apply {
                // NEW_TASK lets start be called with a non-Activity context such as the
                // Application.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
