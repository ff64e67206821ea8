/*
 * Decodes the HTTP response from creating a matching workflow. An error response becomes a thrown,
 * typed service exception, and a success body fills a response builder. Error handling parses the
 * restJson1 error code, dispatches to one of six exception deserializers or a generic fallback,
 * records error metadata and throws. Body parsing walks the JSON object's keys and hands nested
 * structs and list elements to document readers that share the same deserializer.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CreateMatchingWorkflowResponse
import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.sdk.kotlin.services.entityresolution.model.OutputSource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns; each path throws either the mapped exception or a parse-failure exception.
 */
internal fun throwCreateMatchingWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read so each exception deserializer below
    // can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The raw headers and payload supply both the error code and the message used below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error cannot be parsed, the original exception is kept as the cause, and
        // metadata is attached without error details.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the modeled error code to its specific exception type
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ExceedsLimitException" -> ExceedsLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }

    // Runs for the fallback too, so every thrown exception carries the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Writes decoded fields straight into the caller's builder; keys absent from the body leave the
 * builder's values untouched.
 */
internal fun deserializeCreateMatchingWorkflowOperationBody(builder: CreateMatchingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INCREMENTALRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalRunConfig"))
    val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val RESOLUTIONTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resolutionTechniques"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val WORKFLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowArn"))
    val WORKFLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowName"))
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

    // findNextFieldIndex yields the descriptor index for a known key and null at the end of the
    // object; anything else goes to skipValue so parsing can continue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested reader consumes the entire incrementalRunConfig object from the
                // shared deserializer before the loop asks for the next key.
                INCREMENTALRUNCONFIG_DESCRIPTOR.index -> builder.incrementalRunConfig = deserializeIncrementalRunConfigDocument(deserializer)
                INPUTSOURCECONFIG_DESCRIPTOR.index -> builder.inputSourceConfig =
                    deserializer.deserializeList(INPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<InputSource>()
                        while (hasNextElement()) {
                            // A null element is consumed and dropped, so [a, null, b] yields a
                            // two-item list instead of failing.
                            val el0 = if (nextHasValue()) { deserializeInputSourceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // An empty JSON array gives an empty list, not null.
                        col0
                    }
                OUTPUTSOURCECONFIG_DESCRIPTOR.index -> builder.outputSourceConfig =
                    deserializer.deserializeList(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<OutputSource>()
                        while (hasNextElement()) {
                            // Nulls are handled the same way as in inputSourceConfig: they are
                            // read past and left out of the list.
                            val el0 = if (nextHasValue()) { deserializeOutputSourceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                RESOLUTIONTECHNIQUES_DESCRIPTOR.index -> builder.resolutionTechniques = deserializeResolutionTechniquesDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                WORKFLOWARN_DESCRIPTOR.index -> builder.workflowArn = deserializeString()
                WORKFLOWNAME_DESCRIPTOR.index -> builder.workflowName = deserializeString()
                // Reached only after every key has been handled, so the builder is complete when
                // deserializeStruct returns.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
