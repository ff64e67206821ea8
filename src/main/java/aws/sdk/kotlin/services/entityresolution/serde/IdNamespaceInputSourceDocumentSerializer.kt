/*
 * Writes an IdNamespaceInputSource as a JSON object with inputSourceARN and schemaName members.
 * These are the same JSON keys the matching deserializer reads.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceInputSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
fun serializeIdNamespaceInputSourceDocument(serializer: Serializer, input: IdNamespaceInputSource) {
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceARN"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // inputSourceArn is written without a null check. schemaName on the next line is emitted
        // only when set, so a null schema name leaves its key out of the output.
        field(INPUTSOURCEARN_DESCRIPTOR, input.inputSourceArn)
        input.schemaName?.let { field(SCHEMANAME_DESCRIPTOR, it) }
    }
}
