/*
 * Reads one JSON object into a FailedRecord, decoding errorMessage, inputSourceArn and uniqueId as
 * strings and skipping any other key, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.FailedRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Takes the shared deserializer rather than bytes, so it reads just one object, such as a list
 * element, and returns with the stream positioned after it.
 */
internal fun deserializeFailedRecordDocument(deserializer: Deserializer): FailedRecord {
    val builder = FailedRecord.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceArn"))
    val UNIQUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uniqueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(UNIQUEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                INPUTSOURCEARN_DESCRIPTOR.index -> builder.inputSourceArn = deserializeString()
                UNIQUEID_DESCRIPTOR.index -> builder.uniqueId = deserializeString()
                // Reached at the closing brace; for {"uniqueId":"u","x":{}} the whole x object is
                // skipped and only uniqueId is set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs the builder's hook on the decoded fields before the immutable record is built.
    builder.correctErrors()
    return builder.build()
}
