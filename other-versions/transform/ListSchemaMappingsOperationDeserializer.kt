/*
 * Turns a ListSchemaMappings HTTP response into either a thrown exception or the fields of a
 * response builder. On the error path, the whole body is read once and a copy of the call is built
 * around those bytes, so each error-specific deserializer can read the payload again. The
 * restJson1 error code then picks which exception to throw. On the success path, the JSON object
 * is walked field by field to fill nextToken and schemaList, and any other field is skipped.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.ListSchemaMappingsResponse
import aws.sdk.kotlin.services.entityresolution.model.SchemaMappingSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal suspend fun throwListSchemaMappingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is drained here, so wrappedCall below carries these same bytes for the per-error
    // deserializers to read.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the body cannot be parsed as a restJson1 error, a generic exception wrapping the cause is
    // thrown, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, response, null)
        throw ex
    }

    // Four codes map to specific deserializers, and any other code falls back to the base
    // exception with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Metadata is attached on both branches before the throw, so even the fallback exception
    // carries response details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeListSchemaMappingsOperationBody(
    builder: ListSchemaMappingsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // The indexes these descriptors get when registered in OBJ_DESCRIPTOR are what the when below
    // compares against.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("nextToken")
    )
    val SCHEMALIST_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("schemaList")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEMALIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. If a key
        // repeats, the later value overwrites the builder field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEMALIST_DESCRIPTOR.index -> builder.schemaList =
                    deserializer.deserializeList(SCHEMALIST_DESCRIPTOR) {
                        // Null entries are dropped, so a schemaList of [a, null, b] yields a
                        // two-element list.
                        val col0 = mutableListOf<SchemaMappingSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val el0 = deserializeSchemaMappingSummaryDocument(deserializer)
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
