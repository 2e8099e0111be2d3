/*
 * Runs a feedback form: the user picks a topic from a radio group, types text into content and
 * attaches up to three images through the PictureSelector gallery, then send_suggestion checks the
 * input and submits it. Picker results come back through onActivityResult under request code 188
 * and replace selectList, the shared list that the photo grid, the preview, the exit guard and the
 * submit path all read. On submit, the selected files are uploaded first. The returned URLs are
 * then passed with topicType and the text to AdCampApiClientDataManager.addFeelBack, whose success
 * callback shows a toast and pops the fragment. Leaving with unsent text or images goes through a
 * confirm dialog, and a TextWatcher keeps a live length counter against the 300-character limit.
 */
package com.lorsalin.mumu.fragment.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.util.LinkUtil
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.createCallbackNoParams
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.widget.LoadDialogView
import com.miroto.qecc.R
import com.miroto.utillibrary.adapter.GridImageAdapter
import com.miroto.utillibrary.net.ImageUploader
import com.miroto.utillibrary.util.RadioGroupHelper
import com.miroto.utillibrary.widget.GlideImageLoader
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicType
import kotlinx.android.synthetic.main.fragment_feedback.*
import java.io.File
import java.util.ArrayList
import java.util.Locale

class FeedbackFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Rebuilt on every showSuggestionDialog call. The two button fields below are looked up from
     * that dialog's view, so they are set only after the dialog has been shown once.
     */
    private var dialog: AlertDialog? = null
    private var backButton: Button? = null
    private var continueButton: Button? = null
    private var imageAdapter: GridImageAdapter? = null
    /**
     * Theme resource for the picker and the preview. It stays 0 until initView sets it.
     */
    private var pictureStyle = 0
    /**
     * Scratch list, cleared and refilled from each selectList item's realPath right before each
     * upload.
     */
    private val uploadFiles = ArrayList<File>()
    /**
     * Starts as Task and is overwritten on every radio change. The current value is sent with each
     * submission.
     */
    private var topicType = FeelBackTopicType.Task
    /**
     * Holds the chosen images. The grid adapter shows it, the picker gets it as its preselection,
     * and each picker result replaces its contents.
     */
    private var selectList = ArrayList<LocalMedia>()
    /**
     * Shown right before an upload starts. This class closes it only in onSupportInvisible.
     */
    private val loadDialog = LoadDialogView()

    private val addPhotoListener = GridImageAdapter.OnAddPictureClickListener {
        openPictureSelector()
    }

    override fun getLayoutId() = R.layout.fragment_feedback;

    private fun setupTopToolBar() {
        top_tool_bar.setTitle("问题反馈")
        top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(view: View?) {
                // Same exit rule as onBackPressedSupport: leave at once only when both the text
                // and the image list are empty.
                val content = content.text.toString()
                if (selectList.isEmpty() && content.isEmpty()) {
                    pop()
                } else {
                    showSuggestionDialog()
                }
            }

            override fun onRightClick(view: View?) {
                showPopupMenu(top_tool_bar.rightButton)
            }

            override fun onCloseClick(view: View?) {}
        })
    }
    /**
     * Opens the image gallery with at most 3 and at least 1 pick, compression on, and cropping,
     * camera and GIFs off. The current selectList is passed as preselected data so earlier picks
     * stay checked. The result arrives in onActivityResult, which filters on the same code 188
     * that is given to forResult.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageLoader.getInstance())
            .theme(pictureStyle)
            .isWeChatStyle(false)
            .isUseCustomCamera(false)
            .setLanguage(0)
            .isPageStrategy(false)
            .setPictureStyle(PictureParameterStyle())
            .setPictureCropStyle(PictureCropParameterStyle())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle())
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(3)
            .minSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(false)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(false)
            .isZoomAnim(true)
            .imageFormat(".png")
            .isEnableCrop(false)
            .isCompress(true)
            .synOrAsy(false)
            .isGif(false)
            .selectionData(selectList)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(188)
    }
    /**
     * Three columns and a limit of 3 images, matching maxSelectNum in the picker. addPhotoListener
     * opens the picker when the add tile is tapped.
     */
    private fun initPhotoGrid() {
        val manager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        photo_gride.layoutManager = manager
        imageAdapter = GridImageAdapter(requireContext(), addPhotoListener).apply {
            setList(selectList)
            setSelectMax(3)
        }
        photo_gride.adapter = imageAdapter
        imageAdapter!!.setOnItemClickListener { v, position -> onPhotoItemClick(v, position) }
    }
    private fun onPhotoItemClick(v: View, position: Int) {
        // position indexes selectList directly, so the adapter's item positions must line up with
        // that list.
        if (selectList.isNotEmpty()) {
            val media = selectList[position]
            // Only media whose PictureMimeType code is 1 (image) are handed on with their position. Taps
            // on other types do nothing.
            if (PictureMimeType.getMimeType(media.mimeType) == 1) {
                PictureSelector.create(this)
                    .themeStyle(pictureStyle)
                    .openExternalPreview(position, selectList)
            }
        }
    }
    /**
     * Order matters: pictureStyle is set here before the grid can open the picker or preview, and
     * initPhotoGrid creates imageAdapter, which onActivityResult later dereferences with !!.
     */
    override fun initView(view: View) {
        setupTopToolBar()
        pictureStyle = R.style.picture_white_style
        communication_group.setOnClickListener(this)
        send_suggestion.setOnClickListener(this)
        RadioGroupHelper(type).setup()
        type.setOnCheckedChangeListener(this)
        setupTextCounter()
        initPhotoGrid()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and results for any other request code. On cancel, selectList
        // keeps its old contents.
        if (resultCode != Activity.RESULT_OK || requestCode != 188) {
            return
        }
        // The picker returns the whole selection, earlier picks included, so it replaces the old
        // list. The limit of 3 passed to the picker keeps the total at three.
        val result = PictureSelector.obtainMultipleResult(data)
        selectList.clear()
        selectList.addAll(result)
        // The adapter gets the same list object and is then told to redraw everything, since the
        // whole selection may have changed.
        imageAdapter!!.setList(selectList)
        imageAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returning true consumes the back press and shows the confirm dialog instead. Only an empty
     * form falls through to the default back handling.
     */
    override fun onBackPressedSupport(): Boolean {
        val content = content.text.toString()
        if (selectList.isEmpty() && content.isEmpty()) {
            return super.onBackPressedSupport()
        }
        showSuggestionDialog()
        return true
    }

    /**
     * Maps each radio id to a topic; the crash button maps to Withdraw. An id not listed here
     * leaves topicType unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.task -> topicType = FeelBackTopicType.Task
            R.id.invite -> topicType = FeelBackTopicType.Invitation
            R.id.crash -> topicType = FeelBackTopicType.Withdraw
            R.id.other -> topicType = FeelBackTopicType.Other
        }
    }

    /**
     * communication_group opens the group link through LinkUtil. send_suggestion checks the input
     * and then submits.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.communication_group -> {
                LinkUtil.joinQqGroup()
            }
            R.id.send_suggestion -> {
                // Text, when given, must be 10..300 characters; images alone may be sent without text.
                val suggestionText = content.text.toString()
                // Cases: empty text with images uploads the images with empty text. Both empty
                // shows a toast asking for text or images. Text without images passes the same
                // length checks as text with images, and at 10..300 characters it calls the upload
                // with an empty file list. For example, 5 characters give the too-short toast with
                // or without images, and 301 characters give the too-long toast.
                if (selectList.isEmpty() || suggestionText.isEmpty()) {
                    if (suggestionText.isEmpty()) {
                        if (selectList.isNotEmpty()) {
                            uploadFiles.clear()
                            for (media in selectList) {
                                uploadFiles.add(File(media.realPath))
                            }
                            loadDialog.show(requireContext())
                            // The progress callback is ignored. The completion value is cast to an
                            // ArrayList and each element to String to form the URL list. Feedback
                            // is sent only after the upload completes, and its success callback
                            // shows the toast and pops.
                            ImageUploader.upload(uploadFiles, { bytes, totalBytes, done -> }) { any ->
                                val urls = (any as ArrayList<*>).map { it as String }
                                AdCampApiClientDataManager.addFeelBack(topicType, suggestionText, urls, createCallbackNoParams {
                                    showToast("提交成功，可在反馈记录查看!")
                                    pop()
                                })
                            }
                        } else {
                            showToast("请输入文字或提交图片")
                        }
                    } else if (suggestionText.length in 1..9) {
                        showToast("请输入超过10个字")
                    } else {
                        if (suggestionText.length > 300) {
                            showToast("字数超过300,请精简后提交")
                        } else {
                            uploadFiles.clear()
                            for (media in selectList) {
                                uploadFiles.add(File(media.realPath))
                            }
                            loadDialog.show(requireContext())
                            ImageUploader.upload(uploadFiles, { bytes, totalBytes, done -> }) { any ->
                                val urls = (any as ArrayList<*>).map { it as String }
                                AdCampApiClientDataManager.addFeelBack(topicType, suggestionText, urls, createCallbackNoParams {
                                    showToast("提交成功，可在反馈记录查看!")
                                    pop()
                                })
                            }
                        }
                    }
                } else if (suggestionText.length in 10..300) {
                    uploadFiles.clear()
                    for (media in selectList) {
                        uploadFiles.add(File(media.realPath))
                    }
                    loadDialog.show(requireContext())
                    ImageUploader.upload(uploadFiles, { bytes, totalBytes, done -> }) { any ->
                        val urls = (any as ArrayList<*>).map { it as String }
                        AdCampApiClientDataManager.addFeelBack(topicType, suggestionText, urls, createCallbackNoParams {
                            showToast("提交成功，可在反馈记录查看!")
                            pop()
                        })
                    }
                } else if (suggestionText.length in 1..9) {
                    showToast("请输入超过10个字")
                } else {
                    // Only lengths above 300 reach this branch, because empty text, 1..9 and
                    // 10..300 are handled above.
                    if (suggestionText.length > 300) {
                        showToast("字数超过300,请精简后提交")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with an empty argument bundle. This class reads no arguments.
         */
        fun newInstance(): FeedbackFragment {
            val args = Bundle()
            val fragment = FeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("InflateParams")
    private fun showSuggestionDialog() {
        // A new dialog is created on each call rather than the earlier one being reused.
        dialog = AlertDialog.Builder(requireContext(), R.style.dialog).create()
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_suggestion, null)
        dialog!!.setView(view)
        backButton = view.findViewById<Button>(R.id.back)
        continueButton = view.findViewById<Button>(R.id.Continue)
        // The dialog is sized at 330 by 200 dp, converted to pixels.
        dialog?.window?.setLayout(dpToPx(330f), dpToPx(200f))
        dialog!!.show()
        // Back closes the dialog and leaves the page, dropping the unsent feedback. Continue only
        // closes the dialog so editing can go on.
        backButton!!.setDebouncedClickListener {
            dialog!!.dismiss()
            pop()
        }
        continueButton!!.setDebouncedClickListener {
            dialog!!.dismiss()
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // The only place this class closes the loading dialog that is shown before uploads.
        loadDialog.cancelDialog()
    }

    private fun showPopupMenu(v: View) {
        val popup = PopupMenu(activity, v)
        popup.inflate(R.menu.menu_feedback)
        popup.setOnMenuItemClickListener { item -> onPopupMenuItemClick(item) }
        popup.show()
    }

    /**
     * Only the feedback item is handled: it opens the feedback log list as a new top fragment. The
     * method returns false for every item.
     */
    private fun onPopupMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_feedback -> {
                startAnotherTopFragment(FeedbackLogListFragment.newInstance())
            }
        }
        return false
    }

    private fun setupTextCounter() {
        // editText here is the counter display, seeded with 0, while numSum shows the limit part
        // of the count.
        editText.setText("0")
        numSum.text = String.format(Locale.getDefault(), "/300")
        content.addTextChangedListener(object : TextWatcher {
            var selectionStart = 0
            var selectionEnd = 0
            var lastText: CharSequence? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lastText = s
            }

            // Recomputes the counter from the full text on every edit. The length goes into
            // editText, and numSum is reset to the plain limit before the overflow check may
            // replace it.
            override fun afterTextChanged(s: Editable) {
                val length = s.length
                editText.text = StringBuilder().append(length)
                numSum.text = String.format(Locale.getDefault(), "/300")
                selectionStart = content.selectionStart
                selectionEnd = content.selectionEnd
                // lastText is set in onTextChanged just before this runs, so it holds the same
                // text as s. Example: 305 characters give numSum "/-5" with the coloured part, and
                // tips shows an overflow of 5. Going back to 300 or fewer hides tips again.
                if (lastText!!.length > 300) {
                    // Show the overflow count in the highlight color after the limit
                    val overflowText = "-" + (length - 300)
                    val span = SpannableStringBuilder(overflowText)
                    span.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.subject_color)),
                        0,
                        overflowText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    numSum.text = span.insert(0, "/")
                    tips.visibility = View.VISIBLE
                    tips.text = StringBuilder().append("已超出")
                        .append(length - 300)
                        .append("个字,请精简")
                } else if (length - 300 < 1) {
                    // Reached for any length up to 300. It restores the plain count and hides the
                    // overflow tip.
                    editText.visibility = View.VISIBLE
                    editText.text = length.toString()
                    tips.visibility = View.GONE
                }
            }
        })
    }
}
