/*
 * Draws a bitmap image clipped to a circle. onDraw copies the drawable's bitmap, makeCircular
 * crops it around its centre and masks it with a circle, and the result is drawn offset by the
 * border width. The border width lives in a companion field, so all instances read and set the
 * same value. Out-of-memory and inflate errors raised while drawing are logged through a lazily
 * fetched Logger2 instead of being thrown.
 */
package com.sydarix.qub.toolbox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.InflateException
import androidx.appcompat.widget.AppCompatImageView
import app.logging.Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RoundedImageView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs), KoinComponent {
    private val loggerService: Logger2 by lazy { get<Logger2>() }

    init {
        // Each new instance sets the border width shared by every instance to 1.
        activeBorderWidth = 1
    }

    companion object {
        var activeBorderWidth: Int = 0
    }

    fun makeCircular(bitmap: Bitmap): Bitmap {

        val bmpWidth = bitmap.width
        val bmpHeight = bitmap.height

        val siz = width
        val siz2 = width

        val inRatio = bmpWidth.toFloat() / bmpHeight.toFloat()
        val outRatio = siz.toFloat() / siz2.toFloat()

        val src = Rect()


        // Both output sides come from width, so outRatio is 1 and the source rect is a square cut
        // from the bitmap's centre.
        if (inRatio == outRatio) {
            src.top = 0
            src.bottom = bmpHeight
            src.left = 0
            src.right = bmpWidth
        } else if (inRatio > outRatio) {
            // A 400x200 bitmap in a 100-wide view gives cropped = (400 - 100*200/100)/2 = 100, so
            // columns 100 to 300 form a centred 200x200 square.
            val cropped = (bmpWidth - (siz * bmpHeight / siz2)) / 2
            src.top = 0
            src.bottom = bmpHeight
            src.left = cropped
            src.right = bmpWidth - cropped
        } else {
            val cropped = (bmpHeight - (siz2 * bmpWidth / siz)) / 2
            src.top = cropped
            src.bottom = bmpHeight - cropped
            src.left = 0
            src.right = bmpWidth
        }


        val radius = (siz / 2).toFloat()

        val bmp =
            Bitmap.createBitmap(
                siz,
                siz2,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bmp)

        val paint = Paint()
        val rect = Rect(0, 0, siz, siz2)

        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        canvas.drawARGB(
            0,
            0,
            0,
            0
        )
        paint.color = Color.WHITE

        // With width 100 and border 1, the circle is centred at 49 with radius 48; onDraw then
        // draws the result at offset 1, which puts the circle's centre at 50.
        canvas.drawCircle(
            (siz / 2).toFloat() - activeBorderWidth,
            (siz2 / 2).toFloat() - activeBorderWidth,
            radius - (activeBorderWidth * 2),
            paint
        )

        // SRC_IN keeps the bitmap's pixels only where the white circle was drawn, and leaves the
        // rest transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(
            bitmap,
            src,
            rect,
            paint
        )

        return bmp

    }

    override fun onDraw(canvas: Canvas) {
        try {
            val drawable = drawable ?: return
            if (width == 0 || height == 0) {
                return
            }
            // Only a BitmapDrawable is made round; any other drawable is drawn as it is.
            val b = (drawable as? BitmapDrawable)?.bitmap ?: return super.onDraw(canvas)
            // A new mutable ARGB_8888 copy and a new circular bitmap are made on every draw.
            val bitmap = b.copy(Bitmap.Config.ARGB_8888, true)

            val roundBitmap = makeCircular(bitmap)

            canvas.drawBitmap(
                roundBitmap,
                activeBorderWidth.toFloat(),
                activeBorderWidth.toFloat(),
                null
            )
        } catch (e: OutOfMemoryError) {
            loggerService.logExceptionMessage(e, "onDraw: ")
        } catch (e: InflateException) {
            loggerService.logExceptionMessage(e, "onDraw: ")
        }
    }


}
