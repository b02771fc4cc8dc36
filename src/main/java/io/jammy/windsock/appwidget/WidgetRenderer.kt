package io.jammy.windsock.appwidget

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.RemoteViews

/**
 * Draws the widget's icons: weather-code views and the wind vane.
 */
class WidgetRenderer {

    /** Shows the code's view (third) when the raw text holds the code (first), else hides it; true when shown. */
    fun showWeatherCode(remoteViews: RemoteViews, rawText: String?, code: Triple<String, String, Int>): Boolean {
        // A plain substring test, so the code also matches inside longer groups. Null raw text
        // hides the view.
        val shown = rawText?.contains(code.first) == true
        remoteViews.setViewVisibility(code.third, if (shown) View.VISIBLE else View.GONE)
        return shown
    }

    /** The bitmap turned by the degrees. */
    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Positive degrees turn clockwise. Other than multiples of 90, the result grows to the
        // rotated bounds; 100×50 at 90 degrees gives 50×100.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        val iconRenderer = WidgetRenderer()
    }
}
