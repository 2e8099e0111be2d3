/*
 * Shows a small modal loading indicator: a 30dp ImageView inside a MyDialog that plays an animated
 * GIF loaded by Glide. The dialog is shown only once the GIF is ready. A cancelDialog call that
 * comes before then is recorded in the cancelled flag, and the ready callback then skips showing.
 * When the GIF finishes all its loops, a timeout toast appears and the dialog is cancelled.
 */
package com.miroto.mumulibrary.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.manager.ActivityStackManager

class LoadDialogView {
    private var dialog: MyDialog? = null
    /**
     * This flag is set by cancelDialog and reset by each show. It is checked in the Glide callback
     * because the GIF can finish loading after the caller has already cancelled.
     */
    private var cancelled = false

    fun cancelDialog() {
        cancelled = true
        dialog?.cancel()
    }

    /**
     * Without an explicit context, this uses the top activity and throws if there is none. Each
     * call replaces the dialog reference, so cancelDialog reaches only the latest dialog.
     */
    fun show(context: Context = ActivityStackManager.getTopActivity()!!, noBackground: Boolean = false) {
        cancelled = false
        dialog = MyDialog(context, if (noBackground) R.style.transparent_dialog_no_background else R.style.transparent_dialog)
        val view = ImageView(context)
        val length = dpToPx(30f)
        view.layoutParams = ViewGroup.LayoutParams(length, length)
        dialog!!.setView(view)
        Glide.with(context).asGif().load(R.drawable.on_loading).listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (cancelled) return false
                // The timeout equals 600 plays of the GIF's own duration.
                resource.setLoopCount(100 * 6)
                // Once all loops have played, the load is treated as timed out
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        showToast("加载超时，请稍后重试！")
                        dialog!!.cancel()
                    }
                })
                dialog!!.show()
                // Returning false lets Glide place the drawable into the ImageView.
                return false
            }

            // On failure the error is only logged, and the dialog is never shown.
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                Log.e(e)
                return false
            }
        }).into(view)
    }
}
