// Stand-in for kotlinx.serialization's internal EnumDescriptor as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package serializers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class EnumDescriptor implements SerialDescriptor {
    private final String serialName;
    private final int elementsCount;
    private final ArrayList<String> names = new ArrayList<>();

    public EnumDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
    }

    /** Adds the next enum value's name. */
    public void addElement(String name, boolean isOptional) {
        names.add(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        // An unknown name gives -1 here, unlike kotlinx.serialization, which gives
        // CompositeDecoder.UNKNOWN_NAME (-3).
        return names.indexOf(name);
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Throws in this stub, unlike kotlinx.serialization, whose EnumDescriptor gives each entry
        // its own descriptor.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
