/*
 * Runs the model's scraper on one payload and collects the flow it returns with a collector built
 * from the model. Any exception thrown while scraping or collecting is posted to _socialResponse
 * as an ErrorResult.
 */
package app.downloader.ui

import androidx.compose.ui.platform.f3_2
import com.example.scrapping.model.Payload
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel
import app.sessions.ErrorException
import app.sessions.ErrorResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PayloadScraper — Scrapes the given payload and posts the responses
 */
class PayloadScraper(
    private val model: DownloaderViewModel,
    private val payload: Payload,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        try {
            model.scrapInstagramWithUrlManager.scrap(payload)
                .collect(f3_2(model, 6))
        } catch (e: Exception) {
            // A message that is null becomes "Unknown Error", so observers always get some text.
            model._socialResponse.postValue(ErrorResult(ErrorException(e.message ?: "Unknown Error")))
        }
    }
}
