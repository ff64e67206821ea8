/*
 * Reads one JSON object into a DeleteUniqueIdError, taking errorType and uniqueId as strings and
 * skipping any other key, then runs correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteUniqueIdError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads from the caller's deserializer, so it can handle a nested object or a list element and
 * leaves the stream just after that object.
 */
internal fun deserializeDeleteUniqueIdErrorDocument(deserializer: Deserializer): DeleteUniqueIdError {
    val builder = DeleteUniqueIdError.Builder()
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorType"))
    val UNIQUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uniqueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORTYPE_DESCRIPTOR)
        field(UNIQUEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeString()
                UNIQUEID_DESCRIPTOR.index -> builder.uniqueId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build so the builder's hook sees the fields exactly as they were
    // read.
    builder.correctErrors()
    return builder.build()
}
