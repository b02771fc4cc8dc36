package io.jammy.windsock.appwidget

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.RemoteViews

/**
 * Draws the widget's icons: weather-code views and the wind vane.
 */
class WidgetRenderer {

    /** Shows the code's view (third) when the raw text holds the code (first), else hides it. */
    fun showWeatherCode(remoteViews: RemoteViews, rawText: String?, code: Triple<String, String, Int>) {
        remoteViews.setViewVisibility(code.third, if (rawText?.contains(code.first) == true) View.VISIBLE else View.GONE)
    }

    /** The bitmap turned by the degrees. */
    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        val iconRenderer = WidgetRenderer()
    }
}
