/*
 * Retrofit interface for a suspend POST to getAdsList that sends a prepared request body and
 * returns a list of CrossPromo entries wrapped in ApiResponse.
 */
package app.lanvitec.api;

import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromo;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import web.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LanviTecApi {
    @POST("getAdsList")
    Object fetchAdsList(@Body RequestBody body, Continuation<? super ApiResponse<List<CrossPromo>>> continuation);
}
