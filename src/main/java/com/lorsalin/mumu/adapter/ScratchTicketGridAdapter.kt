/*
 * Fills a grid of scratch-ticket images. Each ScratchTicketItem supplies a drawable resource id or
 * an image URL. getView shows the resource when present, otherwise loads the URL through Glide,
 * and otherwise shows the error image. The adapter handles no clicks, and its list is fixed at
 * construction.
 */
package com.lorsalin.mumu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.miroto.qecc.R

class ScratchTicketGridAdapter(
        private val context: Context,
        private val items: List<ScratchTicketItem>
) : BaseAdapter() {

    /**
     * source takes priority over url when both are set.
     */
    data class ScratchTicketItem(val source: Int?, val url: String?)

    data class ScratchTicketViewHolder(
            var icon: ImageView? = null
    )

    /**
     * Builds a fresh options object for each load. It turns off memory caching, caches both the
     * original and transformed images on disk, center-crops, shows a colour placeholder while
     * loading and an error image on failure.
     */
    private fun buildRequestOptions(): RequestOptions {
        return RequestOptions().skipMemoryCache(true) // 禁用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 允许磁盘缓存
                .centerCrop()
                .placeholder(R.color.icon_img_loading)
                .error(R.mipmap.ic_loading_error)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ScratchTicketViewHolder
        var localConvertView: View? = convertView
        if (convertView == null) {
            holder = ScratchTicketViewHolder()
            localConvertView = LayoutInflater.from(context).inflate(R.layout.item_scratch_grid_view, null)
            holder.icon = localConvertView.findViewById<ImageView>(R.id.iv_icon)
            localConvertView.tag = holder
        } else {
            holder = convertView.tag as ScratchTicketViewHolder
        }

        val item = items[position]
        if (item.source != null) {
            holder.icon?.setImageResource(item.source)
        } else if (item.url != null) {
            // Glide.with(view) ties the request to the lifecycle of the screen holding the cell.
            // into() on a reused ImageView replaces any load still pending for it.
            val builder = Glide
                    .with(localConvertView!!)
                    .load(item.url)
                    .apply(buildRequestOptions())
            builder.into(holder.icon!!)
        } else {
            holder.icon?.setImageResource(R.mipmap.ic_loading_error)
        }
        return localConvertView!!
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
