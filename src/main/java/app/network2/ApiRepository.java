/*
 * Bundles the API service and request factory given to the constructor, each passed through
 * Checks.checkNotNullParameter first, with a MutableLiveData created fresh for every instance.
 */
package app.network2;

import androidx.lifecycle.MutableLiveData;

import app.lanvitec.api.LanviTecApi;
import app.lanvitec.api.LanviTecRequestFactory;
import app.download.sheet.Checks;

public final class ApiRepository {
    public final LanviTecApi apiService;
    public final LanviTecRequestFactory multiPartRequestBody;

    public final MutableLiveData liveData;


    public ApiRepository(LanviTecApi apiService, LanviTecRequestFactory multiPartRequestBody) {
        Checks.checkNotNullParameter(apiService, "apiService");
        Checks.checkNotNullParameter(multiPartRequestBody, "multiPartRequestBody");
        this.apiService = apiService;
        this.multiPartRequestBody = multiPartRequestBody;
        // Starts with no value set until something posts to it.
        this.liveData = new MutableLiveData();
    }

}
