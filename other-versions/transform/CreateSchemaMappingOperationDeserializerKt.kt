/*
 * Handles both outcomes of a create-schema-mapping call's response body. On failure, the raw
 * response is parsed as a restJson1 error, and its code selects the exception to throw. On
 * success, the JSON object is walked field by field into a response builder. The error path reads
 * the body stream once and wraps those bytes back into a copied response and call, so the
 * code-specific deserializers receive the same payload.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.CreateSchemaMappingResponse
import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.SchemaInputAttribute
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The Nothing return type means every path through this function ends by throwing.
 */
internal suspend fun throwCreateSchemaMappingError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is consumed once by readAll, so the bytes are re-attached here so that both the
    // error-code parse and the chosen deserializer can use them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body can't be parsed as a restJson1 error, a generic exception carrying
    // the parse failure is thrown, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Each known error code has its own deserializer. A null or unrecognised code falls through to
    // a generic exception built from the parsed message.
    val err = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ExceedsLimitException" -> ExceedsLimitExceptionDeserializer().deserialize(context, wrappedCall)
        else -> EntityResolutionException(errorDetails.message)
    }

    // Metadata is attached whichever branch produced the exception, using the wrapped response.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)

    throw err
}

internal fun deserializeCreateSchemaMappingOperationBody(builder: CreateSchemaMappingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val MAPPEDINPUTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mappedInputFields"))

    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaArn"))

    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(MAPPEDINPUTFIELDS_DESCRIPTOR)
        field(SCHEMAARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }

    // Fields are read in whatever order the JSON gives them, each matched by descriptor index.
    // Unknown keys are skipped, and this keeps the decoder in step.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MAPPEDINPUTFIELDS_DESCRIPTOR.index -> builder.mappedInputFields =
                    deserializer.deserializeList(MAPPEDINPUTFIELDS_DESCRIPTOR) {
                        val col0 = mutableListOf<SchemaInputAttribute>()
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so a list like [a, null,
                            // b] becomes a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeSchemaInputAttributeDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                SCHEMAARN_DESCRIPTOR.index -> builder.schemaArn = deserializeString()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                // A null index means the object has no more fields, ending the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
