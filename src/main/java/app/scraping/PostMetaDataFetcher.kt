/*
 * Fetches post metadata from the scraping service and emits the outcome into this flow collector:
 * a SuccessResult wrapping the body, or an ErrorResult built from the error body text.
 */
package app.scraping

import android.util.Log
import app.sessions.ErrorException
import app.sessions.ErrorMessage
import app.sessions.ErrorResult
import app.sessions.SuccessResult
import app.sessions.UnitValue
import com.example.scrapping.api.ScrapingApi
import com.example.scrapping.model.Payload
import com.example.scrapping.model.SocialResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.fetchPostMetaData(api: ScrapingApi, payload: Payload) {
    val response = api.service.getPostMetaData(payload)
    Log.e("getPostMetaData", "getPostMetaData: ${payload}")
    // Success is read from the raw HTTP status, so any 2xx response takes this branch even when
    // the body is null.
    if (response.raw().isSuccessful) {
        val result: SocialResponse? = response.body()
        if (result != null) {
            emit(SuccessResult(result as Any))
        } else {
            // A null body emits UnitValue and then an ErrorResult, so collectors receive two items
            // in this case.
            emit(UnitValue)
            emit(ErrorResult(ErrorException(response.errorBody()?.string().toString())))
        }
    } else {
        // With no error body, the safe call yields null and toString() turns it into the text
        // "null".
        emit(ErrorResult(ErrorMessage(response.errorBody()?.string().toString())))
    }
}
