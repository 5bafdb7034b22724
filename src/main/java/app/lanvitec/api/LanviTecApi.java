package app.lanvitec.api;

import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromo;

import kotlin.coroutines.Continuation;

import httpbody.Payload;

import java.util.List;

import web.ApiResponse;

import webapi.BodyParam;
import webapi.PostPath;

/**
 * fetchAdsList posts body to the getAdsList path and completes through the continuation with a
 * list of CrossPromo entries.
 */
public interface LanviTecApi {
    @PostPath("getAdsList")
    Object fetchAdsList(@BodyParam Payload body, Continuation<? super ApiResponse<List<CrossPromo>>> continuation);
}
