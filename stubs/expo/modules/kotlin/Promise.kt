// Stand-in for expo-modules-core's Promise: that host can't be built here (see README.md).
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?, cause: Throwable?)
}

/** What the host hands back when a promise is rejected. */
class PromiseRejection(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)
