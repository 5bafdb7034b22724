/*
 * Builds a binding once, at class load, that maps TypeRegistry, MessageWrapper and MessagePayload
 * to their singleton serializers, and passes along a second, empty map and Defaults.DEFAULT.
 */
package app.messaging;

import bindings.AdContainerBinding;
import converters.Converter;
import defaults.Defaults;
import app.message.MessagePayload;
import app.message.MessageWrapper;

import java.util.HashMap;

public abstract class TypeRegistry {

    public static final AdContainerBinding serializers;

    static {
        AdContainerBinding binding;
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        Converter defaultJson = Defaults.DEFAULT;

        map.put(TypeRegistry.class, RegistrySerializer.INSTANCE);
        // Each remove keeps a class out of the second map once the first map holds its serializer.
        map2.remove(TypeRegistry.class);

        map.put(MessageWrapper.class, WrapperSerializer.INSTANCE);
        map2.remove(MessageWrapper.class);

        map.put(MessagePayload.class, PayloadSerializer.INSTANCE);
        map2.remove(MessagePayload.class);


        // Both maps are copied, so the binding keeps its own maps.
        binding = new AdContainerBinding(17, new HashMap(map), new HashMap(map2), defaultJson);
        serializers = binding;
    }
}
