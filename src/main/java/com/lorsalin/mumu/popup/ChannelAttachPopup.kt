/*
 * Shows a grid of channel items in a popup attached to another view. One lazily built
 * ChannelGridViewAdapter is both the grid's adapter and its item-click listener, and
 * updateChannels swaps its items and redraws the grid.
 */
package com.lorsalin.mumu.popup

import android.annotation.SuppressLint
import android.content.Context

import com.lorsalin.mumu.adapter.ChannelGridViewAdapter
import com.lxj.xpopup.core.AttachPopupView
import com.miroto.qecc.R

import kotlinx.android.synthetic.main.popup_channel.view.*

@SuppressLint("ViewConstructor")
class ChannelAttachPopup(
    private val context: Context,
    private val items: List<ChannelGridViewAdapter.GridViewItem>
) : AttachPopupView(context) {
    private val gridViewAdapter by lazy { ChannelGridViewAdapter(context, items, R.layout.item_news_channel) }

    // Replaces the adapter's items and notifies the grid; if this runs before y() wires the grid,
    // it only builds the adapter and stores the data for later.
    fun updateChannels(data: List<ChannelGridViewAdapter.GridViewItem>) {
        gridViewAdapter.setItems(data)
        gridViewAdapter.notifyDataSetChanged()
    }

    override fun y() {
        super.y()
        channel_grid_view.adapter = gridViewAdapter
        channel_grid_view.onItemClickListener = gridViewAdapter
    }

    override fun getImplLayoutId() = R.layout.popup_channel
}
