/*
 * Wraps PermissionRequester to ask for runtime permissions from a FragmentActivity and route each
 * per-permission result to callbacks. requestPermission handles a single permission. The two batch
 * methods ask for READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE together and act on the result
 * flagged isLast. The dialog variant shows the matching text from explanations and restarts the
 * request, or falls back to openAppSettings.
 */
package app.permission

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.permission.Permission
import com.miroto.mumulibrary.permission.PermissionRequester

/**
 * Android 权限申请辅助类
 */
object PermissionHelper {

  /**
   * 运行时权限的说明文本
   */
  class PermissionExplain(val permission: String?, val explain: String)

  /**
   * 权限以及权限说明文案
   */
  private val explanations = arrayOf(
    PermissionExplain(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      "用户您好，我们需要读写您的存储卡，以方便我们临时保存一些数据"
    ),
    PermissionExplain(
      Manifest.permission.READ_PHONE_STATE,
      "用户您好，我们需要访问您的手机状态，以确定这不是来自于机器人"
    )
  )

  /**
   * Does a linear search over explanations. It returns null for a permission without an entry, and
   * that null is passed straight to setMessage.
   */
  private fun getExplain(permission: String): String? {
    for (e in explanations)
      if (e.permission == permission)
        return e.explain
    return null
  }

  /**
   * 请求一个权限
   * @param activity
   * @param permission 权限，见 Manifest.permission.
   * @param success 如果权限获取成功，回调参数
   * @param fail 权限获取失败，回调参数
   */
  fun requestPermission(
    activity: FragmentActivity,
    permission: String,
    success: (Permission) -> Unit,
    fail: (Permission) -> Unit
  ) {
    // Invokes exactly one of success or fail for each result, then returns the granted flag as the
    // onResult lambda's value.
    fun dispatchResult(success: (Permission) -> Unit, fail: (Permission) -> Unit, it: Permission): Boolean {
      if (it.granted) {
        success(it)
      } else {
        fail(it)
      }
      return it.granted
    }
    with(PermissionRequester.of(activity)) {
      request(permission).onResult { dispatchResult(success, fail, it) }
    }
  }

  /**
   * 申请 android READ_PHONE_STATE， WRITE_EXTERNAL_STORAGE 权限。
   * 被拒绝时若需展示说明则弹窗说明后重新申请，否则跳转设置页面。
   * @param activity
   * @param afterAllGranted 全部权限授权后，回调参数
   */
  fun requestPermissionsWithDialog(
    activity: FragmentActivity,
    afterAllGranted: () -> Unit
  ) {
    fun handleResult(
      afterAllGranted: () -> Unit,
      activity: FragmentActivity,
      it: Permission
    ): Boolean {
      // afterAllGranted runs only for a granted result flagged isLast. Granted results before the
      // last do nothing here, and no state is kept across results.
      if (it.granted) {
        if (it.isLast()) {
          afterAllGranted()
        }
      } else
        if (it.shouldShowRequestPermissionRationale) {
          AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage(getExplain(it.name))
            .setPositiveButton(
              "确定"
            ) { _: DialogInterface?, _: Int ->
              requestPermissionsWithDialog(
                activity,
                afterAllGranted
              )
            }
            .show()
        } else {
          // When no rationale is wanted, a toast informs the user and this app's settings page is
          // opened.
          showToast("部分权限被拒绝获取，将会影响后续功能的使用，建议重新打开")
          openAppSettings(activity)
        }
      return it.granted
    }
    with(PermissionRequester.of(activity)) {
      request(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
      ).onResult { handleResult(afterAllGranted, activity, it) }
    }
  }

  /**
   * 申请 android READ_PHONE_STATE , WRITE_EXTERNAL_STORAGE 权限
   * @param activity
   * @param afterAll 多个权限申请结束后（无论是否授权），回调参数
   */
  fun requestPermissionsThen(
    activity: FragmentActivity,
    afterAll: () -> Unit
  ) {
    // Ignores whether anything was granted. afterAll runs once the result flagged isLast arrives,
    // and true is returned for every result.
    fun runIfGranted(afterAll: () -> Unit, it: Permission): Boolean {
      if (it.isLast())
        afterAll()
      return true
    }
    with(PermissionRequester.of(activity)) {
      request(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
      ).onResult { runIfGranted(afterAll, it) }
    }
  }

  /**
   * 跳转到应用设置页面
   * @param activity
   */
  fun openAppSettings(activity: FragmentActivity): Boolean {
    // Builds an intent for the system app-details screen of this package. Any throwable is logged
    // and reported as false instead of propagating.
    return try {
      val intent =
        Intent(
          Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
          Uri.parse("package:${activity.packageName}")
        )
      intent.addCategory(Intent.CATEGORY_DEFAULT)
      // Starts the screen for a result with request code 10000 and no options bundle, so any
      // result delivered to the activity carries that code.
      ActivityCompat.startActivityForResult(
        activity,
        intent,
        10000,
        null
      )
      true
    } catch (e: Throwable) {
      Log.e(e)
      false
    }
  }
}
