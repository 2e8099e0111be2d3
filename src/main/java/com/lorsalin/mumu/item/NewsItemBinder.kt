/*
 * Binds news article rows into a recycler list, choosing one of three layouts by how many cover
 * images an article has. getLayoutId picks the layout, and bind fills the views that all three
 * layouts share: publish time, title, read count, covers, and a click that opens the article's
 * detail page. The title is written from a coroutine after an identity check against a tag on the
 * row view, so a late result for a recycled row is dropped. Cover images load through Glide at a
 * fixed size with a rounded-corner transform.
 */
package com.lorsalin.mumu.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorsalin.mumu.fragment.news.NewsDetailFragment
import com.miroto.mumulibrary.extentions.launchOnIo
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.getColor
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.recyclerview.complex.adapter.CommonAdapter
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.mumulibrary.utils.ImageTransform
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.news.models.NewsArticleRowDTO
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsItemBinder : ListItem {
    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        // The cast assumes this binder is only given NewsArticleRowDTO data; any other type, or
        // null, throws ClassCastException here.
        val dto = data as NewsArticleRowDTO

        // 根据coverImgs数量决定使用哪个布局
        return when {
            // Zero or one cover uses item_news_1, exactly two uses item_news_2, and three or more
            // use item_news_3; for example, four covers still get the three-image layout, and only
            // the first three are loaded.
            dto.coverImgs.size < 2 -> R.layout.item_news_1
            dto.coverImgs.size < 3 -> R.layout.item_news_2
            else -> R.layout.item_news_3
        }
    }

    /**
     * The row id is the article id for news rows, 0 for null, and otherwise the object's hash code
     * widened to Long.
     */
    override fun getId(data: Any?): Long {
        return when (data) {
            is NewsArticleRowDTO -> data.id
            null -> 0L
            else -> data.hashCode().toLong()
        }
    }

    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>
    ) {
        // Null data binds nothing; data of any type other than NewsArticleRowDTO only gets the
        // clickable flag set.
        data ?: return
        holder.itemView.isClickable = true
        
        when (data) {
            is NewsArticleRowDTO -> bindArticle(adapter, holder, data, position)
        }
    }

    /**
     * Each step looks up its views by id and skips any view that is missing, so one method serves
     * all three layouts.
     */
    private fun bindArticle(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        dto: NewsArticleRowDTO,
        position: Int
    ) {
        // 设置时间
        holder.getView<TextView>(R.id.sj)?.let {
            it.text = dto.publishTimeStr
        }
        // 加载标题（异步处理）
        loadTitleAsync(holder, dto)
        // 设置阅读量
        bindReadCount(dto, holder)
        // 加载封面图片
        bindCoverImages(dto, holder)
        // 设置点击事件
        setItemClick(adapter, holder, dto, position)
    }

    private fun bindCoverImages(dto: NewsArticleRowDTO, holder: CommonViewHolder) {
        // With no covers nothing is loaded, and img_1 is cleared so a recycled row shows no
        // earlier cover; its visibility stays as the layout or an earlier bind left it.
        if (dto.coverImgs.isEmpty()) {
            holder.getView<ImageView>(R.id.img_1)?.let { imageView ->
                Glide.with(holder.context).clear(imageView)
            }
            return
        }
        
        when {
            // Only this branch sets img_1 to VISIBLE; the two- and three-image branches leave
            // visibility as the layout defines it.
            dto.coverImgs.size == 1 -> {
                // 单图片布局
                holder.getView<ImageView>(R.id.img_1)?.let { imageView ->
                    imageView.visibility = View.VISIBLE
                    loadCoverImage(holder, dto.coverImgs[0], imageView)
                }
            }
            dto.coverImgs.size == 2 -> {
                // 双图片布局
                holder.getView<ImageView>(R.id.img_1)?.let { imageView ->
                    loadCoverImage(holder, dto.coverImgs[0], imageView)
                }
                holder.getView<ImageView>(R.id.img_2)?.let { imageView ->
                    loadCoverImage(holder, dto.coverImgs[1], imageView)
                }
            }
            dto.coverImgs.size >= 3 -> {
                // 三图片布局
                holder.getView<ImageView>(R.id.img_1)?.let { imageView ->
                    loadCoverImage(holder, dto.coverImgs[0], imageView)
                }
                holder.getView<ImageView>(R.id.img_2)?.let { imageView ->
                    loadCoverImage(holder, dto.coverImgs[1], imageView)
                }
                holder.getView<ImageView>(R.id.img_3)?.let { imageView ->
                    loadCoverImage(holder, dto.coverImgs[2], imageView)
                }
            }
        }
    }

    /**
     * Each cover is requested at 108x72 dp and kept in Glide's disk cache but not its memory
     * cache. It shows a loading colour placeholder, falls back to an error image, and has
     * ImageTransform(6) applied.
     */
    private fun loadCoverImage(holder: CommonViewHolder, url: String, imageView: ImageView) {
        Glide.with(holder.context)
            .asDrawable()
            .load(url)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontTransform()
                    .dontAnimate()
                    .override(108f.dpToPx(), 72f.dpToPx())
                    .placeholder(R.color.icon_img_loading)
                    .error(R.mipmap.icon_img_error)
                    .transform(ImageTransform(6))
            )
            .into(imageView)
    }

    private fun loadTitleAsync(holder: CommonViewHolder, dto: NewsArticleRowDTO) {
        // Tagging the row with this article lets the coroutine below tell whether the holder still
        // shows the same article when it runs.
        holder.itemView.setTag(R.id.art_title, dto)
        launchOnIo {
            // The title is set on the main thread. If the holder has no art_title view, or has
            // been bound to another article since, the coroutine ends without touching the title.
            withContext(Dispatchers.Main) {
                // The comparison is by identity, so a rebind with an equal but different DTO
                // object still makes this run stale.
                if (holder.itemView.getTag(R.id.art_title) !== dto) return@withContext
                val titleTv = holder.getView<TextView>(R.id.art_title) ?: return@withContext
                titleTv.text = dto.title
                titleTv.setTextColor(R.color.text_black.getColor())
            }
        }
    }

    /**
     * Only a positive count is shown; for example, 1500 becomes "1500阅读". Zero or negative hides
     * the view with GONE, so it takes no space.
     */
    private fun bindReadCount(dto: NewsArticleRowDTO, holder: CommonViewHolder) {
        val readCount = dto.readCount
        if (readCount > 0) {
            holder.getView<TextView>(R.id.readcount)?.let { tv ->
                tv.text = String.format(Locale.getDefault(), "%s阅读", readCount.toString())
                tv.visibility = View.VISIBLE
            }
        } else {
            holder.getView<TextView>(R.id.readcount)?.visibility = View.GONE
        }
    }

    private fun setItemClick(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        dto: NewsArticleRowDTO,
        position: Int
    ) {
        // The listener captures this bind's dto, and a rebind replaces it. The detail page opens
        // only when the adapter is a CommonAdapter, whose fragment handles navigation; it passes
        // the article id and the type as text.
        holder.itemView.setDebouncedClickListener {
            if (adapter is CommonAdapter) {
                // 跳转到详情页
                adapter.fragment.startAnotherTopFragment(
                    NewsDetailFragment.create(dto.id, dto.type.toString())
                )
            }
        }
    }
}
