// Stand-in for a Crashlytics current-time provider internal that R8 merged into LayoutBinding kind 2 (the settings
// controller): no app code builds a kind-2 LayoutBinding, so no instance exists.
package time;

public final class ActivityClickListener {

    private ActivityClickListener() {
    }
}
