/*
 * Drives the in-app update flow: checkUpdate reads the upgrade settings held by
 * AdCampApiClientDataManager, starts a background APK download and, when the update is forced or
 * the user asked for it, shows the dialog built by createUpdateDialog. Confirming in that dialog
 * requests storage permission, downloads through ApkDownloader while the bar shows progress, and
 * passes the finished file to installApk. installApk launches the system installer only when the
 * package name and signing certificates match the running app.
 * AppMarketDialogCoordinator.welcomeDialogShowing is set true each time the dialog is shown and
 * false on each dismissal path, so other dialogs can tell it is up.
 */
package com.lorsalin.mumu.controller

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionHelper
import com.lorsalin.mumu.R
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.AppMarketDialogCoordinator
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.post
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.widget.MyDialog
import com.miroto.utillibrary.util.ApkDownloader
import com.miroto.utillibrary.widget.CustomProgressBar
import java.io.File

object AppUpdater {
    /**
     * 安装APK（兼容所有Android版本）
     */
    private fun installApk(file: File) {
        // A package whose name or certificates differ from the installed app is deleted and
        // reported as a failed download instead of being handed to the installer.
        if (!isSignedLikeInstalledApp(file)) {
            file.delete()
            ToastUtils.showToast("下载失败，请检查网络情况")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val fileUri = FileProvider.getUriForFile(
                ActivityStackManager.getApplicationContext(),
                "${ActivityStackManager.getApplicationContext().packageName}.fileProvider",
                file
            )
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        ActivityStackManager.getApplicationContext().startActivity(intent)
    }

    /**
     * 校验安装包与当前应用的包名及签名证书一致
     */
    private fun isSignedLikeInstalledApp(file: File): Boolean {
        return try {
            val context = ActivityStackManager.getApplicationContext()
            val pm = context.packageManager
            @Suppress("DEPRECATION")
            val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != context.packageName) return false
            @Suppress("DEPRECATION")
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            val archiveSigs = archive.signatures?.toSet()
            @Suppress("DEPRECATION")
            val installedSigs = installed.signatures?.toSet()
            // Comparing as sets ignores certificate order; an archive with no signatures never
            // matches, even if the installed app also reports none.
            !archiveSigs.isNullOrEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            // Any failure reading either package, such as an unparseable file, counts as a
            // mismatch.
            Log.e(e)
            false
        }
    }

    //创建更新对话框
    private fun createUpdateDialog(context: Context, isForce: Boolean): MyDialog {
        val dialog = MyDialog(context, com.miroto.qecc.R.style.transparent_dialog)
        val view = LayoutInflater.from(context).inflate(com.miroto.qecc.R.layout.dialog_update, null)
        dialog.setView(view)
        // Touching outside never closes the dialog; only the buttons or, for optional updates, the
        // back key do.
        dialog.setCanceledOnTouchOutside(false)

        view.findViewById<TextView>(R.id.content)
            .apply { text = AdCampApiClientDataManager.globalInitSetting.UpGrande.NewVersionDesc.toString() }

        // A forced update removes the cancel button and restyles the confirm button, so
        // downloading is the only way forward.
        if (isForce) {
            view.findViewById<Button>(R.id.cancle).visibility = View.GONE
            view.findViewById<Button>(R.id.enter).apply {
                setBackgroundResource(com.miroto.qecc.R.drawable.bg_update_full_confirm)
                text = "我知道了"
            }
        } else {
            view.findViewById<Button>(R.id.cancle).setOnClickListener { onCancelClicked(dialog, it) }
        }

        // The bar is handled as nullable throughout, so a null lookup skips progress updates
        // rather than failing.
        val bar = view.findViewById<CustomProgressBar>(com.miroto.qecc.R.id.time_reward_progress)
        bar?.setProgress(0)
        view.findViewById<Button>(R.id.enter)
            .setOnClickListener { onConfirmClicked(view, bar, dialog, isForce, context, it) }

        // Key handling is delegated so that a forced dialog can swallow the back key.
        dialog.setOnKeyListener { di: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            onBackKeyPressed(
                isForce,
                di,
                keyCode,
                event
            )
        }
        dialog.setOnDismissListener { di: DialogInterface? -> onDismissed(di) }
        return dialog
    }

    private fun onCancelClicked(dialog: MyDialog, view: View) {
        dialog.dismiss()
        AppMarketDialogCoordinator.welcomeDialogShowing = false
    }

    private fun onConfirmClicked(
        view: View?,
        bar: CustomProgressBar?,
        dialog: MyDialog,
        isForce: Boolean,
        context: Context,
        view1: View,
    ) {
        (view?.findViewById<LinearLayout>(R.id.btn_layout))?.visibility = View.GONE
        (view?.findViewById<ProgressBar>(R.id.time_reward_progress))?.visibility = View.VISIBLE;
        // The button row is hidden and the progress bar shown before asking for permission; the
        // denial branch puts the buttons back.
        bar?.setProgress(0)
        bar?.setState(102)
        // The top activity is cast to FragmentActivity, so this must run while such an activity is
        // in front.
        PermissionHelper.requestPermission(
            ActivityStackManager.getTopActivity() as FragmentActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            { permission ->
                ApkDownloader.startDownload(
                    AdCampApiClientDataManager.globalInitSetting.UpGrande.DownloadLink!!,//下载地址
                    object : ApkDownloader.Callback {
                        override fun onDownloadProgress(progress: Int) {
                            bar?.setState(102)
                            bar?.setProgress(progress)
                        }

                        override fun onDownloadSuccess(apkFile: File) {
                            bar?.setProgress(100)
                            // Install and dismissal are queued with post; a forced update then
                            // builds and shows a fresh dialog, reading IsForceUpGrande again, so
                            // the forced prompt comes back after the installer is launched.
                            post {
                                installApk(apkFile)
                                dialog.dismiss()
                                AppMarketDialogCoordinator.welcomeDialogShowing = false
                                if (isForce) {
                                    createUpdateDialog(
                                        context,
                                        AdCampApiClientDataManager.globalInitSetting.UpGrande.IsForceUpGrande
                                    )
                                        .show()
                                    AppMarketDialogCoordinator.welcomeDialogShowing = true
                                }
                            }
                        }

                        override fun onDownloadFailed() {
                            //下载失败
                            ToastUtils.showToast(
                                "下载失败，请检查网络情况"
                            )
                            // On failure the dialog closes at once, and a forced update reopens a
                            // new one through post so the user can try again.
                            dialog.dismiss()
                            AppMarketDialogCoordinator.welcomeDialogShowing = false
                            if (isForce) {
                                post {
                                    createUpdateDialog(
                                        context,
                                        AdCampApiClientDataManager.globalInitSetting.UpGrande.IsForceUpGrande
                                    )
                                        .show()
                                    AppMarketDialogCoordinator.welcomeDialogShowing = true
                                }
                            }
                        }
                    })
            },
            { permission ->
                (view?.findViewById<LinearLayout>(R.id.btn_layout))?.visibility = View.VISIBLE
                // When the system would still show a rationale, only a hint is given; otherwise
                // the permission counts as permanently denied and the app settings page opens one
                // second later.
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast("请开启存储权限")
                } else {
                    ToastUtils.showToast("访问存储权限被拒绝获取，将会影响功能的使用，建议重新打开")
                    postDelayed(1000) {
                        PermissionHelper.openAppSettings(
                            ActivityStackManager.getTopActivity() as FragmentActivity
                        )
                    }
                }
            }
        )
    }

    /**
     * 监听物理返回键
     */
    private fun onBackKeyPressed(
        isForce: Boolean,
        di: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Returning true consumes the back key, so a forced dialog stays open; an optional one is
        // dismissed here, and false lets normal handling continue.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isForce) {
                return true
            }
            di?.dismiss()
            AppMarketDialogCoordinator.welcomeDialogShowing = false
            return false
        }
        return false
    }

    private fun onDismissed(di: DialogInterface?) {
        // Runs on every dismissal, including those from the download callbacks, so the
        // downloader's listener is cleared whenever the dialog goes away.
        ApkDownloader.clearListener()
    }

    fun checkUpdate(context: Context, isClickAction: Boolean): Boolean {
        try {
            // Any pending update starts a background download with no callback, even when no
            // dialog is shown.
            if (AdCampApiClientDataManager.globalInitSetting.UpGrande.IsUpGrande) {
                //需要更新，后台下载最新apk
                ApkDownloader.startDownload(
                    AdCampApiClientDataManager.globalInitSetting.UpGrande.DownloadLink!!,
                    null
                )
                //是否强制更新
                val isForceUpGrande: Boolean =
                    AdCampApiClientDataManager.globalInitSetting.UpGrande.IsForceUpGrande
                // Optional updates prompt only when the check came from a user click; true is
                // returned only when the dialog was shown.
                if (isForceUpGrande || isClickAction) {
                    //弹出更新对话框
                    val dialog = createUpdateDialog(context, isForceUpGrande)
                    dialog.show()
                    AppMarketDialogCoordinator.welcomeDialogShowing = true
                    return true
                }
            }
        } catch (e: Exception) {
            // Exceptions, including the NullPointerException from a missing DownloadLink, are
            // logged and treated as no dialog shown.
            Log.e(e)
        }
        return false
    }

}
