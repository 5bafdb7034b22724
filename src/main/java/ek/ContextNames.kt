package ek

import kotlin.coroutines.CoroutineContext

/** A coroutine context element, as the decompiled flow code names it. */
typealias h_2 = CoroutineContext.Element
