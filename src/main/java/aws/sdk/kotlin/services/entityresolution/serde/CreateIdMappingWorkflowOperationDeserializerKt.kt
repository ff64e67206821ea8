/*
 * Turns an HTTP response from creating an ID-mapping workflow into either a thrown service
 * exception or filled response builder fields. The error path parses the restJson1 error code,
 * picks the matching exception deserializer, attaches error metadata and throws. The body path
 * reads a JSON object key by key, setting each known field on the builder and skipping unknown
 * keys.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CreateIdMappingWorkflowResponse
import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowInputSource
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

/**
 * Declared as Nothing, so every path ends in a throw and callers never get a return value.
 */
internal fun throwCreateIdMappingWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the buffered payload, so every exception deserializer and the
    // metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, the parse failure becomes the cause of a generic
        // exception, and metadata is set with null details because no code was found.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code other than the six listed falls back to a generic exception that carries the
    // server's message.
    val ex: EntityResolutionException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ExceedsLimitException" -> ExceedsLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, including the fallback,
    // gets the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place and returns nothing; fields absent from the JSON keep
 * whatever the builder already held.
 */
internal fun deserializeCreateIdMappingWorkflowOperationBody(builder: CreateIdMappingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IDMAPPINGTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idMappingTechniques"))
    val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val WORKFLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowArn"))
    val WORKFLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowName"))
    // Registering the six fields lets findNextFieldIndex map a JSON key to the index of its field
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IDMAPPINGTECHNIQUES_DESCRIPTOR)
        field(INPUTSOURCECONFIG_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(WORKFLOWARN_DESCRIPTOR)
        field(WORKFLOWNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For a body like {"workflowName":"w","extra":1}, the first pass sets workflowName,
            // the second skips extra, and the third returns null, which ends the loop.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested reader shares this deserializer, so it consumes the whole nested
                // object and the loop resumes at the next key.
                IDMAPPINGTECHNIQUES_DESCRIPTOR.index -> builder.idMappingTechniques = deserializeIdMappingTechniquesDocument(deserializer)
                INPUTSOURCECONFIG_DESCRIPTOR.index -> builder.inputSourceConfig =
                    deserializer.deserializeList(INPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<IdMappingWorkflowInputSource>()
                        while (hasNextElement()) {
                            // A JSON null inside the list raises an exception instead of being
                            // skipped, so a list such as [src, null] fails the whole body.
                            val el0 = if (nextHasValue()) { deserializeIdMappingWorkflowInputSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'inputSourceConfig'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                WORKFLOWARN_DESCRIPTOR.index -> builder.workflowArn = deserializeString()
                WORKFLOWNAME_DESCRIPTOR.index -> builder.workflowName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
