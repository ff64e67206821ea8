/*
 * Writes an IdMappingWorkflowOutputSource as a struct with an optional KMSArn key and an
 * outputS3Path key.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowOutputSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out rather than written as JSON null.
internal fun serializeIdMappingWorkflowOutputSourceDocument(serializer: Serializer, input: IdMappingWorkflowOutputSource) {
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KMSArn"))
    val OUTPUTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSARN_DESCRIPTOR)
        field(OUTPUTS3PATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The wire key is spelled KMSArn with capitals while the property is kmsArn, and the two
        // are tied only by this descriptor.
        input.kmsArn?.let { field(KMSARN_DESCRIPTOR, it) }
        // outputS3Path is written with no null check, so it is emitted on every call.
        field(OUTPUTS3PATH_DESCRIPTOR, input.outputS3Path)
    }
}
