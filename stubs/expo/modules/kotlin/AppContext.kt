// Stand-in for expo-modules-core's AppContext: that host can't be built here (see README.md).
package expo.modules.kotlin

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** Loads modules as the app does and hands [onEvent] each event that a module declared and sent. */
class AppContext(val context: Context, private val onEvent: (module: String, event: String, body: Map<String, Any?>) -> Unit) {
  private val definitions = mutableMapOf<Module, ModuleDefinition>()

  fun load(module: Module): ModuleDefinition {
    module.appContext = this
    return module.definition().also { definitions[module] = it }
  }

  fun sendEvent(module: Module, event: String, body: Map<String, Any?>) {
    val definition = definitions.getValue(module)
    if (event in definition.events) onEvent(definition.name, event, body)
  }
}
