// Stand-in for kotlinx.serialization's internal SerialDescriptorImpl as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package descriptors;

public abstract class BuiltDescriptor implements kotlinx.serialization.descriptors.SerialDescriptor {
    public kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters;

    private BuiltDescriptor() {
    }
}
