package app.callbacks3

class SuspendWaitAlt(private val handler: SeekGestureHandler) {
    /**
     * Suspends for as long as handler.awaitQueueAlt does.
     */
    suspend operator fun invoke() {
        handler.awaitQueueAlt()
    }
}
