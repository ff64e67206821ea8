/*
 * Reads a MatchGroup from a struct-shaped Deserializer. matchId is read as a string, and records
 * is read as a list whose elements are each decoded by deserializeMatchedRecordDocument on the
 * same deserializer.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.MatchGroup
import aws.sdk.kotlin.services.entityresolution.model.MatchedRecord
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Unknown keys are skipped; a null list element fails the whole read.
internal fun deserializeMatchGroupDocument(deserializer: Deserializer): MatchGroup {
    val builder = MatchGroup.Builder()
    val MATCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("matchId"))
    val RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("records"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHID_DESCRIPTOR)
        field(RECORDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MATCHID_DESCRIPTOR.index -> builder.matchId = deserializeString()
                // The list is built in a fresh mutable list and assigned whole, so if the records
                // key appears twice, only the second array is kept.
                RECORDS_DESCRIPTOR.index -> builder.records =
                    deserializer.deserializeList(RECORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchedRecord>()
                        // hasNextElement drives the loop, so an empty array [] gives an empty
                        // list, not an unset one.
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'records'.")
                            // The nested reader consumes one complete record object per call,
                            // leaving the stream at the next element or at the end of the array.
                            col0.add(deserializeMatchedRecordDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
