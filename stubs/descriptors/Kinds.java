// Stand-in for kotlinx.serialization's serial kinds as R8 left them in the app's dispatchers: SerialKind.ENUM.
package descriptors;

public final class Kinds {
    public static final kotlinx.serialization.descriptors.SerialKind ENUM = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;

    private Kinds() {
    }
}
