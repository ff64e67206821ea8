/*
 * Turns get-matching-workflow responses into Kotlin values: one function converts an error
 * response into a typed exception and throws it, and the other reads a successful JSON body into a
 * response builder. Error handling first parses the code and message with
 * RestJsonErrorDeserializer. It then picks an exception deserializer by that code, or falls back
 * to a generic EntityResolutionException, and attaches error metadata before throwing. Body
 * reading declares a descriptor for each known JSON key and loops over the object, passing nested
 * structures and list elements to separate document deserializers.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.GetMatchingWorkflowResponse
import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.sdk.kotlin.services.entityresolution.model.OutputSource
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
 * The return type is Nothing because every path ends in a throw, so a caller's error branch ends
 * at this call.
 */
internal fun throwGetMatchingWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the buffered payload, so every exception deserializer and the
    // metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the response headers and the buffered payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape cannot be parsed, a generic exception that wraps the cause is thrown
        // instead. Its metadata comes from the wrapped response, with null in place of error
        // details.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched exactly, so an unknown or null code falls to else, which keeps only the
    // message. For example, the code "ValidationException" is handled by
    // ValidationExceptionDeserializer, reading wrappedCall and payload.
    val ex: EntityResolutionException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Both typed and fallback exceptions get metadata from the wrapped response and the parsed
    // details before they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder from a JSON object payload; a key missing from the payload leaves its builder
 * property unchanged.
 */
internal fun deserializeGetMatchingWorkflowOperationBody(builder: GetMatchingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INCREMENTALRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalRunConfig"))
    val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val RESOLUTIONTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resolutionTechniques"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val WORKFLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowArn"))
    val WORKFLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowName"))
    // Registering each field lets findNextFieldIndex map a JSON key to that field's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INCREMENTALRUNCONFIG_DESCRIPTOR)
        field(INPUTSOURCECONFIG_DESCRIPTOR)
        field(OUTPUTSOURCECONFIG_DESCRIPTOR)
        field(RESOLUTIONTECHNIQUES_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(WORKFLOWARN_DESCRIPTOR)
        field(WORKFLOWNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Gives the index of the next key's field, or null at the end of the object; the value
            // of any unmatched key is skipped rather than failing the parse.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Nested structures are read by their own document functions on the same
                // deserializer, continuing from its current position.
                INCREMENTALRUNCONFIG_DESCRIPTOR.index -> builder.incrementalRunConfig = deserializeIncrementalRunConfigDocument(deserializer)
                INPUTSOURCECONFIG_DESCRIPTOR.index -> builder.inputSourceConfig =
                    deserializer.deserializeList(INPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<InputSource>()
                        // Elements are added in JSON order, and an empty array gives an empty
                        // list. A null element fails the whole response with
                        // DeserializationException rather than being dropped, so the list holds no
                        // nulls.
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeInputSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'inputSourceConfig'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                OUTPUTSOURCECONFIG_DESCRIPTOR.index -> builder.outputSourceConfig =
                    deserializer.deserializeList(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<OutputSource>()
                        while (hasNextElement()) {
                            // Same rule as inputSourceConfig: a null entry fails the response
                            // rather than being skipped.
                            val el0 = if (nextHasValue()) { deserializeOutputSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'outputSourceConfig'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                RESOLUTIONTECHNIQUES_DESCRIPTOR.index -> builder.resolutionTechniques = deserializeResolutionTechniquesDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                WORKFLOWARN_DESCRIPTOR.index -> builder.workflowArn = deserializeString()
                WORKFLOWNAME_DESCRIPTOR.index -> builder.workflowName = deserializeString()
                // Reaching the end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
