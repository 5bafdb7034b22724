/*
 * Holds state for the downloader screen that survives configuration changes: the scraping manager,
 * observable flags, the scraped response, and the media and URLs chosen for download.
 * getPostMetaData runs a PayloadScraper coroutine on the IO dispatcher in the view model's scope,
 * passing it this instance and the payload. Because of that scope, the work is cancelled when the
 * view model is cleared. Screens read the response through getSocialResponse and store their
 * selections through the setters.
 */
package com.project.videomusicplayer.ui.downloader;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.scrapping.model.Payload;
import com.example.scrapping.model.SocialResponse;
import com.example.scrapping.util.NetworkResult;

import app.base.fragment.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.downloader.ui.PayloadScraper;
import androidx.lifecycle.ViewModelKt;
import scraping.ScrapInstagramWithUrlManager;

public final class DownloaderViewModel extends ViewModel {
    public static final int $stable = 8;
    public final ScrapInstagramWithUrlManager scrapInstagramWithUrlManager;
    private final MutableLiveData<Boolean> readyToObserve;
    /**
     * Backing field with a raw type. getSocialResponse exposes it only as LiveData of
     * NetworkResult<SocialResponse>, so callers of that getter can observe it but cannot set it.
     */
    public final MutableLiveData _socialResponse;
    private final MutableLiveData<Boolean> isAllowedTextToPaste;
    private SocialResponse currentSocialResponse;
    private SocialResponse.Media currentMediaSelectedToDownload;
    private String urlToDownload;
    private String[] urlsToDownload;

    public DownloaderViewModel(ScrapInstagramWithUrlManager scrapInstagramWithUrlManager) {
        this.scrapInstagramWithUrlManager = scrapInstagramWithUrlManager;
        this.readyToObserve = new MutableLiveData();

        this._socialResponse = new MutableLiveData();

        this.isAllowedTextToPaste = new MutableLiveData();

        // Placeholders with every field null, so the getters return a non-null object before any
        // setter runs. The setters accept any value, null included.
        this.currentSocialResponse = new SocialResponse(null, null, null, null, null, null, null, null, null);

        this.currentMediaSelectedToDownload = new SocialResponse.Media(null, null, null, null, null);

        this.urlToDownload = "";

        // Starts as an empty array rather than null. getUrlsToDownload returns this same array
        // reference, not a copy.
        this.urlsToDownload = new String[0];
    }

    public final void getPostMetaData(Payload payLoad) {
        // Returns at once. Each call launches a separate job, and nothing here cancels earlier
        // ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PayloadScraper(this, payLoad, null));
    }

    public final SocialResponse.Media getCurrentMediaSelectedToDownload() {
        return this.currentMediaSelectedToDownload;
    }

    public final SocialResponse getCurrentSocialResponse() {
        return this.currentSocialResponse;
    }

    /**
     * Returned as MutableLiveData so callers can set it; it holds no value until one is set.
     */
    public final MutableLiveData<Boolean> getReadyToObserve() {
        return this.readyToObserve;
    }

    public final LiveData<NetworkResult<SocialResponse>> getSocialResponse() {
        return this._socialResponse;
    }

    public final String getUrlToDownload() {
        return this.urlToDownload;
    }

    public final String[] getUrlsToDownload() {
        return this.urlsToDownload;
    }

    public final MutableLiveData<Boolean> isAllowedTextToPaste() {
        return this.isAllowedTextToPaste;
    }

    public final void setCurrentMediaSelectedToDownload(SocialResponse.Media currentMediaSelectedToDownload) {
        this.currentMediaSelectedToDownload = currentMediaSelectedToDownload;
    }

    public final void setCurrentSocialResponse(SocialResponse currentSocialResponse) {
        this.currentSocialResponse = currentSocialResponse;
    }

    public final void setUrlToDownload(String urlToDownload) {
        this.urlToDownload = urlToDownload;
    }

    public final void setUrlsToDownload(String[] urlsToDownload) {
        this.urlsToDownload = urlsToDownload;
    }
}
