/*
 * Writes an IdMappingWorkflowInputSource as a JSON object under the member names that its
 * deserializer reads.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowInputSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeIdMappingWorkflowInputSourceDocument(serializer: Serializer, input: IdMappingWorkflowInputSource) {
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceARN"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // inputSourceArn is written unconditionally. schemaName and type below are written only
        // when non-null, so a missing one is omitted instead of being serialized as null.
        field(INPUTSOURCEARN_DESCRIPTOR, input.inputSourceArn)
        input.schemaName?.let { field(SCHEMANAME_DESCRIPTOR, it) }
        // The enum goes out as its string value, which is the form IdNamespaceType.fromValue takes
        // back on the reading side.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
