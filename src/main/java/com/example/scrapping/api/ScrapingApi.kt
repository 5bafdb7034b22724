package com.example.scrapping.api

import com.example.scrapping.model.Payload
import com.example.scrapping.model.SocialResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The scraping back-end's Retrofit service: it takes a post link and answers with the post's media.
 * The tree holds neither the back-end's base URL nor its endpoint; the path is named after the call.
 */
interface ScrapingService {
    @POST("getPostMetaData")
    suspend fun getPostMetaData(@Body payload: Payload): Response<SocialResponse>
}

/** Holds the service that the scraping manager calls. */
class ScrapingApi(@JvmField val service: ScrapingService)
