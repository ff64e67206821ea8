/*
 * Reads an IdNamespaceInputSource from a JSON object by streaming its fields into a builder and
 * then building the model.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceInputSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
fun deserializeIdNamespaceInputSourceDocument(deserializer: Deserializer): IdNamespaceInputSource {
    val builder = IdNamespaceInputSource.Builder()
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceARN"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex maps each JSON key to a descriptor index. An unknown key has its
            // value skipped, so it does not fail the read. A null index marks the end of the
            // object and ends the loop.
            when(findNextFieldIndex()) {
                INPUTSOURCEARN_DESCRIPTOR.index -> builder.inputSourceArn = deserializeString()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that never appears in the JSON leaves its builder property unset. The builder goes
    // through correctErrors before build is called.
    builder.correctErrors()
    return builder.build()
}
