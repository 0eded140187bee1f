// Stand-in for expo-modules-core's Module: that host can't be built here (see README.md).
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinition

  fun sendEvent(name: String, body: Map<String, Any?>) = appContext.sendEvent(this, name, body)
}
