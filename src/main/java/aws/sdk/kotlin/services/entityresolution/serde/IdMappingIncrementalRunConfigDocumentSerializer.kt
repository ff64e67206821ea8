/*
 * Writes an IdMappingIncrementalRunConfig through the given Serializer as a struct with one
 * member, whose incrementalRunType enum goes out under the wire key incrementalRunType.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingIncrementalRunConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out rather than written as JSON null.
internal fun serializeIdMappingIncrementalRunConfigDocument(serializer: Serializer, input: IdMappingIncrementalRunConfig) {
    val INCREMENTALRUNTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("incrementalRunType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCREMENTALRUNTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is sent as its raw string value, not as its Kotlin name. When the type is null,
        // the struct is written with no members at all.
        input.incrementalRunType?.let { field(INCREMENTALRUNTYPE_DESCRIPTOR, it.value) }
    }
}
