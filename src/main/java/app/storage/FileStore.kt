/*
 * Reads and writes small text files in the app's internal files directory, choosing the I/O code
 * by whether the SDK level is 30 or above. Blocking file calls are moved onto the IO dispatcher.
 * readFile returns the text, and writeFile creates the directory if needed. hasPin and hasQuestion
 * only test whether fixed-named files exist.
 */
package app.storage

import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStore(val context: Context) {
    val pinFileName: String = "pin"
    val questionFileName: String = "question"

    /**
     * Joins the files directory's absolute path and the name with a slash.
     */
    fun fileFor(name: String): File {
        return File(context.filesDir?.absolutePath + "/" + name)
    }

    fun hasPin(): Boolean {
        return fileFor(pinFileName).exists()
    }

    /**
     * Lines are appended with no separator, so a file holding "a", a newline, then "b" reads back
     * as "ab".
     */
    suspend fun readFile(name: String): String {
        val filesDir = context.filesDir
        val file = File(filesDir, name)
        val result = StringBuilder()
        try {
            // No existence check is made at SDK 30 and above. A missing file raises
            // FileNotFoundException, an IOException caught by the inner handler, so the result is
            // empty.
            if (Build.VERSION.SDK_INT >= 30) {
                // A failure here keeps whatever was read so far.
                try {
                    val stream = withContext(Dispatchers.IO) {
                        FileInputStream(file)
                    }
                    val reader = BufferedReader(InputStreamReader(stream))
                    while (true) {
                        // Null from readLine marks end of file and ends the loop.
                        val line = withContext(Dispatchers.IO) {
                            reader.readLine()
                        } ?: break
                        result.append(line)
                    }
                    withContext(Dispatchers.IO) {
                        reader.close()
                        stream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // Below SDK 30 a missing file returns an empty string at once. Any IOException
                // while reading goes to the outer handler and drops the partial text.
                if (!file.exists()) {
                    return ""
                }
                val stream = withContext(Dispatchers.IO) {
                    FileInputStream(file)
                }
                val reader = BufferedReader(InputStreamReader(stream))
                while (true) {
                    val line = withContext(Dispatchers.IO) {
                        reader.readLine()
                    } ?: break
                    result.append(line)
                }
                withContext(Dispatchers.IO) {
                    reader.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        return result.toString()
    }

    suspend fun writeFile(data: String, name: String) {
        try {
            val filesDirFile = context.filesDir
            // Creates the files directory when it is absent, so the write has a parent directory.
            if (filesDirFile != null && !filesDirFile.exists()) {
                filesDirFile.mkdirs()
            }
            // Both branches replace any existing content and write UTF-8. The older path closes
            // its stream through use.
            if (Build.VERSION.SDK_INT >= 30) {
                val target = File(filesDirFile, name)
                withContext(Dispatchers.IO) {
                    target.writeText(data)
                }
            } else {
                val stream = withContext(Dispatchers.IO) {
                    FileOutputStream(File(filesDirFile, name))
                }
                stream.use { out ->
                    val bytes = data.toByteArray(Charsets.UTF_8)
                    out.write(bytes)
                }
            }
        } catch (e: IOException) {
            // Failures are printed and passed on to the caller.
            e.printStackTrace()
            throw e
        }
    }

    fun hasQuestion(): Boolean {
        return fileFor(questionFileName).exists()
    }
}
