/*
 * Extension that tints a drawable: DrawableCompat wraps it, sets the tint colour on the wrapper
 * and returns that wrapper.
 */
package app.drawable

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(@ColorInt color: Int): Drawable {
      return DrawableCompat.wrap(this).apply {
         DrawableCompat.setTint(this, color)
      }
}
