/*
 * Exposes two Expo async functions that Brotli-decompress data: one takes Base64 text and resolves
 * Base64 text, the other downloads a URL, optionally undoes a repeating-key XOR, decompresses,
 * writes the result into a cache directory and resolves the file path. Both run on one
 * module-owned IO coroutine scope, which is cancelled when the module is destroyed. Failures are
 * mapped to distinct promise rejection codes.
 */
package expo.modules.brotlidecompressor

import android.util.Base64
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.brotli.dec.BrotliInputStream

class ExpoBrotliDecompressorModule : Module() {

  /**
   * SupervisorJob keeps one failed call from cancelling other in-flight calls, and Dispatchers.IO
   * hosts the blocking network, stream and file work.
   */
  private val moduleCoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  override fun definition() = ModuleDefinition {
    Name("ExpoBrotliDecompressor")

    Constants(
      "isAvailable" to true
    )

    AsyncFunction("decompress") { base64CompressedData: String, promise: Promise ->
      moduleCoroutineScope.launch {
        try {
          // Empty input resolves to an empty string without decoding.
          if (base64CompressedData.isEmpty()) {
            promise.resolve("")
            return@launch
          }
          val compressedData = Base64.decode(base64CompressedData, Base64.DEFAULT)
          // Non-empty text that decodes to no bytes is rejected through the same
          // ERR_INVALID_BASE64 path as a malformed-Base64 exception.
          if (compressedData.isEmpty() && base64CompressedData.isNotEmpty()) {
            throw IllegalArgumentException("Invalid base64 data resulted in empty byte array")
          }
          val decompressedBytes = decompressBrotliData(compressedData)
          // NO_WRAP keeps the result on one line with no inserted line breaks.
          val base64Result = Base64.encodeToString(decompressedBytes, Base64.NO_WRAP)
          promise.resolve(base64Result)

        } catch (e: IllegalArgumentException) {
          promise.reject("ERR_INVALID_BASE64", "Invalid base64 data: ${e.message}", e)
        } catch (e: IOException) {
          // Corrupt or truncated Brotli streams surface here as IOException.
          promise.reject("ERR_DECOMPRESSION", "Brotli decompression failed: ${e.message}", e)
        } catch (t: Throwable) {
          promise.reject("ERR_UNEXPECTED", "An unexpected error occurred during decompression: ${t.message}", t)
        }
      }
    }

    AsyncFunction("processFile") { fileUrlString: String, decryptionKey: String?, cachePath: String, filename: String, promise: Promise ->
      moduleCoroutineScope.launch {
        try {
          val urlConnection = URL(fileUrlString).openConnection() as HttpURLConnection
          urlConnection.requestMethod = "GET"
          urlConnection.connect()

          // The finally block disconnects whether the status check throws or the body is read, and
          // a status such as 404 becomes an ERR_PROCESSING_FAILED rejection.
          val rawData = try {
            if (urlConnection.responseCode !in 200..299) {
              throw IOException("Failed to fetch file, status code: ${urlConnection.responseCode}")
            }
            urlConnection.inputStream.use { it.readBytes() }
          } finally {
            urlConnection.disconnect()
          }

          if (rawData.isEmpty()) {
            throw IOException("No data received from URL")
          }

          // The XOR must be undone before decompressing, because the Brotli stream is what was
          // XORed.
          val decryptedData = customDecrypt(rawData, decryptionKey)
          val decompressedData = decompressBrotliData(decryptedData)

          val cacheDir = File(cachePath)
          // Checking isDirectory first matters because mkdirs returns false when the directory
          // already exists.
          if (!cacheDir.isDirectory && !cacheDir.mkdirs()) {
            throw IOException("Cache directory does not exist and could not be created: $cachePath")
          }

          val tempFile = File(cacheDir, filename)
          // FileOutputStream truncates any existing file with the same name.
          FileOutputStream(tempFile).use { fos ->
            fos.write(decompressedData)
          }

          println("ExpoBrotliDecompressor: File saved to ${tempFile.path}")
          promise.resolve(tempFile.path)

        } catch (e: FileNotFoundException) {
          promise.reject("ERR_FILE_NOT_FOUND", "Temporary file creation failed: ${e.message}", e)
        } catch (e: IOException) {
          promise.reject("ERR_PROCESSING_FAILED", "Failed to process file: ${e.message}", e)
        } catch (e: SecurityException) {
          promise.reject("ERR_SECURITY", "Security error during file operation: ${e.message}", e)
        } catch (t: Throwable) {
          promise.reject("ERR_UNEXPECTED", "An unexpected error occurred: ${t.message}", t)
        }
      }
    }

    OnDestroy {
      moduleCoroutineScope.cancel()
    }
  }

  private fun decompressBrotliData(compressedData: ByteArray): ByteArray {
    if (compressedData.isEmpty()) return ByteArray(0)
    BrotliInputStream(ByteArrayInputStream(compressedData)).use { brotliInput ->
      ByteArrayOutputStream().use { decompressedOutput ->
        brotliInput.copyTo(decompressedOutput)
        // Returning inside both use blocks still closes both streams.
        return decompressedOutput.toByteArray()
      }
    }
  }

  // XORs each byte with the repeating UTF-8 key and the low byte of its index; a missing or empty key leaves the data as is.
  private fun customDecrypt(data: ByteArray, key: String?): ByteArray {
    if (key.isNullOrEmpty()) return data
    val decryptedBytes = ByteArray(data.size)
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    for (i in data.indices) {
      val keyByte = keyBytes[i % keyBytes.size]
      // Example: with key "ab" at index 1, byte 0x00 becomes 0x00 xor 0x62 xor 0x01 = 0x63. Index
      // 257 mixes in 1 again, since only its low byte counts, and applying the same call twice
      // restores the input.
      decryptedBytes[i] = (data[i].toInt() xor keyByte.toInt() xor (i and 0xFF)).toByte()
    }
    return decryptedBytes
  }
}
