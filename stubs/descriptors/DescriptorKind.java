// Stand-in for kotlinx.serialization's PolymorphicKind as R8 left it in the app's dispatchers: only a case that no app code constructs reads it.
package descriptors;

public final class DescriptorKind {
    public static final DescriptorKind POLYMORPHIC = new DescriptorKind();

    private DescriptorKind() {
    }
}
