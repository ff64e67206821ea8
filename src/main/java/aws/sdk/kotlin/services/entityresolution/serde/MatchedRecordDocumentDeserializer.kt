/*
 * Reads a MatchedRecord from a struct-shaped Deserializer, mapping the inputSourceArn and recordId
 * strings onto a builder. It is the element reader for the records list in
 * deserializeMatchGroupDocument.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.MatchedRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMatchedRecordDocument(deserializer: Deserializer): MatchedRecord {
    val builder = MatchedRecord.Builder()
    // Here the key is inputSourceArn in mixed case, unlike the inputSourceARN key of InputSource,
    // so the two descriptors are not interchangeable.
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceArn"))
    val RECORDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(RECORDID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUTSOURCEARN_DESCRIPTOR.index -> builder.inputSourceArn = deserializeString()
                RECORDID_DESCRIPTOR.index -> builder.recordId = deserializeString()
                // Unknown keys are skipped and absent ones stay unset, so {"recordId":"r1"} yields
                // a record with only recordId set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
