package app.callbacks3

class SuspendWaitAlt(private val handler: SeekGestureHandler) {
    /**
     * Suspends for as long as handler.cancelRequest does.
     */
    suspend operator fun invoke() {
        handler.cancelRequest()
    }
}
