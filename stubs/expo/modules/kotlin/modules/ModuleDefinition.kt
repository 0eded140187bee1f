// Stand-in for expo-modules-core's module definition DSL: that host can't be built here (see README.md).
// It keeps what a definition declares and lets the host call it by name.
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.PromiseRejection
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.reflect.KClass

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name = ""
    private set
  val constants = mutableMapOf<String, Any?>()
  val events = mutableSetOf<String>()
  private val functions = mutableMapOf<String, (List<Any?>, Promise) -> Unit>()
  private var view: ViewDefinition<*>? = null
  private var onDestroy: () -> Unit = {}

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Constants(vararg constants: Pair<String, Any?>) {
    this.constants.putAll(constants)
  }

  fun Events(vararg names: String) {
    events.addAll(names)
  }

  fun Function(name: String, body: () -> Any?) {
    // Any arguments passed are ignored here, whereas expo-modules-core rejects a call whose
    // argument count doesn't match the body.
    functions[name] = { _, promise -> promise.resolve(body()) }
  }

  fun <P0> AsyncFunction(name: String, body: (P0) -> Any?) {
    functions[name] = { args, promise -> promise.resolve(body(args[0] as P0).takeUnless { it == Unit }) }
  }

  fun <P0> AsyncFunction(name: String, body: (P0, Promise) -> Unit) {
    functions[name] = { args, promise -> body(args[0] as P0, promise) }
  }

  fun <P0, P1, P2, P3> AsyncFunction(name: String, body: (P0, P1, P2, P3, Promise) -> Unit) {
    // Arguments are cast without checks, so a wrong type fails only where the body uses it, and a
    // short list throws IndexOutOfBoundsException. expo-modules-core instead converts each
    // argument and rejects a mismatch.
    functions[name] = { args, promise -> body(args[0] as P0, args[1] as P1, args[2] as P2, args[3] as P3, promise) }
  }

  fun <T : View> View(viewClass: KClass<T>, block: ViewDefinition<T>.() -> Unit) {
    view = ViewDefinition(viewClass).apply(block)
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  /** Calls a function by name and waits for its promise: returns the resolved value or throws [PromiseRejection]. */
  fun call(function: String, vararg args: Any?): Any? {
    val body = functions[function] ?: throw IllegalArgumentException("$name has no function $function")
    val outcome = LinkedBlockingQueue<Result<Any?>>()
    body(args.toList(), object : Promise {
      override fun resolve(value: Any?) = outcome.put(Result.success(value))
      override fun reject(code: String, message: String?, cause: Throwable?) =
        outcome.put(Result.failure(PromiseRejection(code, message, cause)))
    })
    val result = outcome.poll(30, TimeUnit.SECONDS) ?: throw TimeoutException("$name.$function did not settle")
    return result.getOrThrow()
  }

  fun createView(appContext: AppContext): View = view!!.create(appContext)

  fun setProp(view: View, prop: String, value: Any?) = this.view!!.props.getValue(prop)(view, value)

  fun destroy() = onDestroy()
}

class ViewDefinition<T : View>(private val viewClass: KClass<T>) {
  val props = mutableMapOf<String, (View, Any?) -> Unit>()

  fun <P> Prop(name: String, setter: (T, P) -> Unit) {
    props[name] = { view, value -> setter(view as T, value as P) }
  }

  fun create(appContext: AppContext): T =
    viewClass.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(appContext.context, appContext)
}
