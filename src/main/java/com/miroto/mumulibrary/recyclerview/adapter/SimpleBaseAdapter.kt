/*
 * Base RecyclerView adapter that appends one footer row after the subclass's data and switches
 * that row between a loading layout and a completed layout according to loadingComplete.
 * Subclasses supply the data count, item holders and item binding. getItemCount, getItemViewType
 * and the two holder methods route the last position to the footer and every other position to the
 * subclass.
 */
package com.miroto.mumulibrary.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.miroto.mumulibrary.R
import listener.OnItemChildClickListener
import listener.OnItemClickListener

abstract class SimpleBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the footer is created or bound, so a change appears only after the footer
     * position is rebound, for example through a notify call.
     */
    var loadingComplete = false
    /**
     * Item view types from a subclass must differ from -1, or onCreateViewHolder would build a
     * footer for them.
     */
    private val footViewType: Int = -1 // 底部加载视图的特殊类型（区别于普通列表项）

    /**
     * Both listeners default to null; the setters below only assign these properties.
     */
    var mOnItemChildClickListener: OnItemChildClickListener? = null
    var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    // 数据集的实际数量（由子类提供，非底部视图的真实数据数量）
    abstract fun getDataCount(): Int

    // 绑定普通列表项（非底部视图）
    abstract fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int
    )

    // 创建普通列表项的 ViewHolder（非底部视图）
    abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    // 总项数 = 数据量 + 底部视图数量（1 个），无数据时为 0
    final override fun getItemCount(): Int = if (getDataCount() > 0) getDataCount() + 1 else 0

    // 区分不同类型的列表项（普通项用原有 viewType，底部视图用 footViewType）
    override fun getItemViewType(position: Int): Int {
        // 最后一个位置是底部视图
        return if (position < getDataCount()) super.getItemViewType(position) else footViewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 底部视图创建
        return if (viewType == footViewType) {
            val inflater = LayoutInflater.from(parent.context)
            // 底部加载布局
            val view = inflater.inflate(R.layout.item_loading, parent, false)
            // The footer state is set here and again in onBindViewHolder, so a newly created
            // footer already shows the right layout.
            FootViewHolder(view).apply {
                if (loadingComplete) {
                    itemView.findViewById<LinearLayout>(R.id.foot_loading).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.foot_completed).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.foot_loading).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.foot_completed).visibility = View.GONE
                }
            }
        } else { createItemViewHolder(parent, viewType) }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Example: 3 data items give itemCount 4; positions 0 to 2 go to bindItem and position 3
        // is the footer.
        if (position < itemCount - 1) bindItem(holder, position) // 普通列表项绑定
        else { // 底部视图绑定（更新加载状态）
            // The last position has footViewType, and for that type onCreateViewHolder returns a
            // FootViewHolder.
            holder as FootViewHolder
            holder.apply {
                if (loadingComplete) {
                    itemView.findViewById<LinearLayout>(R.id.foot_loading).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.foot_completed).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.foot_loading).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.foot_completed).visibility = View.GONE
                }
            }
        }
    }

    // 底部视图的 ViewHolder
    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
