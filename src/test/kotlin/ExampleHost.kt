/*
 * Runs one request against the two modules as a JavaScript caller would and prints the outcome.
 * The space-separated words in the example.args system property choose the request. Both modules
 * are loaded into one AppContext whose event callback prints each event. Every loaded definition
 * is destroyed afterwards, even when the call throws. The GradientSwiftView request renders the
 * view into a 200 by 200 bitmap and writes it out as a PNG file.
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import expo.modules.brotlidecompressor.ExpoBrotliDecompressorModule
import expo.modules.gradientswift.GradientSwiftModule
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.PromiseRejection
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Plays the JavaScript side: loads both modules through the host, performs the one call that
 * -Dexample.args names and prints what came back (see README.md). Not run by a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleHost {
  @Test
  fun run() {
    // Splitting on single spaces leaves empty words where spaces repeat, and the filter drops
    // them, so an unset property gives an empty list and the usage line.
    val args = System.getProperty("example.args").orEmpty().split(" ").filter { it.isNotEmpty() }
    val appContext = AppContext(RuntimeEnvironment.getApplication()) { module, event, body -> println("event $module.$event $body") }
    // Definitions are keyed by their declared name, so args[0] must match a Name such as
    // GradientSwift exactly; getValue throws for any other word.
    val modules = listOf(ExpoBrotliDecompressorModule(), GradientSwiftModule()).map { appContext.load(it) }.associateBy { it.name }
    try {
      when {
        // This case is tested before the size cases, so this word always renders. It needs three
        // more words (size, colour and output path), or the indexing below throws.
        args.firstOrNull() == "GradientSwiftView" -> {
          val gradientSwift = modules.getValue("GradientSwift")
          val view = gradientSwift.createView(appContext)
          gradientSwift.setProp(view, "size", args[1].toDouble())
          gradientSwift.setProp(view, "color", args[2])
          val exactly200 = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
          // The view has to be measured and laid out before draw; otherwise it and its circle keep
          // zero size and nothing is painted.
          view.measure(exactly200, exactly200)
          view.layout(0, 0, 200, 200)
          val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
          view.draw(Canvas(bitmap))
          File(args[3]).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
          println("wrote ${args[3]}")
        }
        // A module name on its own prints that module's constants map.
        args.size == 1 -> println("constants ${modules.getValue(args[0]).constants}")
        args.size >= 2 -> {
          // The literal word null becomes a Kotlin null, so optional parameters can be left empty;
          // every other argument is passed as a String.
          val arguments = args.drop(2).map { if (it == "null") null else it }.toTypedArray()
          try {
            println("result ${modules.getValue(args[0]).call(args[1], *arguments)}")
          } catch (e: PromiseRejection) {
            // Only a rejection is caught here; any other exception leaves the test, after the
            // finally block has destroyed the modules.
            println("rejected ${e.code}: ${e.message}")
          }
        }
        else -> println("usage: -Dexample.args=\"<Module> [<function> [arguments...]]\" or \"GradientSwiftView <size> <color> <png path>\"")
      }
    } finally {
      modules.values.forEach { it.destroy() }
    }
  }
}
