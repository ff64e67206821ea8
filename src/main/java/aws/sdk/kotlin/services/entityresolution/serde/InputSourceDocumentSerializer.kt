/*
 * Writes an InputSource as a struct: applyNormalization only when it is set, then inputSourceARN
 * and schemaName on every call.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out rather than written as JSON null.
internal fun serializeInputSourceDocument(serializer: Serializer, input: InputSource) {
    val APPLYNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyNormalization"))
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceARN"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYNORMALIZATION_DESCRIPTOR)
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null applyNormalization is left out instead of being written as false, so an unset
        // flag and a false flag produce different output.
        input.applyNormalization?.let { field(APPLYNORMALIZATION_DESCRIPTOR, it) }
        // inputSourceArn and schemaName have no null checks and are always written. The key
        // spelling inputSourceARN matches the reader's descriptor, which a round trip depends on.
        field(INPUTSOURCEARN_DESCRIPTOR, input.inputSourceArn)
        field(SCHEMANAME_DESCRIPTOR, input.schemaName)
    }
}
