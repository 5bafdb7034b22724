package app.support;

/**
 * The view state sets that tint lists are built from (AppCompat keeps its own copies package-private).
 */
final class ThemeColors {
    static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    static final int[] EMPTY_STATE_SET = new int[0];

    private ThemeColors() {
    }
}
