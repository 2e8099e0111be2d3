/*
 * Shows picked pictures in a grid with an add cell and per-picture delete. The list given to
 * setList is held by reference, so a delete removes the item from the caller's list too. The add
 * cell always sits at index list.size and exists only while fewer than selectMax pictures are
 * picked. A tap on it calls the add listener, and taps on pictures report the view and the current
 * position.
 */
package com.miroto.utillibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.miroto.utillibrary.R

/**
 * The picked pictures of a form, each with a delete mark, followed by an "add" cell while fewer
 * than the maximum are picked.
 */
class GridImageAdapter(
    private val context: Context,
    private val onAddPictureClickListener: OnAddPictureClickListener
) : RecyclerView.Adapter<GridImageAdapter.Holder>() {

    fun interface OnAddPictureClickListener {
        fun onAddPicClick()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_image)
        val delete: View = view.findViewById(R.id.iv_del)
    }

    /**
     * This is the caller's list itself; setList does not refresh the grid.
     */
    private var list: MutableList<LocalMedia> = mutableListOf()
    private var selectMax = 9
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setList(list: MutableList<LocalMedia>) {
        this.list = list
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Only a position equal to list.size can be the add cell, and that position exists only when
     * getItemCount added it.
     */
    private fun isAddCell(position: Int) = position == list.size

    /**
     * For example, with selectMax 9 and 3 pictures there are 4 cells and position 3 is the add
     * cell; with 9 pictures there are 9 cells and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (isAddCell(position)) {
            holder.image.setImageResource(android.R.drawable.ic_input_add)
            // The cell is recycled, so the delete mark must be hidden on the add cell and shown
            // again on pictures.
            holder.delete.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener { onAddPictureClickListener.onAddPicClick() }
            return
        }
        val media = list[position]
        // The compressed file is shown when one exists; otherwise the original path is used.
        Glide.with(context).load(if (media.isCompressed) media.compressPath else media.path).centerCrop().into(holder.image)
        holder.delete.visibility = View.VISIBLE
        holder.delete.setOnClickListener {
            // The position is read at tap time, because earlier deletes shift the indexes bound
            // here.
            val index = holder.bindingAdapterPosition
            if (index in list.indices) {
                list.removeAt(index)
                // A full rebind brings the add cell back once the count drops below selectMax.
                notifyDataSetChanged()
            }
        }
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(it, holder.bindingAdapterPosition) }
    }
}
