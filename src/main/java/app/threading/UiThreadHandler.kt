/*
 * A Handler that, when built with a Looper, runs each message callback and then releases the
 * UiThreadExecutor.Token carried in msg.obj. The no-argument constructor and messages without a
 * callback use default handling.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.project.videomusicplayer.Videotrimer.utils.UiThreadExecutor

class UiThreadHandler : Handler {
    // 1: runs posted callbacks and releases their token; 0: default handling only
    val mode: Int

    constructor(looper: Looper) : super(looper) {
        mode = 1
    }

    constructor() : super() {
        mode = 0
    }

    override fun handleMessage(msg: Message) {
        if (mode != 1) {
            super.handleMessage(msg)
            return
        }
        val runnable = msg.callback
        if (runnable == null) {
            super.handleMessage(msg)
            return
        }
        runnable.run()
        val handle = UiThreadExecutor.handler
        val token = msg.obj as UiThreadExecutor.Token
        val tokens = UiThreadExecutor.tokens
        synchronized(tokens) {
            // At zero the key is removed, but a different token found under it is put back, so
            // only this token's entry is dropped.
            if (--token.count == 0) {
                val key = token.key
                val other = tokens.remove(key)
                if (other != token && other != null) tokens[key] = other
            }
        }
    }
}
