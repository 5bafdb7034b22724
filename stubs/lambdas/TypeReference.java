// Stand-in for kotlin's internal TypeReference as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package lambdas;

public abstract class TypeReference implements kotlin.reflect.KType {
    private TypeReference() {
    }

    /** The type as source text, primitives as their wrappers when asked. */
    public String asString(boolean convertPrimitiveToWrapper) {
        throw new UnsupportedOperationException();
    }
}
