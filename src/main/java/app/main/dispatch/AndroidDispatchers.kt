/*
 * Creates Handlers whose messages are asynchronous, meaning they are not held back by sync
 * barriers, so they can be wrapped as coroutine dispatchers. createHandler tries three ways in
 * turn: the public factory on newer API levels, then the hidden async constructor, then a plain
 * Handler.
 */
package app.main.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object AndroidDispatchers {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a dispatcher for the main looper; a failure is swallowed and the result is not kept
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        // On API 28 and up, Handler.createAsync is looked up by reflection and invoked as a static
        // method with a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsync: Method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return createAsync.invoke(null, looper) as Handler
        }
        try {
            // Below 28, the constructor taking an async flag is tried with true; if it is missing,
            // an ordinary synchronous Handler is returned.
            val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
