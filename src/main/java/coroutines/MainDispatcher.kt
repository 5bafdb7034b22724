package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher; the object itself serves as that dispatcher's coroutine context. */
object MainDispatcher : CoroutineContext by Dispatchers.Main {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
