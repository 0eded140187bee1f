/*
 * Declares the GradientSwift native module with a PI constant, a greeting function, an onChange
 * event, and a view whose size and color props go to GradientSwiftView.
 */
package expo.modules.gradientswift

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class GradientSwiftModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("GradientSwift")

    Constants(
      "PI" to Math.PI
    )

    Events("onChange")

    Function("hello") {
      "Hello world! 👋"
    }

    // Sends the given string back to JS listeners as the value field of onChange.
    AsyncFunction("setValueAsync") { value: String ->
      sendEvent("onChange", mapOf(
        "value" to value
      ))
    }

    View(GradientSwiftView::class) {
      Prop("size") { view: GradientSwiftView, size: Double ->
        view.size = size
      }
      Prop("color") { view: GradientSwiftView, color: String ->
        view.color = color
      }
    }
  }
}
