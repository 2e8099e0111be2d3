/*
 * Gathers reward helpers in one singleton: formatting second counts as text, wrapping HTML
 * fragments into full pages, and three triggers that send the user to an app market review, a
 * daily calendar reminder or a WeChat mini program. The market and calendar triggers each keep a
 * timestamp through SharedPreferenceDelegate that stays 0 until a prize callback writes the
 * current time, and each asks for its prize only while that value is 0. The calendar flow runs
 * requestCalendarPermission, then onCalendarPermissionResult, then either addCalendarReminder or
 * openAppSettings.
 */
package com.lorsalin.mumu.util

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.getString
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.permission.Permission
import com.miroto.mumulibrary.permission.PermissionRequest
import com.miroto.mumulibrary.utils.MarketUtils
import java.util.Calendar
import com.lorsalin.mumu.calendar.CalendarEvent
import com.lorsalin.mumu.calendar.CalendarHelper

// 当前类是单例
object RewardHelper {
    //<editor-fold desc="奖励通用部分">
    /**
     * 格式化时长
     */
    fun formatDuration(total: Long): String {
        // Under a minute only seconds are shown, e.g. 45 gives "45秒".
        if (total < 60) return "${total}秒"

        // Whole minutes; e.g. 125 gives 2 here, second becomes 125 - 120 = 5, and the result is
        // "2分05秒".
        var min = total / 60;

        // Minutes above 60 are held at 59 and everything past that stays in the seconds part;
        // exactly 60 is kept as 60.
        if (min > 60) {
            min = 59;
        }

        val second = total - 60 * min

        // Seconds below 10 get a leading zero; minutes are not padded here.
        return "${min}分${if (second < 10) "0${second}" else "$second"}秒"
    }

    /**
     * 格式化时长
     */
    fun formatClock(total: Long): String {
        // Unlike formatDuration there is no under-a-minute branch: 42 gives min 0 and "00:42", 65
        // gives "01:05".
        var min = total / 60;

        // Same rule as formatDuration: minutes over 60 become 59 and the remainder goes into
        // seconds.
        if (min > 60) {
            min = 59;
        }

        val second = total - 60 * min

        return "${if (min < 10) "0${min}" else "$min"}:${if (second < 10) "0${second}" else "$second"}"
    }

    /**
     * 构造详情页面的HTML
     */
    fun buildDetailedHtml(content: String?): String {
        //language=HTML
        val html = """ 
<!DOCTYPE html>
<html>
<head>
    <meta name="referrer" content="never">
    <meta http-equiv="X-UA-Compatible" content="IE=edge,chrome=1">
    <meta content="width=device-width, initial-scale=1, maximum-scale=1.2, user-scalable=0" name="viewport">
    <style type="text/css">
        * {
            box-sizing: border-box;
            -webkit-tap-highlight-color: transparent;
            -webkit-touch-callout: none;
            margin: 0;
            padding: 0 2px 0 2px;
        }
        img {
            max-width: 100%;
            height: auto !important;
            margin: 4px 0 4px 0;
        }
        p {
            line-height: 1.6825rem;
            word-wrap: break-word;
            margin-bottom: 27px;
            text-align: justify;
            word-break: break-all;
            color: rgb(63, 65, 70);
        }
        div {
            line-height: 1.6825rem;
            word-wrap: break-word;
            margin-bottom: 27px;
            text-align: justify;
            word-break: break-all;
            color: rgb(63, 65, 70);
        }
    </style>
</head>
<body>
    $content
</body>
</html>
        """;
        // content goes into the body unescaped and a null content becomes the text "null";
        // trimIndent drops the blank first line and the shared leading indent.
        return html.trimIndent();
    }

    /**
     * 构造无边距的简单HTML
     */
    fun buildSimpleHtml(content: String?): String {
        //language=HTML
        val html = """<!DOCTYPE html>
<html>
<head>
    <meta name="referrer" content="never">
    <meta http-equiv="X-UA-Compatible" content="IE=edge,chrome=1">
    <meta content="width=device-width, initial-scale=1, maximum-scale=1.2, user-scalable=0" name="viewport">
    <style type="text/css">
        * {
            box-sizing: border-box;
            -webkit-tap-highlight-color: transparent;
            -webkit-touch-callout: none;
            margin: 0;
            padding: 0 0 0 0;
        }

        img {
            max-width: 100%;
            height: auto !important;
            margin: 0 0 0 0;
        }

        p {
            line-height: 1.6825rem;
            word-wrap: break-word;
            margin-bottom: 0dp;
            text-align: justify;
            word-break: break-all;
            color: rgb(63, 65, 70);
        }
    </style>
</head>
<body>
$content
</body>
</html>""";
        // Returned as written, without trimIndent; content goes in unescaped and null shows as
        // "null".
        return html;
    }
    //</editor-fold>

    //<editor-fold desc="市场评论触发器">
    /**
     * 评论时间戳
     */
    private var appMarketComment by SharedPreferenceDelegate({ "app_market_comment" }, Long::class.javaObjectType, 0L);

    /**
     * 开启应用市场好评
     */
    fun openMarketComment() {
        // Throws if no activity is on the stack; the market intent targets this app's own package.
        val activity = ActivityStackManager.getTopActivity()!!
        val intent: Intent = MarketUtils.getIntent(activity, activity.packageName)
        // 判断市场是否存在
        if (MarketUtils.isMarketInstalled(activity, intent)) {
            // The toast, market page and delayed check happen only when a market can handle the
            // intent.
            ToastUtils.showToastWithDuration("必须5星好评，才能得到奖励！", Toast.LENGTH_LONG);
            // 跳转到应用市场编辑页面
            activity.startActivity(intent);
            /** 延迟 30 秒执行 */
            postDelayed(30000) {
                // 只执行一次
                if (appMarketComment != 0L) return@postDelayed;
                // Runs 30,000 ms after the market opens; the prize is requested only while the
                // timestamp is 0, and the timestamp is written only in the callback, so a call
                // whose callback never runs leaves later calls free to ask again.
                AdCampApiClientDataManager.getCommentPrize {
                    appMarketComment = System.currentTimeMillis();
                }
            }
        } else ToastUtils.showToast("你还未安装应用市场。");
    }
    //</editor-fold>

    //<editor-fold desc="日历提醒触发器">
    /**
     * 日历提醒时间戳
     */
    private var openCalendarReminder by SharedPreferenceDelegate({ "open_calendar_reminder" }, Long::class.javaObjectType, 0L);

    /**
     * 打开应用详情设置页
     */
    private fun openAppSettings(activity: FragmentActivity): Boolean {
        return try {
            // Opens this app's details page in system settings with request code 10000; any
            // Throwable from building or starting it is logged and turned into false.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ActivityCompat.startActivityForResult(activity, intent, 10000, null)
            true;
        } catch (e: Throwable) {
            Log.logError(e);
            false;
        }
    }

    /**
     * 请求日历权限回调
     */
    private fun onCalendarPermissionResult(permission: Permission): Boolean {
        if (permission.granted) {
            // 用户允许权限
            if (permission.isAllGranted()) {
                // The reminder is added only when every requested permission is granted; a partial
                // grant adds nothing and shows nothing.
                addCalendarReminder();
            }
        } else {
            // 用户拒绝权限，提示用户并跳转到设置页
            ToastUtils.showToast("用户您好，我们需要访问您的日历，这样才能完成该任务，请找到权限栏并设置开启");
            // Throws if the top activity is missing or is not a FragmentActivity; settings open
            // after the toast so the user can enable calendar access.
            openAppSettings(ActivityStackManager.getTopActivity()!! as FragmentActivity);
        }
        // Returns the granted flag as received, whether or not a reminder was added.
        return permission.granted;
    }

    /**
     * 插入日历提醒
     */
    private fun addCalendarReminder() {
        // Title and description both take the app name from string resources.
        val title = "【${getString(com.qq.e.R.string.app_name)}】小主，您还有签到奖励未领取哦~";
        val description = "快打开${getString(com.qq.e.R.string.app_name)}领取吧";
        val location = "";
        val alarmTime = Calendar.getInstance()
        // 提醒时间为当天12:30
        alarmTime.set(Calendar.HOUR_OF_DAY, 12)
        alarmTime.set(Calendar.MINUTE, 30)
        alarmTime.set(Calendar.SECOND, 0)
        // Start is today at 12:30:00 local time even if that has passed; milliseconds keep their
        // current value because only hour, minute and second are set. End is start plus 1,800,000
        // ms, i.e. 30 minutes, and the daily rule repeats the event each day.
        val startMillis = alarmTime.timeInMillis
        // 结束时间为开始后半小时
        val endMillis = alarmTime.timeInMillis + 1800000
        // 直接添加到系统日历中，每天重复
        val result = CalendarHelper.insertEvent(ActivityStackManager.getApplicationContext(), CalendarEvent(title, description, location, startMillis, endMillis, 0, "FREQ=DAILY;INTERVAL=1"))
        // 根据插入结果处理
        when (result) {
            // 0 leads to the prize request, -1 and -2 show their toasts, and any other code does
            // nothing.
            0 -> {
                // Asks for the prize only while the timestamp is 0; once the callback writes it,
                // later inserts add events without asking again.
                if (openCalendarReminder == 0L) AdCampApiClientDataManager.getOpenCalendarReminderPrize {
                    openCalendarReminder = System.currentTimeMillis();
                }
            }
            -1 -> {
                ToastUtils.showToast("插入失败，请稍后重试！");
            }
            -2 -> {
                ToastUtils.showToast("没有权限！");
            }
        }
    }

    /**
     * 请求日历权限
     */
    fun requestCalendarPermission() {
        // Throws if there is no top activity, and the cast needs it to be a FragmentActivity.
        val activity = ActivityStackManager.getTopActivity()!!
        // Both calendar permissions are requested together; the result goes to
        // onCalendarPermissionResult, which adds the reminder or sends the user to settings.
        PermissionRequest.with(activity as FragmentActivity)
                .permissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .request { permission ->
                    onCalendarPermissionResult(permission);
                }
    }
    //</editor-fold>

    //<editor-fold desc="跳转微信小程序">
    /**
     * 跳转至微信小程序
     */
    fun openWeChatMiniProgram() {
        try {
            // The app id comes from a string resource and is passed with the top activity to
            // createWXAPI.
            val appId = getString(com.miroto.qecc.R.string.wechat_appid);
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(ActivityStackManager.getTopActivity(), appId)
            // Asks WeChat to open the release build of the mini program named by userName.
            val req = WXLaunchMiniProgram.Req();
            // 填小程序原始id
            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            // 向微信发送请求
            wxapi.sendReq(req)
        } catch (e: Exception) {
            // Any Exception while reading the id, creating the API or sending the request shows
            // this toast instead of propagating.
            ToastUtils.showToast("请检查微信")
        }

    }
    //</editor-fold>
}
