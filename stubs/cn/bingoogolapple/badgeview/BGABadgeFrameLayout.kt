// Stand-in for BGABadgeView's BGABadgeFrameLayout (cn.bingoogolapple:bga-badgeview), not on Maven Central:
// a FrameLayout that draws a small red dot at its top right corner while the badge is shown. Not the real library.
package cn.bingoogolapple.badgeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

open class BGABadgeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    var isShowBadge = false
        private set

    init {
        setWillNotDraw(false)
    }

    fun showCirclePointBadge() {
        isShowBadge = true
        invalidate()
    }

    fun hiddenBadge() {
        isShowBadge = false
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isShowBadge) {
            val radius = 4 * resources.displayMetrics.density
            canvas.drawCircle(width - radius, radius, radius, paint)
        }
    }
}
