/*
 * Picks how the kotlinx.serialization JSON encoder writes a value, based on its SerialDescriptor.
 * selectWriteMode maps polymorphic kinds to POLY_OBJ, lists to LIST and every other non-map kind
 * to OBJ. For maps it inspects the key descriptor through resolveDescriptor, which sees through
 * contextual and inline wrappers to the descriptor that actually encodes the key.
 */
package app.serialization.json;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonDescriptorsKt {
    // Contextual descriptors are looked up in the module, inline ones are unwrapped to their element.
    public static final SerialDescriptor resolveDescriptor(SerialDescriptor serialDescriptor, SerializersModule module) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            // A contextual descriptor only carries the captured class. Its real descriptor comes
            // from the module's contextual serializer, looked up with no type arguments.
            KClass classId = ContextAwareKt.getCapturedKClass(serialDescriptor);
            SerialDescriptor resolveDescriptor = null;
            if (classId != null) {
                KSerializer serializer = module.getContextual(classId, EmptyList.INSTANCE);
                if (serializer != null) {
                    resolveDescriptor = serializer.getDescriptor();
                }
            }
            // If no class was captured or the module has no serializer for it, the contextual
            // descriptor is returned unchanged. Otherwise the found descriptor is resolved again,
            // since it may itself be contextual or inline.
            if (resolveDescriptor != null) {
                SerialDescriptor resolved = resolveDescriptor(resolveDescriptor, module);
                if (resolved != null) {
                    serialDescriptor = resolved;
                }
            }
        } else {
            if (serialDescriptor.isInline()) {
                // An inline class is unwrapped to its single element, recursively, so nested
                // inline wrappers reduce to the innermost type.
                return resolveDescriptor(serialDescriptor.getElementDescriptor(0), module);
            }
        }
        return serialDescriptor;
    }

    public static final WriteMode selectWriteMode(SerialDescriptor serialDescriptor, Json jsonContext) {
        Intrinsics.checkNotNullParameter(jsonContext, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "desc");
        SerialKind kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // Only the key, element 0, decides the mode. Example: a String key resolves to a
            // PrimitiveKind and is written as a JSON object (MAP); a data-class key is structured
            // and needs the setting below.
            SerialDescriptor resolved = resolveDescriptor(serialDescriptor.getElementDescriptor(0), jsonContext.getSerializersModule());
            SerialKind elementSerialKind = resolved.getKind();
            if (elementSerialKind instanceof PrimitiveKind) {
                return WriteMode.MAP;
            }
            if (Intrinsics.areEqual(elementSerialKind, SerialKind.ENUM.INSTANCE)) {
                return WriteMode.MAP;
            }
            // Structured map keys are written as a list of key/value pairs.
            if (jsonContext.getConfiguration().getAllowStructuredMapKeys()) {
                return WriteMode.LIST;
            }
            // Reached only for keys that are neither primitive nor enum while structured map keys
            // are off.
            throw JsonExceptionsKt.InvalidKeyKindException(resolved);
        }
        return WriteMode.OBJ;
    }
}
