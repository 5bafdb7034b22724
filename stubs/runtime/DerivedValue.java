// Stand-in for Compose's DerivedState as R8 left it in the app's dispatchers: no instance exists, so only the library could reach it.
package runtime;

public final class DerivedValue {
    private DerivedValue() {
    }
}
