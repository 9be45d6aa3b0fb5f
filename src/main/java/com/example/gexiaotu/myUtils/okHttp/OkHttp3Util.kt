/*
 * Uses one shared OkHttpClient to stream a URL's body to a file asynchronously. It reports
 * progress and the outcome through OnDownloadListener.
 */
package com.example.gexiaotu.myUtils.okHttp

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object OkHttp3Util {
    private val client = OkHttpClient()

    /**
     * Downloads url into the directory dir of the app's external files (the name is the URL's
     * last path segment). The listener is called on a background thread: onDownloading with the
     * percentage as it goes, then onDownloadSuccess or onDownloadFailed.
     */
    fun download(activity: Activity?, url: String, dir: String, listener: OnDownloadListener) {
        // An unparsable URL makes url() throw IllegalArgumentException. onDownloadFailed is then
        // called on the caller's thread, before anything is queued.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body()
                    // A null activity is handled like an HTTP failure: onDownloadFailed receives
                    // an IOException carrying the status code.
                    if (!response.isSuccessful || body == null || activity == null) {
                        throw IOException("下载失败: " + response.code())
                    }
                    // getExternalFilesDir returns null when external storage is unavailable, and
                    // the file then goes under internal storage.
                    val saveDir = activity.getExternalFilesDir(dir) ?: File(activity.filesDir, dir)
                    saveDir.mkdirs()
                    // Empty segments are skipped, so a trailing slash still yields a name. A URL
                    // with no path saves to "download". An existing file with that name is
                    // overwritten.
                    val name = request.url().pathSegments().lastOrNull { it.isNotEmpty() } ?: "download"
                    val file = File(saveDir, name)
                    // contentLength is -1 when the server sends no length. In that case
                    // onDownloading is never called, and only success or failure is reported.
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buf = ByteArray(8192)
                            var sum = 0L
                            while (true) {
                                val len = input.read(buf)
                                if (len == -1) break
                                output.write(buf, 0, len)
                                sum += len
                                // The percentage is computed in Long before narrowing to Int, so
                                // large files don't overflow. For example, 3000 of 12000 bytes
                                // gives 25. It is reported after every chunk, so the same value
                                // may repeat.
                                if (total > 0) listener.onDownloading((sum * 100 / total).toInt())
                            }
                        }
                    }
                    listener.onDownloadSuccess(file)
                } catch (e: Exception) {
                    listener.onDownloadFailed(e)
                } finally {
                    // Closing in finally releases the connection whether the copy succeeded or
                    // threw.
                    response.close()
                }
            }
        })
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(file: File?)
        fun onDownloading(progress: Int)
        fun onDownloadFailed(e: Exception?)
    }
}
