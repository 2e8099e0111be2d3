/*
 * Binds a detail-page title row with a fixed layout. It writes the bound object into tv_title only
 * when that object is a String; any other value leaves the view's text unchanged.
 */
package com.lorsalin.mumu.item

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.qecc.R
import app.list.ListItem

/**
 * 新闻详情页面标题布局
 */
class NewsDetailTitleItem : ListItem {
    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        return R.layout.item_news_detail_title_divider
    }

    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        `object`: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>
    ) {
        if (`object` is String){
            holder.getView<TextView>(R.id.tv_title)?.let { textView ->
                textView.text = `object`

            }
        }
    }
}
