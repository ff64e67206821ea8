/*
 * Reads an IdMappingWorkflowInputSource from a JSON object by matching each member key to one of
 * three field descriptors and setting the matching builder property. The result is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowInputSource
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdMappingWorkflowInputSourceDocument(deserializer: Deserializer): IdMappingWorkflowInputSource {
    val builder = IdMappingWorkflowInputSource.Builder()
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceARN"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Members with
    // unrecognised names are skipped rather than failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTSOURCEARN_DESCRIPTOR.index -> builder.inputSourceArn = deserializeString()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                // type arrives as a JSON string and is converted to IdNamespaceType through
                // fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = IdNamespaceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs on the builder after all members are read and before build, even when the object
    // had no members.
    builder.correctErrors()
    return builder.build()
}
