package app.callbacks3

class SuspendWait(private val handler: SeekGestureHandler) {
    /**
     * Suspends for as long as handler.enqueueRequest does.
     */
    suspend operator fun invoke() {
        handler.enqueueRequest()
    }
}
