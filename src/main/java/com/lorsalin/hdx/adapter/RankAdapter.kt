/*
 * Binds each RankUserInfo into the adapter_rank row layout, showing the name, the answer count and
 * a circle-cropped avatar loaded through Glide. The rank cell is derived from the item's position
 * in the adapter data, so the order of the supplied list decides the ranking shown.
 */
package com.lorsalin.hdx.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsalin.hdx.R
import com.lorsalin.hdx.data.model.RankUserInfo

/**
 * 答题排行
 */
class RankAdapter : BaseQuickAdapter<RankUserInfo, BaseViewHolder>(R.layout.adapter_rank) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RankUserInfo) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        holder.getView<TextView>(R.id.tv_answer).text = "${item.answer}题"
        // The avatar skips the memory cache but caches all variants on disk, and it falls back to
        // the default image both while loading and on error.
        holder.getView<ImageView>(R.id.iv_user_header).let { view ->
            Glide.with(view).load(item.header)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.miroto.utillibrary.R.mipmap.icon_img_default)
                        .error(com.miroto.utillibrary.R.mipmap.icon_img_default)
                ).into(view)
        }
        holder.getView<TextView>(R.id.tv_rank).let { view ->
            // Recycled views may still carry a rank number from a lower position
            view.text = ""
            // Positions 0, 1 and 2 get a medal background with empty text; from position 3 on, the
            // number is one-based, so position 3 shows "4".
            when (val position = getItemPosition(item)) {
                0 -> view.setBackgroundResource(R.mipmap.icon_jinpai)
                1 -> view.setBackgroundResource(R.mipmap.icon_yinpai)
                2 -> view.setBackgroundResource(R.mipmap.icon_tongpai)
                else -> {
                    // Clears any medal background left behind when a recycled view was used for a
                    // top-three row.
                    view.setBackgroundResource(0)
                    view.text = (position + 1).toString()
                }
            }


        }
    }

}
