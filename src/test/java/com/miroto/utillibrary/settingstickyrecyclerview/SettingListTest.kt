/*
 * Parses settings XML resources with SettingXmlParser and checks the flat list it returns. Group
 * headers are followed by their entries, an entry's summary follows its secondaryText once that is
 * set, and SettingRecyclerAdapter reports taps on entries but not on headers.
 */
package com.miroto.utillibrary.settingstickyrecyclerview

import android.app.Application
import android.widget.FrameLayout
import com.miroto.utillibrary.R
import com.miroto.utillibrary.settingstickyrecyclerview.adapter.SettingRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.SettingItem
import settingsxml.SettingXmlParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingListTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun settingsXmlGivesGroupHeadersFollowedByTheirEntries() {
        val items = SettingXmlParser.parse(context, context.resources, R.xml.user_info)
        assertEquals(
            listOf("基本信息", "昵称", "性别", "生日", "更多信息", "爱好", "学历", "职业"),
            items.map { it.title }
        )
        // Headers at 0 and 4 mean two groups of three entries: positions 1 to 3 and 5 to 7.
        assertEquals(listOf(0, 4), items.indices.filter { items[it].isHeader })
        val sex = items.first { it.id == R.id.user_sex }
        assertEquals("请选择", sex.summary)
        sex.secondaryText = "女"
        assertEquals("女", sex.summary)
    }

    @Test
    fun tappingAnEntryReportsItsIdAndHeadersAreNotTappable() {
        val items = SettingXmlParser.parse(context, context.resources, R.xml.settings)
        val clicked = mutableListOf<Int>()
        val adapter = SettingRecyclerAdapter().apply {
            setData(items)
            setOnItemClickListener(object : SettingRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, item: SettingItem?) {
                    clicked.add(position)
                }
            })
        }
        val parent = FrameLayout(context)
        fun click(position: Int) {
            // getItemViewType picks the holder type, so a header position gets a header holder.
            // The holder is created, bound and clicked the way a RecyclerView would, without
            // laying out a list.
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.performClick()
        }
        click(0)
        click(items.indexOfFirst { it.id == R.id.logout })
        assertEquals(listOf(R.id.logout), clicked)
    }
}
