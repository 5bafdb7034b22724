// Stand-in for the Bigo Ads SDK's Ad (Bigo is not served): a loaded Bigo ad (none is ever loaded: every request gets "no fill").
package sg.bigo.ads.api;

public interface Ad {
    void destroy();
}
