package scraping

import app.scraping.fetchPostMetaData
import com.example.scrapping.api.ScrapingApi
import com.example.scrapping.model.Payload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Asks the scraping back-end for a post's media. */
class ScrapInstagramWithUrlManager(private val api: ScrapingApi) {
    /** A cold flow of the results for [payload] (SuccessResult, or ErrorResult with the reason). */
    fun scrap(payload: Payload): Flow<Any?> = flow { fetchPostMetaData(api, payload) }
}
