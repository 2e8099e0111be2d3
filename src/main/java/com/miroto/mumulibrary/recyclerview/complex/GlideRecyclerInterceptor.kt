/*
 * Pauses Glide requests for the list's context while the list is dragged or settling, and resumes
 * them when it goes idle. Images then load only after scrolling stops. Any exception from
 * Glide.with or from the pause or resume call is swallowed.
 */
package com.miroto.mumulibrary.recyclerview.complex

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

object GlideRecyclerInterceptor {
    fun attach(recycler: RecyclerView) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        runCatching { Glide.with(recyclerView.context).pauseRequests() }
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        runCatching { Glide.with(recyclerView.context).resumeRequests() }
                    }
                }
            }
        })
    }
}
