/*
 * Handles both outcomes of a BatchDeleteUniqueId response. For an error, it reads the restJson1
 * error code and message, picks a matching exception deserializer, attaches error metadata and
 * throws. For a success, it walks the JSON object field by field and fills a
 * BatchDeleteUniqueIdResponse.Builder. The operation deserializer calls the throwing function
 * first on non-success statuses, so the body reader only ever sees successful payloads.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.BatchDeleteUniqueIdResponse
import aws.sdk.kotlin.services.entityresolution.model.DeleteUniqueIdError
import aws.sdk.kotlin.services.entityresolution.model.DeleteUniqueIdStatus
import aws.sdk.kotlin.services.entityresolution.model.DeletedUniqueId
import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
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

/**
 * Never returns: every path ends in a throw.
 */
internal fun throwBatchDeleteUniqueIdError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The response is rebuilt around the already-read payload, and the call is copied with it, so
    // the exception deserializers and setAseErrorMetadata receive a response that carries the body
    // bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic EntityResolutionException is thrown
    // with the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    
    // Three known codes get their own exception types. For example, code "ValidationException" is
    // handled by ValidationExceptionDeserializer. Any other code falls to the generic exception
    // carrying the parsed message.
    when(errorDetails.code) {
        
        "InternalServerException" ->{
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        
        "ValidationException" ->{
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        
        "ResourceNotFoundException" ->{
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        
        else -> { // fallback to generic service exception
            val ex = EntityResolutionException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    
}


/**
 * Fields are read in whatever order the JSON gives them and are matched to descriptors by index.
 * Keys absent from the JSON leave the builder's properties untouched.
 */
internal fun deserializeBatchDeleteUniqueIdOperationBody(builder: BatchDeleteUniqueIdResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, 
        JsonSerialName("deleted")
    )

    val DISCONNECTEDUNIQUEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, 
        JsonSerialName("disconnectedUniqueIds")
    )

    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, 
        JsonSerialName("errors")
    )

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, 
        JsonSerialName("status")
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETED_DESCRIPTOR)
        field(DISCONNECTEDUNIQUEIDS_DESCRIPTOR)
        field(ERRORS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    
    // findNextFieldIndex returns null at the end of the object, which ends the loop. Unrecognised
    // keys are passed over with skipValue, so extra fields do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DELETED_DESCRIPTOR.index -> {
                // Each list is collected fresh and assigned whole, so a repeated key replaces the
                // earlier value instead of appending to it. An empty JSON array gives an empty
                // list, not null.
                val col0 = mutableListOf<DeletedUniqueId>()
                    deserializer.deserializeList(DELETED_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException rather than
                        // skipped, so a single null aborts parsing of the whole response.
                        if (nextHasValue()) {
                            // Each element object is read by its own document reader, which is
                            // handed the same deserializer so reading continues from the current
                            // position.
                            val el0 = deserializeDeletedUniqueIdDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'deleted'.")
                        }
                    }
                }
                builder.deleted = col0
            }
                DISCONNECTEDUNIQUEIDS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(DISCONNECTEDUNIQUEIDS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'disconnectedUniqueIds'.")
                        }
                    }
                }
                builder.disconnectedUniqueIds = col0
            }
                ERRORS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<DeleteUniqueIdError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeDeleteUniqueIdErrorDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'errors'.")
                        }
                    }
                }
                builder.errors = col0
            }
                // status arrives as a plain string and is converted through
                // DeleteUniqueIdStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DeleteUniqueIdStatus.fromValue(deserializeString())
                null  -> break@loop
                else -> skipValue()
            }
        }
    }
}
