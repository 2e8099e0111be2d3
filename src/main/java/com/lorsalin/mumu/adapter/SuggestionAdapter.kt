/*
 * Binds feedback records into RecyclerView rows, each showing the user's feedback text with a
 * colored prefix, up to three attached images in a grid, the submit time and, for replied records,
 * a reply block with its own colored sender prefix, images and time. Records arrive through items,
 * either assigned directly or via the secondary constructor, and the setter passes their count to
 * setDataCount. createItemViewHolder inflates rows and sets themeId; bindItemViewHolder then fills
 * them. Tapping an image whose mime type resolves to 1 opens PictureSelector's external preview
 * over that row's image list.
 */
package com.lorsalin.mumu.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.miroto.qecc.R
import com.miroto.utillibrary.adapter.SugImageAdapter
import com.miroto.utillibrary.widget.GlideImageLoader
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListRsp

class SuggestionAdapter(): FootAdapter() {

    /**
     * Both are replaced on every bind that shows images, so they hold only the latest row's grid;
     * each row's RecyclerView keeps its own manager and adapter.
     */
    private var layoutManager: GridLayoutManager? = null
    private var imageAdapter: SugImageAdapter? = null
    /**
     * Line limit restored when an expanded title is tapped again.
     */
    private val maxLines = 1

    /**
     * Filled in createItemViewHolder, which runs before any bind, so previews opened from a bound
     * row get the white picture style.
     */
    private var themeId = 0

    var items: ArrayList<FeelBackListRsp>? = null
        set(value) {
            field = value
            // value!! means assigning null throws instead of clearing the list.
            setDataCount(value!!.size)
        }

    /**
     * Goes through the items setter, so the count is passed on here too.
     */
    constructor(arts: ArrayList<FeelBackListRsp>) : this() {
        this.items = arts
    }

    @SuppressLint("SetTextI18n")
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        //反馈内容
        val spannableString = SpannableStringBuilder("我的反馈：")
        val colorSpan = ForegroundColorSpan(context!!.resources.getColor(R.color.subject_color))
        // Colors exactly the five characters of the prefix, leaving the appended feedback text in
        // the default color.
        spannableString.setSpan(colorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewHolder.title.text = spannableString.append("${items!![position].TopicContent}")

        viewHolder.title.setOnClickListener {
            // A positive ellipsis count on the last visible line means text is cut off. Setting
            // maxHeight replaces TextView's line limit, so the first tap expands to screen height
            // and the next tap collapses back to one line.
            val ellipsisCount = viewHolder.title.layout.getEllipsisCount(viewHolder.title.lineCount - 1)
            viewHolder.title.layout.getEllipsisCount(viewHolder.title.lineCount - 1)
            if (ellipsisCount > 0) {
                viewHolder.title.maxHeight = context!!.resources.displayMetrics.heightPixels
            } else {
                viewHolder.title.maxLines = maxLines
            }
        }

        //反馈图片
        val topicImg1 = items!![position].TopicImg1
        val topicImg2 = items!![position].TopicImg2
        val topicImg3 = items!![position].TopicImg3
        // topicImg1 must be non-null. || stops at the first non-empty value, so later images are
        // not forced here; the isNullOrEmpty checks below skip null or empty ones. Example: img1
        // "", img2 a path, img3 null gives a one-item list.
        if (topicImg1!!.isNotEmpty() || topicImg2!!.isNotEmpty() || topicImg3!!.isNotEmpty()){
            viewHolder.topicImageList.visibility = View.VISIBLE
            val selectList = ArrayList<LocalMedia>()
            if (!topicImg1.isNullOrEmpty()){
                val topicImg1Url = LocalMedia()
                topicImg1Url.path = topicImg1
                selectList.add(topicImg1Url)
            }
            if (!topicImg2.isNullOrEmpty()){
                val topicImg2Url = LocalMedia()
                topicImg2Url.path = topicImg2
                selectList.add(topicImg2Url)
            }

            if (!topicImg3.isNullOrEmpty()){
                val topicImg3Url = LocalMedia()
                topicImg3Url.path = topicImg3
                selectList.add(topicImg3Url)
            }
            val size = selectList.size
            // Span count equals the image count, so one to three images sit in a single row, e.g.
            // two images make two columns.
            layoutManager = GridLayoutManager(context,size,GridLayoutManager.VERTICAL,false)
            viewHolder.topicImageList.layoutManager = layoutManager
            imageAdapter = SugImageAdapter(context)
            imageAdapter!!.setList(selectList)
            viewHolder.topicImageList.adapter = imageAdapter
            // This position is the index inside selectList, not the row position, and is what
            // openExternalPreview receives.
            imageAdapter!!.setOnItemClickListener { position, v ->
                if (selectList.isNotEmpty()) {
                    val media = selectList[position]
                    val mimeType: Int = PictureMimeType.getMimeType(media.mimeType)
                    when (mimeType) {
                        // Only a mime type of 1 opens the preview; any other value ignores the
                        // tap.
                        1 ->                             // 预览图片
                            PictureSelector.create(context as Activity).themeStyle(themeId)
                                .imageEngine(GlideImageLoader.getInstance()).openExternalPreview(position, selectList)
                    }

                }
            }
        }else{
            // Hidden explicitly because recycled rows may still show a previous record's grid.
            viewHolder.topicImageList.visibility = View.GONE
        }

        //提交时间
        viewHolder.submitTime.text = "${items!![position].AddTime}"


        //回复内容
        if (items!![position].TopicState.value == "Replied"){
            // The reply block shows only when the state's value is exactly "Replied".
            viewHolder.replyLayout.visibility = View.VISIBLE
            viewHolder.divider.visibility = View.VISIBLE
            val replySysName = items!![position].ReplySysName+"："
            val sysName = SpannableStringBuilder(replySysName)
            val colorSpan = ForegroundColorSpan(context!!.resources.getColor(R.color.subject_color))
            // The span covers the sender name plus the full-width colon, e.g. a four-character
            // name colors five characters.
            sysName.setSpan(colorSpan, 0, replySysName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.replyContent.text = sysName.append("${items!![position].ReplyContent}")

            //回复图片
            val replyImg1 = items!![position].ReplyImg1
            val replyImg2 = items!![position].ReplyImg2
            val replyImg3 = items!![position].ReplyImg3
            // Same rule as the feedback images: replyImg1 must be non-null, and empty or null
            // entries are left out of the list.
            if (replyImg1!!.isNotEmpty() || replyImg2!!.isNotEmpty() || replyImg3!!.isNotEmpty()) {
                viewHolder.replyImageList.visibility = View.VISIBLE
                val selectList = ArrayList<LocalMedia>()
                if (!replyImg1.isNullOrEmpty()){
                    val topicImg1Url = LocalMedia()
                    topicImg1Url.path = replyImg1
                    selectList.add(topicImg1Url)
                }

                if (!replyImg2.isNullOrEmpty()){
                    val topicImg2Url = LocalMedia()
                    topicImg2Url.path = replyImg2
                    selectList.add(topicImg2Url)
                }

                if (!replyImg3.isNullOrEmpty()){
                    val topicImg3Url = LocalMedia()
                    topicImg3Url.path = replyImg3
                    selectList.add(topicImg3Url)
                }

                val size = selectList.size
                // One column per reply image, as with the feedback grid.
                layoutManager = GridLayoutManager(context,size,GridLayoutManager.VERTICAL,false)
                viewHolder.replyImageList.layoutManager = layoutManager
                imageAdapter = SugImageAdapter(context)
                imageAdapter!!.setList(selectList)
                viewHolder.replyImageList.adapter = imageAdapter
                imageAdapter!!.setOnItemClickListener { position, v ->
                    if (selectList.isNotEmpty()) {
                        val media = selectList[position]
                        val mimeType: Int = PictureMimeType.getMimeType(media.mimeType)
                        when (mimeType) {
                            1 ->                             // 预览图片
                                PictureSelector.create(context as Activity).themeStyle(themeId)
                                    .imageEngine(GlideImageLoader.getInstance()).openExternalPreview(position, selectList)
                        }
                    }
                }
            }else{
                viewHolder.replyImageList.visibility = View.GONE
            }

            //回复时间
            viewHolder.replyTime.text = "${items!![position].ReplyTime}"
        }else{
            // Hides both the reply block and the divider so a recycled row does not keep an
            // earlier record's reply.
            viewHolder.replyLayout.visibility = View.GONE
            viewHolder.divider.visibility = View.GONE
        }

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Set on each row creation, always to the same style.
        themeId = R.style.picture_white_style
        val view = LayoutInflater.from(context).inflate(R.layout.suggestion_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once per inflated row so binding avoids repeated findViewById
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.suggestion_title)
        val topicImageList: RecyclerView = itemView.findViewById(R.id.lin_sugImg)
        val submitTime: TextView = itemView.findViewById(R.id.submitTime)

        val replyContent: TextView = itemView.findViewById(R.id.ReplyContent)
        val replyTime: TextView = itemView.findViewById(R.id.ReplyTime)
        val replyLayout: LinearLayout = itemView.findViewById(R.id.lin_reply)
        val divider: View = itemView.findViewById(R.id.divider)
        val replyImageList: RecyclerView = itemView.findViewById(R.id.lin_replyImg)
    }

}
