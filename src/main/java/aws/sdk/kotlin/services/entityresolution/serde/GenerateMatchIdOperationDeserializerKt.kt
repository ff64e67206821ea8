/*
 * Turns a GenerateMatchId HTTP response into either a thrown exception or populated
 * response-builder fields. On the error path, the already-read payload is reattached to the call
 * and parsed for a restJson1 error code. That code selects a typed exception deserializer, and the
 * error metadata is attached before the exception is thrown. On the success path, the JSON object
 * is scanned field by field, with its two list fields filled in whatever order they arrive.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.FailedRecord
import aws.sdk.kotlin.services.entityresolution.model.GenerateMatchIdResponse
import aws.sdk.kotlin.services.entityresolution.model.MatchGroup
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGenerateMatchIdError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was consumed earlier, so it is attached again here; the per-error deserializers and
    // the metadata step read it from this wrapped call rather than from the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // determine error code
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Unrecognized codes, such as a code the server adds later, fall back to the generic exception
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Runs after the choice above, so typed and fallback exceptions both get metadata from the
    // wrapped response plus the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only lists that appear in the payload are assigned; a missing key leaves that builder property
 * untouched.
 */
internal fun deserializeGenerateMatchIdOperationBody(builder: GenerateMatchIdResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FAILEDRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failedRecords"))
    val MATCHGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchGroups"))
    // A field's index comes from its registration order here, and the when branches below match on
    // those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDRECORDS_DESCRIPTOR)
        field(MATCHGROUPS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null at the end of the object, which exits the loop; keys
            // not registered above fall to skipValue, so extra server fields are ignored.
            when(findNextFieldIndex()) {
                FAILEDRECORDS_DESCRIPTOR.index -> builder.failedRecords =
                    deserializer.deserializeList(FAILEDRECORDS_DESCRIPTOR) {
                        val col0 = mutableListOf<FailedRecord>()
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole response instead of being
                            // dropped from the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'failedRecords'.")
                            val el0 = deserializeFailedRecordDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                MATCHGROUPS_DESCRIPTOR.index -> builder.matchGroups =
                    deserializer.deserializeList(MATCHGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchGroup>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'matchGroups'.")
                            val el0 = deserializeMatchGroupDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
