/*
 * Turns a failed DeleteMatchingWorkflow HTTP response into a thrown exception, and reads a
 * successful JSON body into the response builder. Errors are parsed for code and message, mapped
 * to one of five specific exception deserializers or a generic EntityResolutionException, and
 * tagged with AWS error metadata. The body reader handles only the message key.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteMatchingWorkflowResponse
import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns normally. It throws on both unparseable errors and recognised ones.
 */
internal fun throwDeleteMatchingWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each exception deserializer receives this copy, so it works from a response that carries the
    // already-read payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Wraps the parsing failure as the cause. Metadata is set from the response only, since no
        // error details exist.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unlike DeleteIdNamespace, "ConflictException" is mapped here. An unlisted code such as
    // "ResourceNotFoundException" becomes a generic EntityResolutionException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Metadata is attached after selection, so every branch, including the generic one, gets the
    // code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteMatchingWorkflowOperationBody(builder: DeleteMatchingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null. Any key other than "message" is skipped,
    // so extra fields do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { loop@while (true) {
        when (findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
            null -> break@loop

            else -> skipValue()
        }
    }}
}
