/*
 * Tests the GradientSwift module through the stub host. It checks the PI constant, the hello
 * function and the onChange event that setValueAsync sends. It also checks the view's circle
 * layout and colours, rendered into a bitmap. The events list records every event that the
 * AppContext passes on, so a test can compare the exact sequence.
 */
package expo.modules.gradientswift

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import expo.modules.kotlin.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class GradientSwiftModuleTest {
  private val events = mutableListOf<Triple<String, String, Map<String, Any?>>>()
  private val appContext = AppContext(RuntimeEnvironment.getApplication()) { module, event, body -> events += Triple(module, event, body) }
  private val definition = appContext.load(GradientSwiftModule())

  @Test
  fun constantPI() {
    assertEquals(Math.PI, definition.constants["PI"])
  }

  @Test
  fun hello() {
    assertEquals("Hello world! 👋", definition.call("hello"))
  }

  @Test
  fun setValueAsyncSendsOnChange() {
    definition.call("setValueAsync", "hi")
    assertEquals(listOf(Triple("GradientSwift", "onChange", mapOf("value" to "hi"))), events)
  }

  @Test
  @Config(qualifiers = "xhdpi")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun viewDrawsCircleOfSizeDpCentred() {
    val view = definition.createView(appContext)
    definition.setProp(view, "size", 32.0)
    // The hex string has no leading #, yet it is expected to draw as #F65A5A.
    definition.setProp(view, "color", "F65A5A")
    val exactly200 = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
    view.measure(exactly200, exactly200)
    view.layout(0, 0, 200, 200)

    val circle = (view as GradientSwiftView).getChildAt(0)
    // Under xhdpi the density is 2, so size 32 becomes a 64 px circle. Centred in the 200 px box,
    // its left and top are (200 − 64) / 2 = 68.
    assertEquals(listOf(68, 68, 64, 64), listOf(circle.left, circle.top, circle.width, circle.height))

    val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // (128,100) is 28 px from the centre (100,100), inside the 32 px radius. (70,70) lies inside
    // the child's box but about 42 px from the centre, outside the circle, so it stays transparent
    // (0).
    val red = Color.parseColor("#F65A5A")
    // The centre, a point near the box's edge, and the corner outside the box.
    assertEquals(listOf(red, red, 0), listOf(bitmap.getPixel(100, 100), bitmap.getPixel(128, 100), bitmap.getPixel(70, 70)))

    // A colour name that Color.parseColor knows is drawn as given.
    definition.setProp(view, "color", "blue")
    // The same bitmap is redrawn without clearing; the opaque circle fully covers the old red at
    // the centre.
    view.draw(Canvas(bitmap))
    assertEquals(Color.BLUE, bitmap.getPixel(100, 100))
  }
}
