/*
 * Reads an InputSource from a struct-shaped Deserializer. It routes the applyNormalization boolean
 * and the inputSourceARN and schemaName strings onto a builder, then builds it.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInputSourceDocument(deserializer: Deserializer): InputSource {
    val builder = InputSource.Builder()
    val APPLYNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyNormalization"))
    // The wire key here is inputSourceARN with ARN in capitals, whereas MatchedRecord uses
    // inputSourceArn, so each descriptor must keep its own spelling.
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceARN"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYNORMALIZATION_DESCRIPTOR)
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A missing key leaves applyNormalization unset rather than false.
                APPLYNORMALIZATION_DESCRIPTOR.index -> builder.applyNormalization = deserializeBoolean()
                INPUTSOURCEARN_DESCRIPTOR.index -> builder.inputSourceArn = deserializeString()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors sees the builder only after every key has been consumed.
    builder.correctErrors()
    return builder.build()
}
