/*
 * Reads an IntermediateSourceConfiguration from a struct-shaped Deserializer, keeping only the
 * intermediateS3Path string and skipping every other key.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IntermediateSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIntermediateSourceConfigurationDocument(deserializer: Deserializer): IntermediateSourceConfiguration {
    val builder = IntermediateSourceConfiguration.Builder()
    val INTERMEDIATES3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateS3Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATES3PATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The path string is stored as read, with no checking or normalizing at this
                // point.
                INTERMEDIATES3PATH_DESCRIPTOR.index -> builder.intermediateS3Path = deserializeString()
                // The null index means the object has ended, so an empty object {} yields a
                // builder with no path set when correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
