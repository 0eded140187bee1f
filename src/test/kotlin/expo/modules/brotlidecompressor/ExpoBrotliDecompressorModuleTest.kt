/*
 * Tests the Brotli module through the stub host. It covers decompress on base64 strings and
 * processFile, which downloads from a local HTTP server, undoes an optional key, decompresses and
 * writes the result into a cache folder. A further test checks that destroying the definition
 * cancels the module's coroutine scope. JUnit builds a new instance for each test, so every test
 * gets its own module, definition and server, and tearDown releases them.
 */
package expo.modules.brotlidecompressor

import com.sun.net.httpserver.HttpServer
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.PromiseRejection
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpoBrotliDecompressorModuleTest {
  companion object {
    const val PLAIN = "Hello, Brotli!"
    // `brotli -q 11` of PLAIN, and the same bytes XORed with key "k3y" and each index's low byte.
    const val BROTLI = "ITQABEhlbGxvLCBCcm90bGkhAw=="
    const val ENCRYPTED = "SgZ7bH8ZAVgeThkwFVEDCEpJeg=="
  }

  @get:Rule val tmp = TemporaryFolder()

  private val module = ExpoBrotliDecompressorModule()
  private val definition = AppContext(RuntimeEnvironment.getApplication()) { _, _, _ -> }.load(module)
  /**
   * Port 0 lets the system pick a free port, which url reads back from server.address. Each path
   * serves its base64 body decoded to raw bytes.
   */
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    mapOf("/encrypted" to ENCRYPTED, "/plain" to BROTLI, "/empty" to "").forEach { (path, body) ->
      createContext(path) { exchange ->
        val bytes = Base64.getDecoder().decode(body)
        // A length of -1 tells HttpServer that no body follows, which is how /empty answers 200
        // with zero bytes; a length of 0 would mean a chunked body instead.
        exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
      }
    }
    start()
  }

  private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

  /**
   * A success becomes "resolved" followed by the value, so a test that expected a rejection shows
   * in its failure what came back.
   */
  private fun rejection(function: String, vararg args: Any?): String =
    try {
      "resolved ${definition.call(function, *args)}"
    } catch (e: PromiseRejection) {
      e.code
    }

  @After
  fun tearDown() {
    server.stop(0)
    definition.destroy()
  }

  @Test
  fun isAvailable() {
    assertEquals(true, definition.constants["isAvailable"])
  }

  @Test
  fun decompressDecodesBrotliToBase64() {
    assertEquals(Base64.getEncoder().encodeToString(PLAIN.toByteArray()), definition.call("decompress", BROTLI))
  }

  @Test
  fun decompressEmptyAndInvalidInput() {
    // Empty input resolves to empty output instead of rejecting.
    assertEquals("", definition.call("decompress", ""))
    assertEquals("ERR_INVALID_BASE64", rejection("decompress", "not base64!"))
    // This input is valid base64 but not a Brotli stream, so it passes decoding and fails at
    // decompression.
    assertEquals("ERR_DECOMPRESSION", rejection("decompress", Base64.getEncoder().encodeToString(PLAIN.toByteArray())))
  }

  @Test
  fun processFileUndoesKeyAndWritesIntoNewCacheFolder() {
    // Neither folder exists yet, so processFile has to create both levels.
    val cache = File(tmp.root, "new/cache")
    val path = definition.call("processFile", url("/encrypted"), "k3y", cache.path, "out.txt") as String
    assertEquals(File(cache, "out.txt").path, path)
    assertEquals(PLAIN, File(path).readText())

    // With a null key the download is decompressed as it is, without the XOR step.
    val plainPath = definition.call("processFile", url("/plain"), null, cache.path, "plain.txt") as String
    assertEquals(PLAIN, File(plainPath).readText())
  }

  @Test
  fun processFileRejectsMissingOrEmptyDownload() {
    // No context is registered for /missing, so the server answers 404; both that case and the
    // empty body end in the same code.
    assertEquals("ERR_PROCESSING_FAILED", rejection("processFile", url("/missing"), null, tmp.root.path, "a"))
    assertEquals("ERR_PROCESSING_FAILED", rejection("processFile", url("/empty"), null, tmp.root.path, "b"))
  }

  @Test
  fun onDestroyCancelsTheScope() {
    // The private scope is read by reflection, so this name must stay equal to the module's
    // property name.
    val field = ExpoBrotliDecompressorModule::class.java.getDeclaredField("moduleCoroutineScope")
    val scope = field.apply { isAccessible = true }.get(module) as CoroutineScope
    definition.destroy()
    assertFalse(scope.isActive)
  }
}
