// Stand-in for kotlinx.serialization's internal ContextDescriptor as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package descriptors;

public final class ContextDescriptor {
    public final BuiltDescriptor original;
    public final kotlin.reflect.KClass kClass;

    public ContextDescriptor(BuiltDescriptor original, kotlin.reflect.KClass kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
