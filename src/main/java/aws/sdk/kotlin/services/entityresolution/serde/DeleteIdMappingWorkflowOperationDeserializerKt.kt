/*
 * Handles both outcomes of a DeleteIdMappingWorkflow call. On error,
 * throwDeleteIdMappingWorkflowError pulls a code and message from the headers and body. It maps
 * known codes to their exception deserializers, and unmatched codes become a plain
 * EntityResolutionException; the result is thrown with service metadata attached. On success,
 * deserializeDeleteIdMappingWorkflowOperationBody reads the body's message field into the response
 * builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteIdMappingWorkflowResponse
import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteIdMappingWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response wrapped with the payload, and this copy, not the
    // original call, is passed to each exception deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic exception is thrown instead, with the
    // parse failure as cause and metadata set from the response with null error details.
    val errorDetails = try {
        // attempt to extract out service error code, type, and message
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(err: Exception) {
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", err)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes are compared as exact strings. For example, "ConflictException" uses
    // ConflictExceptionDeserializer, while an unlisted code such as "ResourceNotFoundException"
    // falls to the else branch and keeps only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was produced, including the fallback, before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only the message key is captured; every other key is skipped, and a missing message leaves the
 * builder's message unassigned.
 */
internal fun deserializeDeleteIdMappingWorkflowOperationBody(builder: DeleteIdMappingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
