/*
 * Turns the HTTP response of the list-matching-workflows call into either a thrown exception or a
 * filled response builder. throwListMatchingWorkflowsError reads the restJson1 error code and
 * message, picks a typed exception by code, and always throws.
 * deserializeListMatchingWorkflowsOperationBody walks the JSON object of a successful response and
 * copies its nextToken and workflowSummaries into the caller's builder. Both helpers work from the
 * payload bytes that are passed in.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.ListMatchingWorkflowsResponse
import aws.sdk.kotlin.services.entityresolution.model.MatchingWorkflowSummary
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
 * The return type is Nothing because every branch ends in a throw, so a caller can use this as the
 * failing exit of an if.
 */
internal fun throwListMatchingWorkflowsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the typed deserializers and the
    // error metadata see the body bytes already held in payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body can't be parsed into an error code and message, a generic
    // EntityResolutionException is thrown with the parse failure as its cause and null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EntityResolutionException("Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only these four codes map to typed exceptions; each one is built from the same wrapped call
    // and payload, then gets the parsed details as metadata.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }

        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }

        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }

        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }

    }

    // Any code not matched above falls through to here, and the exception carries only the parsed
    // message.
    val err = EntityResolutionException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListMatchingWorkflowsOperationBody(
    builder: ListMatchingWorkflowsResponse.Builder,
    payload: ByteArray
) {
    // One JsonDeserializer is shared by the struct loop, the list reader and the element reader,
    // so each one reads on from where the previous one stopped.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val WORKFLOWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workflowSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKFLOWSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop;
            // fields not in OBJ_DESCRIPTOR go to skipValue, so {"extra":1} leaves the builder
            // untouched.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKFLOWSUMMARIES_DESCRIPTOR.index -> builder.workflowSummaries = buildList<MatchingWorkflowSummary> {
                    deserializer.deserializeList(WORKFLOWSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected: for [{...}, null],
                            // DeserializationException is thrown rather than a null element being
                            // added.
                            val el0 = if (nextHasValue()) {
                                deserializeMatchingWorkflowSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'workflowSummaries'.")
                            }

                            add(el0)
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
