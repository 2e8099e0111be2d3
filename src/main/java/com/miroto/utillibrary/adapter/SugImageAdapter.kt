/*
 * Shows a read-only row of pictures. setList refreshes the row, and a tap reports the tapped
 * picture's current position and its view.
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
 * The pictures attached to a feedback row; a tap reports the picture's position.
 */
class SugImageAdapter(private val context: Context) : RecyclerView.Adapter<SugImageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_image)
    }

    /**
     * This holds the caller's list by reference.
     */
    private var list: List<LocalMedia> = emptyList()
    private var onItemClickListener: ((Int, View) -> Unit)? = null

    fun setList(list: List<LocalMedia>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int, View) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.sug_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val media = list[position]
        // The compressed file is shown when one exists; otherwise the original path is used.
        Glide.with(context).load(if (media.isCompressed) media.compressPath else media.path).centerCrop().into(holder.image)
        // The position is read at tap time rather than captured during binding.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition, it) }
    }
}
