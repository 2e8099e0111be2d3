/*
 * Renders news article rows in a recycler list and opens the article's detail screen on tap. bind
 * drops null rows, marks the item view clickable and hands NewsArticleRowDTO rows to bindItem,
 * which fills publish time, title, read count, cover images and the click listener in that order.
 * getLayoutId picks one of three layouts from the cover count. That choice decides which image
 * views bindCoverImages can find. The title is written from a coroutine and guarded by a view tag,
 * so a recycled holder is not given another row's title.
 */
package com.lorsalin.mumu.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorsalin.mumu.fragment.news.NewsDetailFragment
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.getColor
import com.miroto.mumulibrary.extentions.launchOnMain
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.recyclerview.complex.adapter.CommonAdapter
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.mumulibrary.utils.CornerTransformation
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.news.models.NewsArticleRowDTO
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.list.ListItem

class NewsArticleItem : ListItem {


    /**
     * Loads one cover URL into the view at a fixed 108x72 dp size with a 6 corner transformation.
     * It skips the memory cache and caches on disk, shows a colour while loading and an error
     * image on failure.
     */
    private fun loadCoverImage(holder: CommonViewHolder, s: String, view: ImageView) {
        Glide.with(holder.context)
            .asDrawable()
            .load(s)
            .apply(  RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontTransform()
                .dontAnimate()
                .override(108f.dpToPx(), 72f.dpToPx())
                .placeholder(R.color.icon_img_loading)
                .error(R.mipmap.icon_img_error)
                .transform(CornerTransformation(6)))
            .into(view)
    }

    private fun bindCoverImages(
        dto: NewsArticleRowDTO,
        holder: CommonViewHolder,
    ) {
        val coverImgs = dto.coverImgs
        // No covers clears the single image view, which a previous bind may have filled.
        if (coverImgs.isEmpty()) {
            holder.getView<ImageView>(R.id.img_1)?.let { glideView ->
                Glide.with(holder.context).clear(glideView)
            }
            return
        }
        // One cover shows and fills img_1. Two fill img_1 and img_2. Three or more fill img_1 to
        // img_3, and any URLs after the third are not loaded.
        if (coverImgs.size == 1) {
            holder.getView<ImageView>(R.id.img_1)?.let { glideView ->
                glideView.visibility = View.VISIBLE
                loadCoverImage(holder, coverImgs[0], glideView)
            }
        } else if (coverImgs.size == 2) {
            holder.getView<ImageView>(R.id.img_1)?.let { glideView ->
                loadCoverImage(holder, coverImgs[0], glideView)
            }
            holder.getView<ImageView>(R.id.img_2)?.let { glideView ->
                loadCoverImage(holder, coverImgs[1], glideView)
            }
        } else if (coverImgs.size >= 3) {
            holder.getView<ImageView>(R.id.img_1)?.let { glideView ->
                loadCoverImage(holder, coverImgs[0], glideView)
            }
            holder.getView<ImageView>(R.id.img_2)?.let { glideView ->
                loadCoverImage(holder, coverImgs[1], glideView)
            }
            holder.getView<ImageView>(R.id.img_3)?.let { glideView ->
                loadCoverImage(holder, coverImgs[2], glideView)
            }
        }
    }

    private fun bindItem(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        dto: NewsArticleRowDTO,
        position: Int
    ) {
        holder.getView<TextView>(R.id.sj)?.let { textView ->
            textView.text = dto.publishTimeStr
        }
        bindTitle(holder, dto)
        bindReadCount(dto, holder)
        bindCoverImages(dto, holder)
        bindClickListener(adapter, holder, dto, position)
    }

    private fun bindReadCount(
        dto: NewsArticleRowDTO,
        holder: CommonViewHolder
    ) {
        val readCount = dto.readCount
        // Example: readCount 1200 shows "1200阅读" with the view made visible; zero or negative
        // hides it.
        if (readCount > 0) {
            holder.getView<TextView>(R.id.readcount)?.let { textView ->
                val tag = String.format(Locale.getDefault(), "%s阅读", "$readCount")
                textView.text = tag
                textView.visibility = View.VISIBLE
            }
        } else {
            // 读取数为0不显示
            holder.getView<TextView>(R.id.readcount)?.let { textView ->
                textView.visibility = View.GONE
            }
        }
    }

    private fun bindTitle(holder: CommonViewHolder, dto: NewsArticleRowDTO) {
        // Tags the holder with the dto it now shows. After the two IO hops the identity check
        // below compares against this tag, so a coroutine from a holder since rebound to another
        // row returns without writing.
        holder.itemView.setTag(R.id.art_title, dto)
        launchOnMain {
            // 在 IO 线程查找 view
            val view = withContext(Dispatchers.IO) {
                holder.getView<TextView>(R.id.art_title)
            }
            view?.let { textView ->
                val color = withContext(Dispatchers.IO) {
                    getColor(R.color.text_black)
                }
                if (holder.itemView.getTag(R.id.art_title) !== dto) return@let
                textView.text = dto.title
                textView.setTextColor(color)
            }
        }
    }

    /**
     * Casts without checking, so data that is not a NewsArticleRowDTO throws here. Example: 0 or 1
     * cover gives item_news_1, 2 gives item_news_2, and 3 or more give item_news_3.
     */
    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        val dto = data as NewsArticleRowDTO
        // 根据图片数量选择不同的布局
        return when {
            dto.coverImgs.size < 2 -> {
                R.layout.item_news_1
            }

            dto.coverImgs.size < 3 -> {
                R.layout.item_news_2
            }

            else -> {
                R.layout.item_news_3
            }
        }
    }

    /**
     * Article rows use their own id; other data falls back to its hash code, and null to 0.
     */
    override fun getId(data: Any?): Long {
        return when (data) {
            is NewsArticleRowDTO -> data.id
            else -> (data?.hashCode() ?: 0).toLong()
        }
    }

    private fun bindClickListener(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        dto: NewsArticleRowDTO,
        position: Int
    ) {
        // Taps only navigate when the adapter is a CommonAdapter. They pass its fragment a
        // NewsDetailFragment built from the dto's id and its type as a string.
        holder.itemView.setDebouncedClickListener {
            (adapter as? CommonAdapter)?.let { mAdapter ->

                mAdapter.fragment.startAnotherTopFragmentWithPop(
                    NewsDetailFragment.create(
                        dto.id,
                        dto.type.toString()
                    )
                )

            }
        }
    }

    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        `object`: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>,
    ) {
        // Null rows bind nothing. A non-null row of another type still becomes clickable but gets
        // no content or listener.
        `object` ?: return

        val itemSource = holder.itemView
        itemSource.isClickable = true

        when (`object`) {
            is NewsArticleRowDTO -> {
                bindItem(adapter, holder, `object`, position)
            }
        }
    }
}
