/*
 * Deletes a file or directory tree recursively. Only when the file no longer exists afterwards
 * does it refresh the activity's data on the main thread and then call onVideoDeleted.
 */
package app.coroutines

import android.util.Log
import com.project.videomusicplayer.ui.activity.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.deletePrivateFile(file: File, videoPath: String){
    if(file.exists()){
        val deleteResult = file.deleteRecursively()

        val deleted=file.exists()
        Log.d("TAG", "deletePrivateFile: $videoPath $deleted $deleteResult")
        if(deleted) return
        withContext(Dispatchers.Main){
            refreshData()
        }
        onVideoDeleted()
    }
}
