/*
 * Decodes GetMatchId responses. For error statuses, throwGetMatchIdError reads the body once and
 * parses the restJson1 error code. It maps known codes to their exception deserializers and throws
 * with error metadata attached. For success, deserializeGetMatchIdOperationBody walks the JSON
 * object and copies only matchId into the builder.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.GetMatchIdResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetMatchIdError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()

    // copy and replace the call with payload for the sake of the error deserialize call
    val wrappedResponse = call.response.withPayload(payload)
    // readAll consumes the body, so a response holding the read bytes is built and the call is
    // copied with it. The per-code deserializers below read from wrappedCall rather than the
    // drained original.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed as a restJson1 error still throws, with the parse
        // failure as cause and metadata carrying no error details.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes are matched as exact strings: "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any other or null code falls to else with the parsed
    // message.
    val errorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)

        else -> EntityResolutionException(errorDetails.message)
    }

    throw errorException
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetMatchIdOperationBody(builder: GetMatchIdResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MATCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("matchId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHID_DESCRIPTOR)
    }

    val deserializer1 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Runs until findNextFieldIndex returns null at the end of the object. Unknown keys are
    // skipped, and a repeated matchId keeps the last value.
    loop@while (true) {
        when (deserializer1.findNextFieldIndex()) {
            MATCHID_DESCRIPTOR.index -> builder.matchId = deserializer1.deserializeString()
            null -> break@loop
            else -> deserializer1.skipValue()
        }
    }
}
