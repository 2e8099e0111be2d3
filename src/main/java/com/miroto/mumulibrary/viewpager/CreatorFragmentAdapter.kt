/*
 * Base pager adapter that keeps a function for building a fragment from an item and its position.
 */
package com.miroto.mumulibrary.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class CreatorFragmentAdapter<T>(
    fragmentManager: FragmentManager,
    private val fragmentCreator: (T, Int) -> Fragment,
) : FragmentStatePagerAdapter(fragmentManager)
