/*
 * Reads one JSON job metrics object into a JobMetrics through its builder, taking four integer
 * counts: inputRecords, matchIDs, recordsNotProcessed and totalRecordsProcessed. The descriptors
 * registered in the object descriptor let findNextFieldIndex map each key to an index. The loop
 * assigns the matching builder field and skips unknown keys, and it stops once no field remains.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.JobMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobMetricsDocument(deserializer: Deserializer): JobMetrics {
    val builder = JobMetrics.Builder()
    val INPUTRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("inputRecords"))
    val MATCHIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("matchIDs"))
    val RECORDSNOTPROCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("recordsNotProcessed"))
    val TOTALRECORDSPROCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRecordsProcessed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTRECORDS_DESCRIPTOR)
        field(MATCHIDS_DESCRIPTOR)
        field(RECORDSNOTPROCESSED_DESCRIPTOR)
        field(TOTALRECORDSPROCESSED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, its builder field is simply assigned again, so the last
                // value read wins.
                INPUTRECORDS_DESCRIPTOR.index -> builder.inputRecords = deserializeInt()
                MATCHIDS_DESCRIPTOR.index -> builder.matchIDs = deserializeInt()
                RECORDSNOTPROCESSED_DESCRIPTOR.index -> builder.recordsNotProcessed = deserializeInt()
                TOTALRECORDSPROCESSED_DESCRIPTOR.index -> builder.totalRecordsProcessed = deserializeInt()
                // A null index marks the end of the object; without this break the loop would
                // never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
