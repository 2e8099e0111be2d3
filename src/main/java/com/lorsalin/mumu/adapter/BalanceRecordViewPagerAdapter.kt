/*
 * ViewPager adapter whose page list comes from addRecordTypes; each page is a list fragment built
 * from a record type's id and titled with its title.
 */
package com.lorsalin.mumu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorsalin.mumu.data.BalanceRecordType
import com.lorsalin.mumu.fragment.balance.BalanceRecordListFragment
import com.miroto.mumulibrary.viewpager.CreatorFragmentAdapter

/**
 * The pages of the income/expense records: one BalanceRecordListFragment per record type, titled
 * with the type's title.
 */
class BalanceRecordViewPagerAdapter(fm: FragmentManager) : CreatorFragmentAdapter<BalanceRecordType>(
    fm, { type, _ -> BalanceRecordListFragment.newInstance(type.id) }
) {
    // Starts empty, so the pager shows no pages until addRecordTypes is called.
    private val recordTypes = ArrayList<BalanceRecordType>()

    // Appends rather than replaces: calling it twice with the same list doubles the pages.
    // notifyDataSetChanged then makes the pager ask for the new count.
    fun addRecordTypes(types: List<BalanceRecordType>) {
        recordTypes.addAll(types)
        notifyDataSetChanged()
    }

    // Builds a fresh fragment for the type at that position each time the pager asks for one.
    override fun getItem(position: Int): Fragment = BalanceRecordListFragment.newInstance(recordTypes[position].id)

    override fun getCount(): Int = recordTypes.size

    override fun getPageTitle(position: Int): CharSequence = recordTypes[position].title
}
