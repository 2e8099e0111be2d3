/*
 * Callback contract reporting which view was clicked and its item position.
 */
package com.lorsalin.mumu.adapter

import android.view.View

interface OnItemViewClickListener {
    fun onItemViewClick(view: View, position: Int)
}
