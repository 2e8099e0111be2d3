/*
 * Wraps one data object with the list behaviours it needs, handing layout, binding, visibility and
 * ids to helpers supplied separately. A ListItem passed to the factory can fill all four helper
 * roles at once, so each data element shares that template item's behaviour. wrapList and
 * wrapListWithItem turn a whole list into one item per element and record each element's position.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import java.text.ParseException

class DataItem private constructor(
    private val data: Any,
    private val layout: LayoutProvider,
    private val dataBinder: DataBinder? = null,
    private val visibility: Visibility? = null,
    private val idProvider: IdProvider? = null,
    private var index: Int = -1
) : ListItem {

    override fun isVisible(item: ListItem, source: List<ListItem>): Boolean {
        // With no Visibility helper, the item always counts as visible.
        return visibility?.isVisible(item, source) ?: true
    }

    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        return layout.getLayoutId(position, data, source)
    }

    override fun getId(data: Any?): Long {
        // Uses the data passed in, not the stored field; without an IdProvider, hashCode 42 gives
        // 42L and null data gives 0.
        return idProvider?.getId(data) ?: (data?.hashCode()?.toLong() ?: 0)
    }

    @Throws(ParseException::class)
    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>
    ) {
        // With no binder, binding does nothing; a ParseException from the binder reaches the
        // caller.
        dataBinder?.bind(adapter, holder, data, position, source, payloads)
    }

    override fun getData(): Any {
        return data
    }

    companion object Factory {

        @JvmStatic
        fun <T : Any> wrapList(
            data: List<T>,
            layout: LayoutProvider,
            dataBinder: DataBinder?,
            visible: Visibility?,
            idProvider: IdProvider?
        ): MutableList<ListItem> {
            val result = ArrayList<ListItem>(data.size)
            // The loop index becomes each item's index, so the third element gets 2.
            data.forEachIndexed { index, i ->
                result.add(
                    create(
                        i,
                        layout,
                        dataBinder,
                        visible,
                        idProvider,
                        index
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun <T : Any> wrap(
            data: T,
            source: ListItem
        ): ListItem {
            // No index is given here, so it keeps the default of -1.
            return DataItem(data, source, source, source, source)
        }

        @JvmStatic
        fun <T : Any> create(
            data: T,
            layout: LayoutProvider,
            dataBinder: DataBinder?,
            visible: Visibility?,
            idProvider: IdProvider?,
            index: Int
        ): ListItem {
            return DataItem(
                data,
                layout,
                dataBinder,
                visible,
                idProvider,
                index
            )
        }

        @JvmStatic
        fun <T : Any> wrapListWithItem(data: List<T>, source: ListItem): MutableList<ListItem> {
            return wrapList(data, source, source, source, source)
        }

    }


}
