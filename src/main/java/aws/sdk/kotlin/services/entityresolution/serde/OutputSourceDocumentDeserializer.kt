/*
 * Reads an OutputSource JSON object by matching five keys to builder properties. Plain strings and
 * the boolean are read in place. The nested config object and each element of the "output" array
 * go to their own document deserializers. Those deserializers receive the same deserializer, so
 * they pick up at the current stream position and consume their whole value before the loop
 * resumes. Unknown keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.OutputAttribute
import aws.sdk.kotlin.services.entityresolution.model.OutputSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputSourceDocument(
    deserializer: Deserializer,
): OutputSource {
    val builder = OutputSource.Builder()
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KMSArn"))
    val APPLYNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyNormalization"))
    val CUSTOMERPROFILESINTEGRATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerProfilesIntegrationConfig"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("output"))
    val OUTPUTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSARN_DESCRIPTOR)
        field(APPLYNORMALIZATION_DESCRIPTOR)
        field(CUSTOMERPROFILESINTEGRATIONCONFIG_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(OUTPUTS3PATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                KMSARN_DESCRIPTOR.index -> builder.kmsArn = deserializeString()
                APPLYNORMALIZATION_DESCRIPTOR.index -> builder.applyNormalization = deserializeBoolean()
                // The outer deserializer is passed on, so the nested reader consumes the entire
                // sub-object from the shared stream before the next findNextFieldIndex call.
                CUSTOMERPROFILESINTEGRATIONCONFIG_DESCRIPTOR.index -> builder.customerProfilesIntegrationConfig = deserializeCustomerProfilesIntegrationConfigDocument(deserializer)
                OUTPUT_DESCRIPTOR.index -> builder.output =
                    deserializer.deserializeList(OUTPUT_DESCRIPTOR) {
                        // A new list is built each time the "output" key is met, so a repeated key
                        // replaces the earlier list instead of extending it.
                        val col0 = mutableListOf<OutputAttribute>()
                        while (hasNextElement()) {
                            // A null element fails the whole read rather than being dropped; for
                            // example, an array of one object followed by null throws at the
                            // second element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'output'.")
                            val el0 = deserializeOutputAttributeDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty JSON array produces an empty list, not null, because col0 is
                        // returned even when the loop never runs.
                        col0
                    }
                OUTPUTS3PATH_DESCRIPTOR.index -> builder.outputS3Path = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once after the loop has read the whole object, just before build.
    builder.correctErrors()
    return builder.build()
}
