/*
 * One-argument function object whose behaviour is chosen by kind and applied to the captured
 * target. The kinds run a Function0, take a substring by an IntRange, cancel a task or token
 * source, fill serial descriptor builders, describe a descriptor element, put a JSON node into a
 * tree encoder, return a fixed serializer, or flag journal errors on a disk cache. invoke
 * dispatches on kind, and describeElement and buildDescriptor switch on kind again, so target's
 * type must match the kind or the casts fail.
 */
package sequences;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.io.IOException;
import java.util.List;

import builtins.GeneratedDescriptor;
import builtins.SingletonSerializer;
import builtins.StringTypeSerializer;

import serializing.CompositeSerializer;
import serializing.PolymorphicTypeSerializer;
import kotlinx.serialization.KSerializer;
import serializing.ValueSerializer;

import kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL;
import schema.DescriptorBuilder;
import schema.DescriptorImpl;
import schema.EmptyBuilderAction;
import schema.TypeDescriptor;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonElement;
import jsontree.TreeEncoder;
import tasks.CancellableTask;
import kotlin.ranges.IntRange;
import httputil.HttpUtils;
import diskcache.DiskCache;

import app.download.sheet.Checks;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaFunction extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public LambdaFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds "name: serialName" for the element at index. For example, an element named id whose
     * descriptor's serial name is kotlin.Int gives "id: kotlin.Int". Kind 7 reads a
     * DescriptorImpl; every other kind treats target as a GeneratedDescriptor, which is the path
     * kind 9 takes.
     */
    public final String describeElement(int index) {
        switch (kind) {
            case 7: {
                DescriptorImpl descriptor = (DescriptorImpl) target;
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
            }
            default: {
                GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
        }
    }

    public final void buildDescriptor(DescriptorBuilder builder) {
        switch (kind) {
            // Copies the annotations of the primary serializer's descriptor. A null serializer, a
            // null descriptor or a null list all end as the shared empty list, so this case never
            // sets annotations to null.
            case 5: {
                ValueSerializer serializer = ((CompositeSerializer) target).primarySerializer;
                TypeDescriptor descriptor;
                List annotations;
                if (serializer != null && (descriptor = serializer.getDescriptor()) != null) {
                    annotations = descriptor.getAnnotations();
                } else {
                    annotations = null;
                }
                builder.annotations = annotations == null ? EmptyList.INSTANCE : annotations;
                return;
            }
            case 6: {
                // Describes a polymorphic value as two elements: a string "type" and a contextual
                // "value" whose serial name contains the base class's simple name, for example
                // Polymorphic<Shape>.
                DescriptorBuilder.element(builder, "type", StringTypeSerializer.descriptor);
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
                DescriptorBuilder.element(builder, "value",
                        Checks.buildSerialDescriptor("kotlinx.serialization.Polymorphic<"
                                + ((KClass) serializer.baseClass).getSimpleName() + ">", CONTEXTUAL.INSTANCE,
                                new TypeDescriptor[0], EmptyBuilderAction.INSTANCE));
                builder.annotations = serializer.annotations;
                return;
            }
            case 8: {
                builder.annotations = ((SingletonSerializer) target).annotations;
                return;
            }
            // Reached from invoke kind 10. It adds the first, second and third elements from the
            // three held serializers in that order, which fixes their element indices at 0, 1 and
            // 2.
            default: {
                CompositeSerializer serializer = (CompositeSerializer) target;
                DescriptorBuilder.element(builder, "first", serializer.primarySerializer.getDescriptor());
                DescriptorBuilder.element(builder, "second", ((KSerializer) serializer.secondSerializer).getDescriptor());
                DescriptorBuilder.element(builder, "third", ((KSerializer) serializer.thirdSerializer).getDescriptor());
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // The argument is only null-checked; the result is whatever the held Function0
            // returns.
            case 0:
                Checks.checkNotNullParameter(obj, "it");
                return ((Function0) target).invoke();
            case 2:
                Checks.checkNotNullParameter((IntRange) obj, "it");
                return StringsKt.substring((CharSequence) target, (IntRange) obj);
            case 3:
                ((CancellableTask) target).cancel();
                return unit;
            case 4:
                ((CancellationTokenSource) target).cancel();
                return unit;
            case 5:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 6:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 7:
                return describeElement(((Number) obj).intValue());
            case 8:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 9:
                return describeElement(((Number) obj).intValue());
            case 10:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 11:
                Checks.checkNotNullParameter((JsonElement) obj, "node");
                TreeEncoder encoder = (TreeEncoder) target;
                // The node is stored under the tag on top of the encoder's tag stack, which is its
                // last entry; CollectionsKt.last throws if the stack is empty.
                encoder.putElement((String) CollectionsKt.last(encoder.tagStack), (JsonElement) obj);
                return unit;
            case 12:
                Checks.checkNotNullParameter((List) obj, "it");
                // Apart from the null check, the list argument is ignored, and the same serializer
                // comes back for any input.
                return (KSerializer) target;
            // Kind 1 and every kind not listed above land here, where the argument must be an
            // IOException. The only effect is setting hasJournalErrors on the disk cache.
            default:
                Checks.checkNotNullParameter((IOException) obj, "it");
                byte[] emptyBytes = HttpUtils.EMPTY_BYTE_ARRAY;
                ((DiskCache) target).hasJournalErrors = true;
                return unit;
        }
    }
}
