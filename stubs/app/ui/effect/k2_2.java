// Stand-in for AndroidX core's window insets as R8 left it in the app's TaggedDelegate: no instance exists.
package app.ui.effect;

public final class k2_2 {
    private k2_2() {
    }
}
