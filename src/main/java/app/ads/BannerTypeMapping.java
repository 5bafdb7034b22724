package app.ads;

/**
 * The banner-type switch map: entry type - 1 gives the case BannerAdManager picks (1 large, 2
 * medium rectangle, 3 plain adaptive, 4 collapsible at the bottom, 5 collapsible at the top).
 */
public final class BannerTypeMapping {
    public static final int[] mapping = {1, 2, 3, 4, 5};

    private BannerTypeMapping() {
    }
}
