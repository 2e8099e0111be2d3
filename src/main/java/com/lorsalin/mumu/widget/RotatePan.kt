/*
 * Draws a wheel of equal sectors, one per prize name, filled in two alternating colours. Each
 * sector's name and optional icon are drawn upright along the sector's middle axis. setData stores
 * the names, resolves the icon names to resource ids and invalidates so that onDraw repaints.
 * sectorAngle gives 360 divided by the prize count, or 360 when there are no names, which avoids a
 * division by zero; with 6 prizes it is 60.
 */
package com.lorsalin.mumu.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The lucky wheel's disc: one sector per prize, the first one centred at the top, each with the
 * prize name and, when the drawable exists, its icon.
 */
class RotatePan @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Reused for every sector; only its colour changes per sector.
     */
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8B4513")
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    /**
     * Sector i takes colors[i % 2].
     */
    private val colors = intArrayOf(Color.parseColor("#FFFFF3D6"), Color.parseColor("#FFFFD98C"))
    /**
     * Reused bounding box of the disc, set again on every draw.
     */
    private val oval = RectF()

    var names: List<String> = emptyList()
        private set
    private var iconIds: List<Int> = emptyList()

    /** Prize names, and per prize the name of its drawable (null or unknown: no icon). */
    fun setData(names: List<String>?, icons: List<String?>) {
        this.names = names.orEmpty()
        // Each name is looked up first as a mipmap, then as a drawable. 0 means no icon. A null
        // name gives 0 without any lookup.
        iconIds = icons.map { name ->
            if (name == null) 0 else resources.getIdentifier(name, "mipmap", context.packageName)
                .takeIf { it != 0 } ?: resources.getIdentifier(name, "drawable", context.packageName)
        }
        // Redraws with the new data.
        invalidate()
    }

    /** The angle of one sector, in degrees. */
    fun sectorAngle(): Float = if (names.isEmpty()) 360f else 360f / names.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no prizes nothing is drawn.
        if (names.isEmpty()) return
        // The disc fills the shorter side and is centred in the view. For a 300x400 view the
        // radius is 150 and the oval spans y 50 to 350.
        val size = minOf(width, height).toFloat()
        val radius = size / 2
        oval.set(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius)
        val angle = sectorAngle()
        // Sector 0 is centred on the top (-90 degrees).
        var start = -90f - angle / 2
        // With 4 prizes the angle is 90. Sector 0 spans -135 to -45 and sector 1 spans -45 to 45,
        // so prize i sits i*90 degrees clockwise from the top.
        for (i in names.indices) {
            // With an odd count, the last sector and the first share a colour.
            sectorPaint.color = colors[i % colors.size]
            canvas.drawArc(oval, start, angle, true, sectorPaint)
            canvas.save()
            // Turning the canvas by i * angle about the centre moves the top position onto sector
            // i's middle, so the text and icon are drawn as if for the top sector.
            canvas.rotate(i * angle, width / 2f, height / 2f)
            // The name sits at 72% of the radius from the centre and the icon at 50%, so the icon
            // lies inside the name.
            canvas.drawText(names[i], width / 2f, height / 2f - radius * 0.72f, textPaint)
            // The icon list may be shorter than the name list; a missing entry means no icon.
            val iconId = iconIds.getOrNull(i) ?: 0
            if (iconId != 0) {
                ContextCompat.getDrawable(context, iconId)?.let { icon ->
                    val half = (radius * 0.14f).toInt()
                    val cy = (height / 2f - radius * 0.5f).toInt()
                    // The icon is a square about 28% of the radius wide, centred on the axis.
                    icon.setBounds(width / 2 - half, cy - half, width / 2 + half, cy + half)
                    icon.draw(canvas)
                }
            }
            // Undoes the rotation before the next arc, whose start angle is absolute.
            canvas.restore()
            start += angle
        }
    }
}
