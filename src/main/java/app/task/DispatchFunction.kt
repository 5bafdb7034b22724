package app.task

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.util.Log
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.File
import kotlin.jvm.internal.Lambda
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
            // Resolves a typeface through the font family resolver held in state; a result that is
            // still loading gives the typeface it has for now.
            0 -> {
                val fontFamily = first as FontFamily?
                val fontWeight = second as FontWeight
                val fontStyle = third as FontStyle
                val fontSynthesis = fourth as FontSynthesis
                val resolver = state as FontFamily.Resolver
                return resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis).value as Typeface
            }
            // Cursor factory: binds the query before building the cursor.
            1 -> {
                val db = first as SQLiteDatabase
                val driver = second as SQLiteCursorDriver
                val query = third as String
                val frame = fourth as SQLiteQuery
                val receiver = state as SupportSQLiteQuery
                // The query binds its arguments into the frame before the cursor exists.
                receiver.bindTo(object : SupportSQLiteProgram {
                    override fun bindNull(index: Int) = frame.bindNull(index)
                    override fun bindLong(index: Int, value: Long) = frame.bindLong(index, value)
                    override fun bindDouble(index: Int, value: Double) = frame.bindDouble(index, value)
                    override fun bindString(index: Int, value: String) = frame.bindString(index, value)
                    override fun bindBlob(index: Int, value: ByteArray) = frame.bindBlob(index, value)
                    override fun clearBindings() = frame.clearBindings()
                    override fun close() = frame.close()
                })
                return SQLiteCursor(driver, query, frame)
            }
            // Download end: reports the result once to the registered callback.
            else -> {
                val task = first as DownloadTask
                val cause = second as EndCause
                val download = third as Exception?
                val speed = fourth as SpeedCalculator
                // Only the first end event reports; later calls see the flag set and just return
                // Unit.
                if (!CoroutineScopes.dispatched) {
                    CoroutineScopes.dispatched = true
                    Log.e("SingleActivity", "startTask5")
                    // Clears the task's tag before any callback runs.
                    task.tag = null
                    // An error with a message reports with flag true, and the flag-false report
                    // below is skipped.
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
                            return Unit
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
