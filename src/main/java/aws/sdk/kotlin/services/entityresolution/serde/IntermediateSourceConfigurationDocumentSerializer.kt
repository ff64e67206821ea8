/*
 * Writes an IntermediateSourceConfiguration as a struct with one key, intermediateS3Path. It is
 * the inverse of deserializeIntermediateSourceConfigurationDocument.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IntermediateSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIntermediateSourceConfigurationDocument(serializer: Serializer, input: IntermediateSourceConfiguration) {
    val INTERMEDIATES3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateS3Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATES3PATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The path is written with no null check, so every call emits the key. This function has
        // no branch that leaves it out.
        field(INTERMEDIATES3PATH_DESCRIPTOR, input.intermediateS3Path)
    }
}
