/*
 * A RecyclerView adapter over a mutable list of ListItem, in which each item supplies its own
 * layout id as the view type and binds itself into the holder. Subclasses only build the holder.
 * Every mutating method first snapshots the list, then edits it, then hands the old and new copies
 * to the registered DataSourceChangeListeners. These methods only change the backing list;
 * notifying RecyclerView is left to those listeners. The lazily built AsyncListDiffer maps diff
 * results onto notifyItemRange calls.
 */
package com.miroto.mumulibrary.recyclerview.complex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.list.ActionDispatcher
import app.list.ItemRegistry
import app.list.ListItem
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import java.util.Collections

abstract class BaseCommonAdapter<T : CommonViewHolder>() : RecyclerView.Adapter<T>() {
    /**
     * This is the backing list that getItemCount, getItem and binding read directly.
     */
    private var data = ArrayList<ListItem>()
    private val differ by lazy {
        AsyncListDiffer<ListItem>(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position, count, payload)
            }
        }, AsyncDifferConfig.Builder<ListItem>(object : DiffUtil.ItemCallback<ListItem>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Contents match when the wrapped data objects are equal by equals. The lint
                // suppression covers that comparison.
                return oldItem.getData() == newItem.getData()
            }

            override fun areItemsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Items are the same entry when both their view types and their ids match.
                // resolveViewType looks the item up in the current data, so an item that is not in
                // that list is resolved at position -1.
                return resolveViewType(oldItem) == resolveViewType(newItem)
                        && oldItem.getId(oldItem.getData()) == newItem.getId(newItem.getData())
            }
        }).build())
    }

    private var onBindCallback:
            ((holder: CommonViewHolder, position: Int) -> Unit)? = null

    interface DataSourceChangeListener<T : CommonViewHolder> {
        /**
         * @param adapter BaseCommonAdapter<T>
         * @param oldData List<ListItem> 修改之前的数据，不要对此列表进行修改
         * @param newData List<ListItem> 修改之后的数据，不要对此列表进行修改
         */
        fun onDataSourceChanged(
            adapter: BaseCommonAdapter<T>,
            oldData: List<ListItem>,
            newData: List<ListItem>
        )
    }

    private val dataSourceChangeListeners: MutableList<DataSourceChangeListener<T>> by lazy {
        Collections.synchronizedList(ArrayList())
    }

    fun addDataSourceChangeListener(listener: DataSourceChangeListener<T>) {
        dataSourceChangeListeners.add(listener)
    }

    @Volatile
    private var notifyingListeners = true

    fun getItem(position: Int): ListItem? {
        // Position must be in 0 until itemCount; an out-of-range position throws instead of
        // returning null.
        return data[position]
    }

    fun indexOfItem(item: ListItem): Int {
        return data.indexOf(item)
    }

    fun getDataCopy(): List<ListItem> {
        // This is a snapshot. Later edits to data do not change the lists passed to listeners as
        // oldData and newData.
        return data.toList()
    }

    private fun resolveViewType(it: ListItem): Int {
        return it.getLayoutId(indexOfItem(it), it.getData(), getDataCopy())
    }

    private fun canDisplay(it: ListItem?): Boolean {
        // An item is shown only when it is non-null, its data is non-null and its own isVisible
        // check passes against the whole list.
        return it != null && it.getData() != null && it.isVisible(it, data)
    }

    private fun notifyDataSourceChanged(oldData: List<ListItem>) {
        if (!notifyingListeners) {
            return
        }
        notifyingListeners = false
        dataSourceChangeListeners.forEach {
            it.onDataSourceChanged(this, oldData, getDataCopy())
        }
        notifyingListeners = true
    }

    fun set(list: List<ListItem>?) {
        val data = getDataCopy()
        // A null list empties the adapter, the same as an empty list.
        if (list == null) {
            this.data.clear()
        } else {
            this.data.clear()
            this.data.addAll(list)
        }
        notifyDataSourceChanged(data)
    }

    fun add(data: List<ListItem>) {
        val oldData = getDataCopy()
        this.data.addAll(data)
        notifyDataSourceChanged(oldData)
    }

    /**
     * 只添加当前列表中没有相同ID的数据
     */
    fun addIfAbsent(data: List<ListItem>) {
        val oldData = getDataCopy()
        for (item in data) {
            // Ids are checked against the list as it grows. Duplicates inside the input therefore
            // collapse to their first occurrence: input ids [1,1,2] added to existing [2] add a
            // single 1.
            if (this.data.firstOrNull { it.getId(it.getData()) == item.getId(item.getData()) } == null) {
                this.data.add(item)
            }
        }
        notifyDataSourceChanged(oldData)
    }

    fun addOrMove(item: ListItem, i: Int) {
        val data = getDataCopy()
        val index = indexOfItem(item)
        // This uses equals lookup. A new item is inserted at i, which must be in 0..size; an
        // existing item is moved to i.
        if (index < 0) {
            this.data.add(i, item)
        } else {
            move(index, i)
        }
        notifyDataSourceChanged(data)
    }

    fun move(from: Int, to: Int) {
        val data = getDataCopy()
        // A negative from is ignored. A from at or past the size throws at the next lookup, while
        // a to at or past the size is ignored.
        if (from < 0) {
            return
        }
        val target = this.data[from]
        if (from == to) {
            return
        }
        if (to >= this.data.size) {
            return
        }
        // Insert first, then remove the old copy. When from > to, the insertion shifted it one
        // place right, hence from + 1. For [a,b,c], move(2,0) gives [c,a,b] and move(0,2) gives
        // [b,c,a].
        this.data.add(if (from < to) to + 1 else to, target)
        if (from < to) {
            this.data.removeAt(from)
        } else {
            this.data.removeAt(from + 1)
        }
        notifyDataSourceChanged(data)
    }

    fun insert(item: ListItem?, i: Int) {
        val data = getDataCopy()
        if (item == null) {
            return
        }
        // i must be in 0..size, or add throws.
        this.data.add(i, item)
        notifyDataSourceChanged(data)
    }

    fun insert(item: ListItem?) {
        val data = getDataCopy()
        if (item == null) {
            return
        }
        // Without an index, the item goes to the head of the list.
        insert(item, 0)
        notifyDataSourceChanged(data)
    }

    fun insert(list: List<ListItem>?, i: Int = 0) {
        val data = getDataCopy()
        if (list == null) {
            return
        }
        this.data.addAll(i, list)
        notifyDataSourceChanged(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                when (viewType) {
                    -1 -> {
                        R.layout.space
                    }

                    else -> {
                        viewType
                    }
                }, parent, false
            )
        return createViewHolder(view, parent)
    }

    abstract fun createViewHolder(view: View, parent: ViewGroup):
            T

    override fun onBindViewHolder(
        holder: T,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // Hidden items stay in the list but are collapsed with GONE. Exceptions from an item's
        // bind are printed and swallowed, so one bad item does not stop the bind. The bind
        // callback runs either way.
        if (canDisplay(item)) {
            holder.itemView.visibility = View.VISIBLE
            runCatching {
                item?.bind(this, holder, item.getData(), position, data, payloads)
            }.exceptionOrNull()?.printStackTrace()
        } else {
            holder.itemView.visibility = View.GONE
        }
        onBindCallback?.invoke(holder, position)
    }

    override fun onBindViewHolder(
        holder: T,
        position: Int
    ) = onBindViewHolder(holder, position, ArrayList())

    override fun getItemCount(): Int {
        return data.size
    }

    fun clear() {
        val data = getDataCopy()
        this.data.clear()
        notifyDataSourceChanged(data)
    }

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item == null) {
            // -1 here matches the space layout that onCreateViewHolder inflates.
            return -1
        }
        if (!canDisplay(item)) {
            return -1
        }
        // The layout id doubles as the view type, so items that share a layout share recycled
        // holders.
        return item.getLayoutId(position, item.getData(), data)
    }

    companion object {
        /**
         * This runs once, when the adapter class is first initialized, before any instance exists.
         */
        init {
            ActionDispatcher.dispatch(ItemRegistry.name)
        }
    }
}
