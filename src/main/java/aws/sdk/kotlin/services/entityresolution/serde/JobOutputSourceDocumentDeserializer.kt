/*
 * Reads a JobOutputSource from a struct-shaped Deserializer. It decodes three string keys, KMSArn,
 * outputS3Path and roleArn, onto a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.JobOutputSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobOutputSourceDocument(deserializer: Deserializer): JobOutputSource {
    val builder = JobOutputSource.Builder()
    // The wire name KMSArn keeps its capitals. An input key spelled kmsArn would not match this
    // descriptor and would be skipped as unknown.
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KMSArn"))
    val OUTPUTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3Path"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSARN_DESCRIPTOR)
        field(OUTPUTS3PATH_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSARN_DESCRIPTOR.index -> builder.kmsArn = deserializeString()
                OUTPUTS3PATH_DESCRIPTOR.index -> builder.outputS3Path = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The loop ends on the null index, so keys absent from the input, such as a
                // missing roleArn, stay unset on the builder instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
