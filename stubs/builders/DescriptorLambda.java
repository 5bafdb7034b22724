// Stand-in for kotlinx.serialization's enum descriptor builder lambda as R8 merged it into the app's dispatchers: only a case that no app code constructs builds one.
package builders;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function1<ClassSerialDescriptorBuilder, kotlin.Unit> {
    public final serializers.EnumSource serializer;
    public final int kind;

    public DescriptorLambda(serializers.EnumSource serializer, int kind) {
        super(1);
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(ClassSerialDescriptorBuilder builder) {
        throw new UnsupportedOperationException();
    }
}
