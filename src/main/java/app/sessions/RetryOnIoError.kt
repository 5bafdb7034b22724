package app.sessions

import java.io.IOException
import kotlinx.coroutines.delay

// Retries up to three times on I/O errors, waiting one second longer after each attempt.
internal suspend fun Throwable.retryOnIoError(attempt: Long): Boolean =
    if (this is IOException && attempt < 3) {
        // Attempt 0 waits 1 s, 1 waits 2 s, 2 waits 3 s; 3 gives up.
        delay((attempt + 1) * 1000L)
        true
    } else {
        false
    }
