/*
 * Holds the two functions behind ListIdMappingWorkflowsOperationDeserializer: one turns a
 * non-success reply into a thrown exception, the other fills a response builder from a JSON
 * success body. The error path first reads an error code and message from the headers and payload.
 * It then picks a typed exception by that code or falls back to EntityResolutionException,
 * attaching error metadata to whichever exception it throws. The body path walks the top-level
 * JSON object key by key, reading nextToken as a string and workflowSummaries as a list of
 * summaries, and passes over any other key.
 */
@file:JvmName("ListIdMappingWorkflowsOperationDeserializerKt")

package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowSummary
import aws.sdk.kotlin.services.entityresolution.model.ListIdMappingWorkflowsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwListIdMappingWorkflowsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers get wrappedCall, whose response is rebuilt around the
    // already-read payload bytes, rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
    if (errorDetails.code != null) {
        // Only these four codes map to typed exceptions, and each of them also gets the parsed
        // details as metadata before it is thrown.
        when (errorDetails.code) {
            "ThrottlingException" -> {
                val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            "AccessDeniedException" -> {
                val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            "InternalServerException" -> {
                val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            "ValidationException" -> {
                val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
        }
    }
    // A null code or any code not matched above ends here, carrying the parsed message, which may
    // itself be null.
    val e = EntityResolutionException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListIdMappingWorkflowsOperationBody(builder: ListIdMappingWorkflowsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val WORKFLOWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workflowSummaries"))

    // Registering both descriptors in this object is what gives them the indexes that the when
    // below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKFLOWSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object. Keys
            // that are not registered are skipped, so {"nextToken":"a","extra":1} sets only
            // nextToken.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                WORKFLOWSUMMARIES_DESCRIPTOR.index -> builder.workflowSummaries =
                    deserializer.deserializeList(WORKFLOWSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<IdMappingWorkflowSummary>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped: a list such as
                            // [{...}, null] throws DeserializationException, and the whole
                            // response fails.
                            val el0 = if (nextHasValue()) {
                                deserializeIdMappingWorkflowSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'workflowSummaries'.")
                            }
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
