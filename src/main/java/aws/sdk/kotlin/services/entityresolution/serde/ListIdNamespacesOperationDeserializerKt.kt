/*
 * Holds the two functions behind ListIdNamespacesOperationDeserializer, one for error replies and
 * one for success bodies. The error function extracts a code and message, and maps
 * ThrottlingException, AccessDeniedException, InternalServerException and ValidationException to
 * their own deserializers. Any other outcome becomes a plain EntityResolutionException, and
 * whichever exception is built always gets error metadata. The body function reads
 * idNamespaceSummaries as a list of summaries and nextToken as a string from the top-level JSON
 * object, leaving out keys it does not know.
 */
@file:JvmName("ListIdNamespacesOperationDeserializerKt")

package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceSummary
import aws.sdk.kotlin.services.entityresolution.model.ListIdNamespacesResponse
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

internal fun throwListIdNamespacesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload rebuilds the response from bytes that were already read, and the copy of the
    // call carrying it is what the typed deserializers below receive.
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
        // Each matched branch builds its typed exception from the same call and payload, and adds
        // the parsed details before throwing.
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
    // Reached when the code is null or names none of the four cases, so callers see a generic
    // exception with the server's message, if any.
    val e = EntityResolutionException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListIdNamespacesOperationBody(builder: ListIdNamespacesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val IDNAMESPACESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idNamespaceSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    // The when below can match these descriptors' indexes only because both are registered in this
    // object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDNAMESPACESUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each iteration reads one key: null from findNextFieldIndex means the object is
            // exhausted, and unlisted keys are consumed by skipValue. A key that repeats
            // overwrites the value stored earlier.
            when (findNextFieldIndex()) {
                IDNAMESPACESUMMARIES_DESCRIPTOR.index -> builder.idNamespaceSummaries =
                    deserializer.deserializeList(IDNAMESPACESUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<IdNamespaceSummary>()
                        while (hasNextElement()) {
                            // A JSON null inside idNamespaceSummaries aborts parsing with
                            // DeserializationException, so [null] fails the call instead of giving
                            // an empty or shortened list.
                            val el0 = if (nextHasValue()) {
                                deserializeIdNamespaceSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'idNamespaceSummaries'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
