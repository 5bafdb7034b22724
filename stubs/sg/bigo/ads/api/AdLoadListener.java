// Stand-in for the Bigo Ads SDK's AdLoadListener: the outcome of a Bigo ad request.
package sg.bigo.ads.api;

public interface AdLoadListener<T extends Ad> {

    void onError(AdError error);

    void onAdLoaded(T ad);
}
