/*
 * Draws a translucent white layer over its whole area, with a border line along each of the four
 * edges. The border uses the shared paint, and setTemporaryView can change its thickness.
 * onSizeChanged asks for a redraw, so the border moves to the new edges.
 */
package com.galsalor.eoviewmovehelper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class EoDefaultMoveHelperTemporaryView : View {
    var paint: Paint = Paint()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Only this three-argument constructor sets the black fill paint with a 10-pixel stroke; the
     * other two keep Paint's defaults until setTemporaryView sets a width.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.let {
            it.color = Color.BLACK
            it.style = Paint.Style.FILL
            it.strokeWidth = 10f
        }
    }

    /**
     * Each stroke is centred on its line, so the top and left lines drawn at 0 lose half their
     * width to clipping; the right and bottom lines sit one pixel in from the measured edge.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            //背景色蒙板覆盖
            it.drawColor(Color.parseColor("#44ffffff"))

            //上边框
            it.drawLine(0f, 0f, measuredWidth.toFloat(), 0f, paint)
            //左边框
            it.drawLine(0f, 0f, 0f, measuredHeight.toFloat(), paint)
            //右边框
            it.drawLine(measuredWidth.toFloat() - 1, 0f, measuredWidth.toFloat() - 1, measuredHeight.toFloat(), paint)
            //下边框
            it.drawLine(1f, measuredHeight - 1f, measuredWidth.toFloat() - 1, measuredHeight.toFloat() - 1, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The lines use the measured size, so the view is redrawn whenever that size changes.
        postInvalidate()
    }

    fun setTemporaryView(borderSize: Float) {
        // The new width only appears on the next draw, because this call does not invalidate the
        // view.
        paint.strokeWidth = borderSize
    }

}
