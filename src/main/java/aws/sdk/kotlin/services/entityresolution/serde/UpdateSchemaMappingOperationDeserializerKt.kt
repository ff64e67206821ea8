/*
 * Turns an UpdateSchemaMapping HTTP response into either a thrown service exception or filled
 * response fields. On failure, throwUpdateSchemaMappingError parses restJson1 error details from
 * the headers and payload, picks a typed exception deserializer by error code, then attaches error
 * metadata and throws. On success, deserializeUpdateSchemaMappingOperationBody walks the JSON
 * object key by key into the builder. The two functions share no state; each builds its own
 * JsonDeserializer over the payload bytes.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.SchemaInputAttribute
import aws.sdk.kotlin.services.entityresolution.model.UpdateSchemaMappingResponse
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
 * Declared to return Nothing: both the parse-failure branch and the normal branch end in throw, so
 * a caller never continues past this call.
 */
internal fun throwUpdateSchemaMappingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the buffered payload, so every exception deserializer and the
    // metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers and body are both passed so the error code can be found in either place.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure is wrapped with the original exception kept as its cause; the metadata
        // step gets null error details, so no error code is attached to this exception.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string; a null code or any name not listed, such as
    // "SomethingNew", falls to the base EntityResolutionException carrying the server's message.
    val ex: EntityResolutionException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Runs after construction, so typed and base exceptions alike carry the parsed error details,
    // not only those built by a typed deserializer.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only the keys present in payload; an absent key leaves its builder property as it was, and
 * an unknown key is skipped.
 */
internal fun deserializeUpdateSchemaMappingOperationBody(builder: UpdateSchemaMappingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MAPPEDINPUTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mappedInputFields"))
    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaArn"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    // findNextFieldIndex can return a descriptor's index only for fields registered in this block;
    // a key with no registered descriptor reaches the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(MAPPEDINPUTFIELDS_DESCRIPTOR)
        field(SCHEMAARN_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends only when findNextFieldIndex returns null at the close of the object; each branch
        // must consume exactly one value so the next key lines up.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MAPPEDINPUTFIELDS_DESCRIPTOR.index -> builder.mappedInputFields =
                    deserializer.deserializeList(MAPPEDINPUTFIELDS_DESCRIPTOR) {
                        // A fresh list is made for each occurrence, so if mappedInputFields
                        // appeared twice, the second list would replace the first rather than add
                        // to it.
                        val col0 = mutableListOf<SchemaInputAttribute>()
                        while (hasNextElement()) {
                            // A JSON null element throws instead of being skipped, so [null] fails
                            // the whole response; each non-null element is parsed by
                            // deserializeSchemaInputAttributeDocument on the same reader, which
                            // consumes exactly that object.
                            val el0 = if (nextHasValue()) { deserializeSchemaInputAttributeDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'mappedInputFields'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SCHEMAARN_DESCRIPTOR.index -> builder.schemaArn = deserializeString()
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
