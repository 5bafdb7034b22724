// Stand-in for kotlin's KTypeProjection as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package reflection;

public final class TypeProjection {
    /** Null for the star projection. */
    public kotlin.reflect.KVariance variance;
    public kotlin.reflect.KType type;

    private TypeProjection() {
    }
}
