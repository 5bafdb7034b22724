package app.lanvitec.data

import android.util.Log
import app.holder.Success
import app.lanvitec.api.LanviTecRequestFactory
import app.network2.ApiRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the cross-promotion back-end for the panels of app [name] and posts them to the
 * repository's live data as a Success; a failed request is logged and posts nothing.
 */
class LanviTecFetchTask(
    private val repository: ApiRepository,
    private val name: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val body = LanviTecRequestFactory.createAdListRequestBody(repository.multiPartRequestBody, name)
            val response = repository.apiService.fetchAdsList(body)
            repository.liveData.postValue(Success(response.data))
        } catch (e: Exception) {
            Log.e("LanviTec", "fetchAdsList: " + e.message)
        }
    }
}
