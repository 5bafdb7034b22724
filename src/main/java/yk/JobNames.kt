package yk

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A coroutine's job, as the decompiled flow code names it. */
typealias a1_2 = Job

/** The Job key of a coroutine context. */
object w_2 {
    @JvmField
    val c: CoroutineContext.Key<Job> = Job
}
