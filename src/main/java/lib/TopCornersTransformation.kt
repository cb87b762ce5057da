/*
 * Coil transformation that copies a bitmap onto a new ARGB canvas of the same size. The canvas is
 * clipped to a rectangle whose top two corners are rounded by radius, so the bottom corners stay
 * square.
 */
package lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import coil3.size.Size
import coil3.transform.Transformation

class TopCornersTransformation(private val radius: Float) : Transformation() {

    /**
     * The radius is part of the key so that results for different radii are cached separately.
     */
    override val cacheKey: String
        get() = "TopCornersTransformation(radius=$radius)"

    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = RectF(0f, 0f, input.width.toFloat(), input.height.toFloat())

        // Create path with the top corners rounded
        val path = Path()
        // The eight values are x,y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top two corners are rounded.
        path.addRoundRect(
            rect,
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            Path.Direction.CW
        )

        // Clip the canvas to the rounded rect
        canvas.clipPath(path)

        // Draw our input image
        canvas.drawBitmap(input, 0f, 0f, paint)

        return output
    }
}
