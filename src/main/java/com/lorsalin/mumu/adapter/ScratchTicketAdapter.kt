/*
 * Footer adapter over scratch tickets. Each item_scratch_ticket row shows the ticket's image,
 * loaded by Glide, along with its title and its remaining times. A tap on the row reports the view
 * and its current adapter position to the listener that was set.
 */
package com.lorsalin.mumu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemRsp
import com.miroto.qecc.R

/**
 * The scratch ticket list (item_scratch_ticket): picture, title and scratches left of each ticket,
 * then the footer. A tap on a ticket goes to the OnItemViewClickListener.
 */
class ScratchTicketAdapter(private var dataList: MutableList<ScratchTicketItemRsp>) : FootAdapter() {
    /**
     * Stays null until setOnItemViewClickListener is called; until then, taps on rows are ignored.
     */
    private var listener: OnItemViewClickListener? = null

    init {
        setDataCount(dataList.size)
    }

    /**
     * Replaces the list and its count but does not notify, so the caller must refresh the
     * RecyclerView.
     */
    fun setItems(dataList: MutableList<ScratchTicketItemRsp>) {
        this.dataList = dataList
        setDataCount(dataList.size)
    }

    fun setOnItemViewClickListener(listener: OnItemViewClickListener) {
        this.listener = listener
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scratch_ticket, parent, false)
        return ViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        val viewHolder = holder as ViewHolder
        viewHolder.title.text = item.Title
        // Shows the remaining count inside the fixed Chinese text, e.g. RemainingTimes 3 gives
        // "剩余3次".
        viewHolder.remainTimes.text = "剩余${item.RemainingTimes}次"
        // Glide ties the request to the image view, so a recycled row's old load is replaced by
        // this one.
        Glide.with(viewHolder.image).load(item.ImgSrc).into(viewHolder.image)
        // adapterPosition is read when the tap happens, not when the row was bound, so moved rows
        // report where they are now; during a layout change it can be RecyclerView.NO_POSITION.
        viewHolder.itemView.setOnClickListener { listener?.onItemViewClick(it, viewHolder.adapterPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_image)
        val title: TextView = itemView.findViewById(R.id.tv_scratch_item_title)
        val remainTimes: TextView = itemView.findViewById(R.id.tv_scratch_item_remain_times)
    }
}
