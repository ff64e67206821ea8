/*
 * Handles both outcomes of AddPolicyStatement: a failed response becomes a thrown exception, and a
 * successful one fills the response fields. The error path first reads the error code and message.
 * It then picks a deserializer for that code to build a typed exception from the same payload, and
 * attaches error metadata before throwing. The success path reads arn, policy and token from the
 * JSON body.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.AddPolicyStatementResponse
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

internal fun throwAddPolicyStatementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and the call is copied with it, so each
    // exception deserializer and setAseErrorMetadata work on a response that carries the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // If the code and message cannot be parsed, a generic EntityResolutionException is thrown
        // instead, with the parse failure as its cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. For example, "ThrottlingException" builds a ThrottlingException
    // from the payload, while any other code, or a missing one, falls back to a generic
    // EntityResolutionException that carries the parsed message.
    val ex = when(errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(message = errorDetails.message)
    }
    // Metadata is set on the exception from every branch, typed or generic, before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeAddPolicyStatementOperationBody(builder: AddPolicyStatementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than arn, policy and token are skipped, and null from findNextFieldIndex
            // marks the end of the object.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
