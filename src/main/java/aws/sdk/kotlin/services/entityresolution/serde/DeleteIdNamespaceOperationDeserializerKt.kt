/*
 * Turns a failed DeleteIdNamespace HTTP response into a thrown exception, and reads the JSON body
 * of a successful one into the response builder. The error path first parses the error code and
 * message from the headers and payload. It then picks a specific exception deserializer by that
 * code and attaches AWS error metadata before throwing. The body reader fills only the message
 * field.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteIdNamespaceResponse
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
 * Never returns normally. The result is either a parse-failure EntityResolutionException or the
 * exception matched to the error code.
 */
internal fun throwDeleteIdNamespaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers get this copy, whose response carries the payload bytes that were
    // already read, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Headers or payload that cannot be parsed as a restJson1 error end here, with response
        // metadata but null error details.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, code "ThrottlingException" goes to ThrottlingExceptionDeserializer. A code not
    // listed, such as "ConflictException", falls to a plain EntityResolutionException carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteIdNamespaceOperationBody(builder: DeleteIdNamespaceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // findNextFieldIndex yields null at the end of the object, and unknown keys are skipped. So
    // {"message":"ok","extra":1} sets message to "ok" and ignores extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { loop@while (true) {
        when (findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
            null -> break@loop

            else -> skipValue()
        }
    }}
}
