// Stand-in for kotlinx.serialization's EnumSerializer as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package serializers;

public final class EnumSource {
    /** The descriptor given at construction, or null. */
    public kotlinx.serialization.descriptors.SerialDescriptor cached;
    public Enum[] values;

    private EnumSource() {
    }
}
