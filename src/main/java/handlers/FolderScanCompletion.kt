package handlers

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The onCompletion action of the gallery's playlist scans: a scan that ends with an exception is
 * logged; kind tells which scan it was.
 */
class FolderScanCompletion(
    private val kind: Int,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable?) {
        if (cause != null) {
            Log.e("error", "scan $kind: ", cause)
        }
    }
}
