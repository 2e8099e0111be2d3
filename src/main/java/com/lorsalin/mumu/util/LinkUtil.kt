/*
 * Runs the invitation-sharing flow. loadInvitationBaseInfo fetches the share entries, picks the
 * one for a location and opens a bottom share dialog. The dialog's buttons either share directly
 * through ShareSDK or copy text to the clipboard and launch WeChat or QQ. Direct shares report
 * their result to shareResultListener, which reports the share to AdCampApiClientDataManager and
 * shows a reward toast; the clipboard path schedules its own report. The object's fields carry
 * state between these steps: shareLocation picks which report call runs, reportPending decides
 * whether that call is delayed, and shareHandled gates onComplete. The dialogs are private and are
 * reached only through loadInvitationBaseInfo, so it always sets shareLocation first.
 */
package com.lorsalin.mumu.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lorsalin.mumu.R
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.extentions.runOnMainThreadAction
import com.miroto.mumulibrary.extentions.showDurationToast
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.createQrCodeBitmap
import com.miroto.mumulibrary.widget.LoadWeb
import com.melnerex.apiclient.apis.adcamp.enums.InvitationShareTemplate
import com.melnerex.apiclient.apis.adcamp.models.InvitationShareDTO

object LinkUtil {
	/**
	 * Set by loadInvitationBaseInfo on each response to the entry matching the requested location,
	 * or null when none matches.
	 */
	var currentInvitationShare: InvitationShareDTO? = null

	/**
	 * Reassigned each time a dialog is built, so cancel calls always act on the most recent
	 * instance; it is only touched from listeners created after assignment.
	 */
	private lateinit var shareDialog: AlertDialog
	private lateinit var copyDialog: AlertDialog
	/**
	 * Nullable because it is created lazily on the QR click and cancelled before being rebuilt.
	 */
	private var qrDialog: AlertDialog? = null

	/**
	 * Location passed to loadInvitationBaseInfo; 2 selects reportShareTask, and any other value
	 * selects shareInvitationUrl(false).
	 */
	private var shareLocation = 0
	/**
	 * True for WeChat shares and false for QQ; read only by onComplete, where true delays the
	 * report by 12000.
	 */
	private var reportPending = false
	/**
	 * Every share-button click sets this to true. onComplete reports only while it is set, and
	 * the report, error and cancel callbacks reset it to false.
	 */
	private var shareHandled = false

	/**
	 * Linear scan in which the first entry whose location matches wins; an empty list or no match
	 * yields null.
	 */
	private fun findInvitationShare(items: ArrayList<InvitationShareDTO>, location: Int): InvitationShareDTO? {
		for (item in items) {
			if (item.getShareLocation() == location) {
				return item
			}
		}
		return null
	}

	private fun openQqApp() {
		val context = ActivityStackManager.getApplicationContext()
		if (AppUtils.isPackageInstalled(context, "com.tencent.mobileqq")) {
			// The non-null assertion relies on the install check just above having found the
			// package.
			val intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq")!!
			intent.setAction(Intent.ACTION_MAIN)
			intent.addCategory(Intent.CATEGORY_LAUNCHER)
			// NEW_TASK is added because the launch may come from a non-activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			ActivityStackManager.startActivity(intent)
		} else {
			showToast("请安装QQ")
		}
	}

	private fun openWechatApp() {
		val context = ActivityStackManager.getApplicationContext()
		if (AppUtils.isPackageInstalled(context, "com.tencent.mm")) {
			val intent = Intent()
			// Targets the launcher activity by explicit component instead of asking the package
			// manager for a launch intent.
			val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
			intent.setAction(Intent.ACTION_MAIN)
			intent.addCategory(Intent.CATEGORY_LAUNCHER)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.setComponent(comp)
			ActivityStackManager.startActivity(intent)
		} else {
			showToast("请安装微信")
		}
	}

	/**
	 * Defaults to the application context, so the NEW_TASK flag below is required.
	 */
	fun joinQqGroup(context: android.content.Context = ActivityStackManager.getApplicationContext(), qqGroup: String? = null) {
		var group = qqGroup
		// Fallback order: the argument, then the server setting, then the bundled string resource;
		// each is used only if the previous is null or empty.
		if (group.isNullOrEmpty()) {
			group = AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.QQ
			if (group.isNullOrEmpty()) {
				group = context.getString(com.miroto.qecc.R.string.qq_number)
			}
		}
		val url = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$group&card_type=group&source=external"
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// When no app handles the mqqapi scheme, startActivity throws, and the group number is
		// shown in a toast so the user can join by hand.
		try {
			context.startActivity(intent)
		} catch (e: Exception) {
			showDurationToast("请安装手机版QQ 群号：$group", 1)
			e.logError()
		}
	}

	/**
	 * Used by the clipboard path, where no ShareSDK callback arrives; the success toast appears
	 * after the delay whatever the report returns, since both callbacks are empty.
	 */
	private fun scheduleShareReport() {
		if (shareLocation == 2) {
			postDelayed(12000) {
				AdCampApiClientDataManager.reportShareTask {}
				showToast("分享成功")
			}
		} else {
			postDelayed(12000) {
				AdCampApiClientDataManager.shareInvitationUrl(false) {}
				showToast("分享成功")
			}
		}
		// Called at once, before either delayed report runs.
		AdCampApiClientDataManager.todayShareInvitationUrl()
	}

	/**
	 * Second step of the FontLink template: the user presses the button, the text is copied and
	 * then the chosen app opens.
	 */
	private fun showCopyDialog(dto: InvitationShareDTO, channel: String) {
		val ctx = ActivityStackManager.getTopActivity()!!
		copyDialog = AlertDialog.Builder(ctx, com.miroto.qecc.R.style.transparent_dialog).create()
		val view = LayoutInflater.from(ActivityStackManager.getApplicationContext())
			.inflate(com.miroto.qecc.R.layout.dialog_share2, null)
		copyDialog.setCanceledOnTouchOutside(true)
		copyDialog.setView(view)
		view.findViewById<Button>(R.id.btn).setOnClickListener {
			showToast("正在分享...")
			copyDialog.cancel()
			val clipboard = ActivityStackManager.getApplicationContext().getSystemService(
				android.content.Context.CLIPBOARD_SERVICE
			) as ClipboardManager
			// Content and link are joined by a newline, so the user can paste both into the opened
			// app.
			clipboard.setPrimaryClip(ClipData.newPlainText(null, dto.getContent() + "\n" + dto.getLinkUrl()))
			// Channel strings come only from showFontLinkInvitationDialog; an unknown value copies
			// the text but opens nothing.
			when (channel) {
				"qq" -> {
					reportPending = false
					openQqApp()
					scheduleShareReport()
				}
				"wx" -> {
					reportPending = true
					openWechatApp()
					scheduleShareReport()
				}
				"pyq" -> {
					reportPending = true
					openWechatApp()
					scheduleShareReport()
				}
				"qq_zone" -> {
					reportPending = false
					shareToQqZone("", "", "", "", "", null, shareResultListener)
				}
			}
		}
		copyDialog.show()
	}

	@SuppressLint("InflateParams", "ClickableViewAccessibility")
	private fun showShareDialog(
		dto: InvitationShareDTO,
		qrUrl: String,
		remark: String,
		onWxFriend: View.OnClickListener,
		onWxMoments: View.OnClickListener,
		onQqFriend: View.OnClickListener,
		onQqZone: View.OnClickListener
	) {
		// The top activity is required because AlertDialog needs an activity context; the
		// assertion fails if none is on the stack.
		val ctx = ActivityStackManager.getTopActivity()!!
		shareDialog = AlertDialog.Builder(ctx, com.miroto.qecc.R.style.dialog).create()
		val view = LayoutInflater.from(ActivityStackManager.getApplicationContext())
			.inflate(com.miroto.qecc.R.layout.dialog_share_new, null)
		shareDialog.setView(view)
		// Stretches the dialog to full width and anchors it to the bottom with no decor padding.
		if (shareDialog.getWindow() != null) {
			shareDialog.getWindow()!!.getDecorView().setPadding(0, 0, 0, 0)
			shareDialog.getWindow()!!.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT
			shareDialog.getWindow()!!.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT
			shareDialog.getWindow()!!.setGravity(Gravity.BOTTOM)
			shareDialog.getWindow()!!.setWindowAnimations(com.miroto.qecc.R.style.AnimDefault)
		}
		// Only channels the server lists become visible; null entries are skipped and unrecognised
		// names leave their buttons hidden.
		for (channel in dto.getShareMultipleChannel()) {
			if (channel == null) continue
			when (channel) {
				"QQSpace" -> {
					view.findViewById<View>(R.id.shareto_qqkjf).setVisibility(View.VISIBLE)
					// At location 1 the QQ-space slot is turned into a QR-code share with its own
					// icon, label and click handler, and the onQqZone listener is ignored.
					if (dto.getShareLocation() == 1) {
						Glide.with(view.findViewById<ImageView>(R.id.iv_qqkj)).load(com.miroto.qecc.R.drawable.qrcode).into(view.findViewById<ImageView>(R.id.iv_qqkj))
						view.findViewById<TextView>(R.id.tv_qqkj).setText("二维码分享")
						view.findViewById<View>(R.id.shareto_qqkjf).setOnClickListener {
							reportPending = false
							shareDialog.cancel()
							// Cancels any earlier QR dialog before a new one replaces the
							// reference.
							qrDialog?.cancel()
							runOnMainThreadAction {
								val qrCtx = ActivityStackManager.getTopActivity()!!
								qrDialog = AlertDialog.Builder(qrCtx, com.miroto.qecc.R.style.dialog).create()
								val qrView = LayoutInflater.from(ActivityStackManager.getApplicationContext())
									.inflate(com.miroto.qecc.R.layout.dialog_qr_new, null)
								qrView.findViewById<LoadWeb>(R.id.web_view).webView.setHorizontalScrollBarEnabled(false)
								qrView.findViewById<LoadWeb>(R.id.web_view).webView.setVerticalScrollBarEnabled(false)
								// Consume move events so the embedded page cannot be scrolled
								qrView.findViewById<LoadWeb>(R.id.web_view).webView.setOnTouchListener { _, event ->
									event.getAction() == MotionEvent.ACTION_MOVE
								}
								// A remark starting with "img" is wrapped by
								// RewardHelper.buildSimpleHtml; any other remark is loaded as raw
								// HTML behind a viewport tag at 0.8 scale.
								if (remark.startsWith("img")) {
									qrView.findViewById<LoadWeb>(R.id.web_view).webView.loadData(
										RewardHelper.buildSimpleHtml(remark), "text/html; charset=UTF-8", null
									)
								} else {
									qrView.findViewById<LoadWeb>(R.id.web_view).webView.loadData(
										"<meta name=\"viewport\" content=\"width=device-width,initial-scale=0.8, minimum-scale=0.8, maximum-scale=1.0, user-scalable=no\"/>$remark",
										"text/html; charset=UTF-8", null
									)
								}
								// If building the QR bitmap throws, the error is only logged and
								// the dialog still shows without the image.
								try {
									qrView.findViewById<ImageView>(R.id.img_qr).setImageBitmap(createQrCodeBitmap(qrUrl))
								} catch (e: Exception) {
									e.logError()
								}
								qrDialog?.setView(qrView)
								// Placed near the top of the screen, offset 420 down from it.
								val qrWindow = qrDialog?.getWindow()!!
								qrWindow.setGravity(Gravity.TOP)
								qrWindow.getAttributes().x = 0
								qrWindow.getAttributes().y = 420
								qrDialog?.show()
								// The size is set after show(); -2 is WRAP_CONTENT, so only the
								// width is fixed.
								qrDialog?.getWindow()!!.setLayout(dpToPx(330f), -2)
							}
						}
					} else {
						view.findViewById<View>(R.id.shareto_qqkjf).setOnClickListener(onQqZone)
					}
				}
				"QQFriend" -> {
					view.findViewById<View>(R.id.shareto_qqf).setVisibility(View.VISIBLE)
					view.findViewById<View>(R.id.shareto_qqf).setOnClickListener(onQqFriend)
				}
				"WeChatFriend" -> {
					view.findViewById<View>(R.id.shareto_wxf).setVisibility(View.VISIBLE)
					view.findViewById<View>(R.id.shareto_wxf).setOnClickListener(onWxFriend)
				}
				"WeChatFriendCircle" -> {
					view.findViewById<View>(R.id.shareto_pyqf).setVisibility(View.VISIBLE)
					view.findViewById<View>(R.id.shareto_pyqf).setOnClickListener(onWxMoments)
				}
			}
		}
		view.findViewById<TextView>(R.id.close).setOnClickListener { shareDialog.cancel() }
		shareDialog.show()
	}

	/**
	 * LinkThumbnails template: every button shares directly through ShareSDK, so results arrive at
	 * shareResultListener.
	 */
	private fun showInvitationDialog(dto: InvitationShareDTO, qrUrl: String, remark: String) {
		showShareDialog(dto, qrUrl, remark,
			View.OnClickListener {
				reportPending = true
				shareHandled = true
				shareDialog.cancel()
				// A link ending in .jpg or .png is loaded as a bitmap and shared as an image; for
				// example "a.png" takes this branch, while "a.html" shares as a link.
				if (dto.getLinkUrl() != null && (dto.getLinkUrl()!!.endsWith(".jpg") || dto.getLinkUrl()!!.endsWith(".png"))) {
					// The share starts only when Glide delivers the bitmap; if loading fails, no
					// share or report follows.
					Glide.with(ActivityStackManager.getApplicationContext()).asBitmap().load(dto.getLinkUrl()).into(object : SimpleTarget<Bitmap>() {
						override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
							shareImageToWechat(dto.getTitle()!!, dto.getContent()!!, dto.getLinkUrl()!!, dto.getShareImg1()!!, "", resource, shareResultListener)
						}
					})
				} else {
					shareLinkToWechat(dto.getTitle()!!, dto.getContent()!!, dto.getLinkUrl()!!, dto.getShareImg1()!!, shareResultListener)
				}
			},
			View.OnClickListener {
				reportPending = true
				shareHandled = true
				shareDialog.cancel()
				if (dto.getLinkUrl() != null && (dto.getLinkUrl()!!.endsWith(".jpg") || dto.getLinkUrl()!!.endsWith(".png"))) {
					Glide.with(ActivityStackManager.getApplicationContext()).asBitmap().load(dto.getLinkUrl()).into(object : SimpleTarget<Bitmap>() {
						override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
							shareImageToWechatMoments(dto.getTitle()!!, dto.getContent()!!, dto.getLinkUrl()!!, dto.getShareImg1()!!, "", resource, shareResultListener)
						}
					})
				} else {
					shareLinkToWechatMoments(dto.getTitle()!!, dto.getContent()!!, dto.getLinkUrl()!!, dto.getShareImg1()!!, shareResultListener)
				}
			},
			View.OnClickListener {
				reportPending = false
				shareHandled = true
				shareDialog.cancel()
				shareToQqFriend(dto.getTitle()!!, dto.getContent()!!, dto.getLinkUrl()!!, dto.getShareImg1()!!, "", null, shareResultListener)
			},
			View.OnClickListener {
				reportPending = false
				shareHandled = true
				shareDialog.cancel()
				shareToQqZone(dto.getTitle()!!, dto.getContent()!!, dto.getLinkUrl()!!, dto.getShareImg1()!!, "", null, shareResultListener)
			}
		)
	}

	/**
	 * FontLink template: each button opens the clipboard dialog for its channel instead of sharing
	 * directly.
	 */
	private fun showFontLinkInvitationDialog(dto: InvitationShareDTO, qrUrl: String, remark: String) {
		// The arguments go in as (qrUrl, remark), in the same order as showShareDialog takes them.
		showShareDialog(dto, qrUrl, remark,
			View.OnClickListener { shareDialog.cancel(); showCopyDialog(dto, "wx") },
			View.OnClickListener { shareDialog.cancel(); showCopyDialog(dto, "pyq") },
			View.OnClickListener { shareDialog.cancel(); showCopyDialog(dto, "qq") },
			View.OnClickListener { shareDialog.cancel(); showCopyDialog(dto, "qq_zone") }
		)
	}

	/**
	 * Chooses between a web-page share and an image share, passing Platform.SHARE_WEBPAGE or
	 * Platform.SHARE_IMAGE accordingly.
	 */
	private fun shareToPlatform(
		platform: Platform, title: String, content: String, url: String, icon: String, img: String,
		bitmap: Bitmap?, listener: PlatformActionListener?
	) {
		val params = Platform.ShareParams()
		// The invitation dialog passes img "" with a Glide bitmap, so hasImage is true and the
		// bitmap branch is used.
		val hasImage = img.length != 0 || bitmap != null
		if (!hasImage) {
			params.G(title)
			params.F(content)
			params.H(url)
			if (icon.length > 0) {
				params.C(icon)
			}
			params.E(Platform.SHARE_WEBPAGE)
		} else {
			if (bitmap == null) {
				if (img.startsWith("http://")) {
					params.C(img)
				} else {
					params.B(img)
				}
			} else {
				params.A(bitmap)
			}
			params.E(Platform.SHARE_IMAGE)
		}
		if (listener != null) {
			platform.setPlatformActionListener(listener)
		}
		platform.share(params)
	}

	/**
	 * Always a web-page share; content and url are joined with no separator, so "Join" plus "u"
	 * becomes "Joinu".
	 */
	private fun shareLinkToPlatform(platform: Platform, title: String, content: String, url: String, img: String, listener: PlatformActionListener?) {
		val params = Platform.ShareParams()
		params.G(title)
		params.F(content + url)
		params.H(url)
		params.E(Platform.SHARE_WEBPAGE)
		params.C(img)
		// A null listener leaves any listener already set on the platform in place.
		if (listener != null) {
			platform.setPlatformActionListener(listener)
		}
		platform.share(params)
	}

	/**
	 * Entry point; sets the location before the request because the dialogs and report paths read
	 * it later.
	 */
	fun loadInvitationBaseInfo(location: Int) {
		shareLocation = location
		AdCampApiClientDataManager.getInvitationBaseInfo { response ->
			val shares = response.InvitationShare as ArrayList<InvitationShareDTO>
			currentInvitationShare = findInvitationShare(shares, location)
			// QRCodeUrl and Remark are asserted non-null for every response, even when no dialog
			// will be shown.
			val qrUrl = response.QRCodeUrl!!
			// Nothing is shown when no entry matches the location. Templates other than the two below
			// show nothing.
			when (currentInvitationShare?.ShareTemplate) {
				InvitationShareTemplate.LinkThumbnails -> showInvitationDialog(currentInvitationShare!!, qrUrl, response.Remark!!)
				InvitationShareTemplate.FontLink -> showFontLinkInvitationDialog(currentInvitationShare!!, qrUrl, response.Remark!!)
				else -> {}
			}
		}
	}

	fun shareLinkToWechatMoments(title: String, content: String, url: String, icon: String, listener: PlatformActionListener) {
		shareLinkToPlatform(ShareSDK.getPlatform(WechatMoments.NAME), title, content, url, icon, listener)
	}

	fun shareImageToWechatMoments(title: String, content: String, url: String, icon: String, img: String, bitmap: Bitmap?, listener: PlatformActionListener?) {
		shareToPlatform(ShareSDK.getPlatform(WechatMoments.NAME), title, content, url, icon, img, bitmap, listener)
	}

	fun shareLinkToWechat(title: String, content: String, url: String, icon: String, listener: PlatformActionListener) {
		shareLinkToPlatform(ShareSDK.getPlatform(Wechat.NAME), title, content, url, icon, listener)
	}

	fun shareImageToWechat(title: String, content: String, url: String, icon: String, img: String, bitmap: Bitmap?, listener: PlatformActionListener?) {
		shareToPlatform(ShareSDK.getPlatform(Wechat.NAME), title, content, url, icon, img, bitmap, listener)
	}

	fun shareToQqFriend(title: String, content: String, url: String, icon: String, img: String, bitmap: Bitmap?, listener: PlatformActionListener?) {
	}

	fun shareToQqZone(title: String, content: String, url: String, icon: String, img: String, bitmap: Bitmap?, listener: PlatformActionListener?) {
	}

	/**
	 * Shared by every direct share; the fields it reads are those the last button click set.
	 */
	private val shareResultListener = object : PlatformActionListener {
		override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
			// Only a share started from a share button is reported.
			if (!shareHandled) return
			// todayShareInvitationUrl runs first, before the location-specific report.
			val manager = AdCampApiClientDataManager
			manager.todayShareInvitationUrl()
			// Example: location 2 with a WeChat friend share has reportPending true, so
			// reportShareTask runs after 12000; a QQ share reports at once.
			if (shareLocation == 2) {
				if (reportPending) {
					postDelayed(12000) {
						manager.reportShareTask { ok ->
							shareHandled = false
							if (ok) showRewardSuccess() else showRewardFailed()
						}
					}
				} else {
					manager.reportShareTask { ok ->
						shareHandled = false
						if (ok) showRewardSuccess() else showRewardFailed()
					}
				}
			} else {
				if (reportPending) {
					postDelayed(12000) {
						manager.shareInvitationUrl(false) { ok ->
							shareHandled = false
							if (ok) showRewardSuccess() else showRewardFailed()
						}
					}
				} else {
					manager.shareInvitationUrl(false) { ok ->
						shareHandled = false
						if (ok) showRewardSuccess() else showRewardFailed()
					}
				}
			}
		}

		// Error and cancel close the gate and show the failure toast without reporting.
		override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
			shareHandled = false
			showRewardFailed()
		}

		override fun onCancel(platform: Platform?, action: Int) {
			shareHandled = false
			showRewardFailed()
		}
	}

	private fun showRewardFailed() {
		showToast("获取分享奖励失败，请稍后重试！")
	}

	private fun showRewardSuccess() {
		showToast("获取分享奖励成功")
	}
}
