/*
 * Draws a filled circle centered in this view, sized by the size prop in density-independent units
 * and filled with the color prop. The setters store each value and ask the child to redraw, and
 * onLayout converts size to pixels and centers the child.
 */
package expo.modules.gradientswift

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView

class GradientSwiftView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  var size: Double = 32.0
    set(newSize) {
      field = newSize
      val density = resources.displayMetrics.density
      // For example, a size of 32 at density 2.0 gives 64 px, and toInt drops any fraction.
      val sizeInPx = (newSize * density).toInt()

      circleView.layoutParams = LinearLayout.LayoutParams(sizeInPx, sizeInPx)
      circleView.invalidate()
    }

  var color: String = "#F65A5A"
    set(newColor) {
      // Prefix a missing '#' so Color.parseColor accepts bare hex like F65A5A; names like "blue" stay as given.
      field = if (newColor.startsWith("#") || newColor.any { it !in "0123456789abcdefABCDEF" }) newColor else "#$newColor"
      circleView.invalidate()
    }

  val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  private val circleView = object : View(context) {
    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)

      val radius = width / 2f
      val centerX = width / 2f
      val centerY = height / 2f

      // The color is parsed here on each draw, so a string Color.parseColor cannot read throws
      // when drawing, not in the setter.
      paint.color = Color.parseColor(color)
      paint.style = Paint.Style.FILL

      canvas.drawCircle(centerX, centerY, radius, paint)
    }
  }

  init {
    addView(circleView)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    val density = resources.displayMetrics.density
    val sizeInPx = (size * density).toInt()
    // The offsets go negative when this view is smaller than the circle, which then spills evenly
    // past both edges.
    val horizontalOffset = (width - sizeInPx) / 2
    val verticalOffset = (height - sizeInPx) / 2

    circleView.layout(horizontalOffset, verticalOffset, horizontalOffset + sizeInPx, verticalOffset + sizeInPx)
  }
}
