/*
 * Holds the two helpers used by ListProviderServicesOperationDeserializer: one maps a failed
 * response to an exception, and the other reads a successful JSON body. The error path parses the
 * restJson1 code and message first. It then builds a typed exception for one of four known codes
 * or falls back to EntityResolutionException, and every path throws. The body path fills nextToken
 * and providerServiceSummaries on the caller's builder and skips any other keys.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.ListProviderServicesResponse
import aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary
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

internal fun throwListProviderServicesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the payload into a copied call lets the typed error deserializers re-read the body
    // bytes, and the metadata is taken from that same wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here still yields an EntityResolutionException, with the cause kept and null
    // passed for the error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EntityResolutionException("Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // There is no else branch, so an unmatched code leaves the when and reaches the generic
    // exception below.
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

    // For a code such as "ConflictException" the type is not chosen by code; the exception text is
    // just the message parsed from the response.
    val err = EntityResolutionException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListProviderServicesOperationBody(
    builder: ListProviderServicesResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call; findNextFieldIndex matches the JSON names nextToken
    // and providerServiceSummaries and returns the index of the matching descriptor.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PROVIDERSERVICESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("providerServiceSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PROVIDERSERVICESUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is built fresh and assigned only after the array ends, so an empty
                // array sets an empty list, while a missing key leaves the field as the builder
                // had it.
                PROVIDERSERVICESUMMARIES_DESCRIPTOR.index -> builder.providerServiceSummaries = buildList<ProviderServiceSummary> {
                    deserializer.deserializeList(PROVIDERSERVICESUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, which is treated as
                            // an invalid response rather than skipped.
                            val el0 = if (nextHasValue()) {
                                deserializeProviderServiceSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'providerServiceSummaries'.")
                            }

                            add(el0)
                        }
                    }
                }

                // A null from findNextFieldIndex means the object is exhausted, and unknown keys
                // fall to skipValue in the next branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
