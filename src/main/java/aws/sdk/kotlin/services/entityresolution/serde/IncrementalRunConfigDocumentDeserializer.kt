/*
 * Reads an IncrementalRunConfig from a struct-shaped Deserializer. Its one known key,
 * incrementalRunType, is decoded as a string and mapped to IncrementalRunType.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IncrementalRunConfig
import aws.sdk.kotlin.services.entityresolution.model.IncrementalRunType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIncrementalRunConfigDocument(deserializer: Deserializer): IncrementalRunConfig {
    val builder = IncrementalRunConfig.Builder()
    val INCREMENTALRUNTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("incrementalRunType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCREMENTALRUNTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key is absent, incrementalRunType stays unset on the builder, and
                // serializeIncrementalRunConfigDocument writes such a value back as a struct with
                // no members.
                INCREMENTALRUNTYPE_DESCRIPTOR.index -> builder.incrementalRunType = IncrementalRunType.fromValue(deserializeString())
                // Any other key, even one holding a nested object, is skipped whole by skipValue,
                // so the loop stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
