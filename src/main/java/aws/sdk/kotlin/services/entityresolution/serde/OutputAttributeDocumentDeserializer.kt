/*
 * Reads one JSON object into an OutputAttribute by matching the "hashed" and "name" keys through
 * field descriptors and copying each value into a builder. A loop asks for the next field index
 * until the object ends and skips any key it does not know. The builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.OutputAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputAttributeDocument(
    deserializer: Deserializer,
): OutputAttribute {
    val builder = OutputAttribute.Builder()
    val HASHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hashed"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASHED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // findNextFieldIndex yields a registered descriptor's index for a known key, null at the end
    // of the object, and anything else goes to skipValue, so unexpected keys are passed over
    // instead of stopping the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                HASHED_DESCRIPTOR.index -> builder.hashed = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has consumed the whole object, so it sees every field that was
    // read.
    builder.correctErrors()
    return builder.build()
}
