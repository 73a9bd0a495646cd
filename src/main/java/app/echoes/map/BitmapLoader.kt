/*
 * Loads a drawable resource as a Bitmap, returning null when ContextCompat finds none, and
 * rescales bitmaps with filtering.
 */
package app.echoes.map

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object BitmapLoader {
    fun loadBitmap(context: Context, @DrawableRes id: Int): Bitmap? = ContextCompat.getDrawable(context, id)?.toBitmap()

    /**
     * Sizes are truncated toward zero, so 99.9 by 50.5 gives a 99 by 50 bitmap.
     */
    fun Bitmap.scaleBitmap(width: Float, height: Float): Bitmap = Bitmap.createScaledBitmap(this, width.toInt(), height.toInt(), true)
}
