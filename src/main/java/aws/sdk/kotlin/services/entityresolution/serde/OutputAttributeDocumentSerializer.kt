/*
 * Writes an OutputAttribute as a JSON object. It uses the same key names and kinds as
 * deserializeOutputAttributeDocument, so a written object reads back. "name" is always passed to
 * the serializer, while "hashed" is written only when it is set.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.OutputAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutputAttributeDocument(
    serializer: Serializer,
    input: OutputAttribute,
) {
    val HASHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hashed"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HASHED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written before hashed, unlike the descriptor order; the reader matches by key,
        // so key order in the output does not matter.
        field(NAME_DESCRIPTOR, input.name)
        // A null hashed leaves the key out entirely rather than writing an explicit null.
        input.hashed?.let { field(HASHED_DESCRIPTOR, it) }
    }
}
