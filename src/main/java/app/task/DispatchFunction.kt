package app.task

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.support.v4.media.session.w_2
import android.util.Log
import cause.DownloadCause
import database.SqlQueryWrapper
import download.DownloadTask
import download.TaskSpeed
import font.FontContext
import font.FontItalicArg
import font.FontLoadRequest
import font.FontLoadSuccess
import font.FontManager
import font.FontRequest
import font.FontWeightArg
import java.io.File
import kotlin.jvm.internal.Lambda
import query.QueryListener
import scopes.CoroutineScopes

// Shared four-argument callback; `kind` selects which of the three callbacks runs.
class DispatchFunction(
    val state: Any?,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The kind fixes the argument types; any other types throw ClassCastException at the casts.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            // Resolves a typeface, tracking results that may still change.
            0 -> {
                val context = first as FontContext
                val request = second as FontRequest
                val weight = (third as FontWeightArg).value
                val italic = (fourth as FontItalicArg).value
                val receiver = state as AutoAdvanceRunnable
                val fontManager = receiver.fontManager as FontManager
                val resolver = fontManager.resolver
                val resolvedRequest = resolver.resolve(request)
                val loadRequest = FontLoadRequest(context, resolvedRequest, weight, italic, null)
                val loadResult = fontManager.loader(loadRequest)
                // A non-success result is combined with the previous one, and the combination is
                // stored so the next non-success call builds on it.
                if (loadResult !is FontLoadSuccess) {
                    val previous = receiver.previous
                    val mapped = w_2(loadResult, previous)
                    receiver.previous = mapped
                    return mapped.f as Typeface
                }
                return loadResult.value as Typeface
            }
            // Cursor factory: binds the query before building the cursor.
            1 -> {
                val db = first as SQLiteDatabase
                val driver = second as SQLiteCursorDriver
                val query = third as String
                val frame = fourth as SQLiteQuery
                val receiver = state as QueryListener
                // The listener sees the query before the cursor exists, so it can bind arguments
                // first.
                receiver.onQuery(SqlQueryWrapper(frame))
                return SQLiteCursor(driver, query, frame)
            }
            // Download end: reports the result once to the registered callback.
            else -> {
                val task = first as DownloadTask
                val cause = second as DownloadCause
                val download = third as Exception?
                val speed = fourth as TaskSpeed
                // Only the first end event reports; later calls see the flag set and just return
                // Unit.
                if (!CoroutineScopes.dispatched) {
                    CoroutineScopes.dispatched = true
                    Log.e("SingleActivity", "startTask5")
                    // Clears the task's owner before any callback runs.
                    task.owner = null
                    // An error with a message reports with flag true, and the flag-false report
                    // below still follows it.
                    if (download != null) {
                        // For this kind, state must be a String or the cast throws.
                        val headers = state as String
                        Log.e("SingleActivity", "download error ->>>>", download.cause)
                        Log.e("SingleActivity", "download error2 ->>>>", download)
                        if (download.message != null) {
                            val uPath = CoroutineScopes.uPath
                            CoroutineScopes.downloadCallback?.invoke(
                                "${uPath}${File.separator}${CoroutineScopes.downloadFileName}",
                                true,
                                headers,
                                download
                            )
                        }
                    }
                    // The path joins directory and file name, e.g. "/data/dl" and "a.bin" give
                    // "/data/dl/a.bin".
                    val uPath = CoroutineScopes.uPath
                    val headers = state as String
                    CoroutineScopes.downloadCallback?.invoke(
                        "${uPath}${File.separator}${CoroutineScopes.downloadFileName}",
                        false,
                        headers,
                        null
                    )
                }
                return Unit
            }
        }
    }
}
