/*
 * Turns the HTTP response of the UpdateMatchingWorkflow call into either an
 * UpdateMatchingWorkflowResponse or a thrown exception. deserialize checks the status first. A
 * failed status goes to throwUpdateMatchingWorkflowError, which never returns. Otherwise the JSON
 * body, if there is one, is read field by field into a builder by
 * deserializeUpdateMatchingWorkflowOperationBody. The error path reads the restJson1 error code
 * and uses it to choose an exception deserializer. Nested structures and list elements are handed
 * to the per-type Document deserializers.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.sdk.kotlin.services.entityresolution.model.OutputSource
import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateMatchingWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMatchingWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMatchingWorkflowResponse {
        // The error function returns Nothing, so a failed response never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateMatchingWorkflowError(context, call, payload)
        val builder = UpdateMatchingWorkflowResponse.Builder()
        // A null payload leaves every field unset; correctErrors still runs before build on both
        // paths.
        if (payload != null) deserializeUpdateMatchingWorkflowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal fun throwUpdateMatchingWorkflowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, so the exception deserializers and
    // the metadata step get a call that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic service exception wraps the parse
        // failure, with null error details because none were read.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Metadata is attached to every mapped exception, the generic fallback included. For example,
    // code "ValidationException" goes through ValidationExceptionDeserializer, while any code not
    // listed becomes an EntityResolutionException carrying the parsed message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call, and the when below matches on the index each one gets
 * when it is added to OBJ_DESCRIPTOR. Unlike the request body, workflowName is read here as a body
 * field.
 */
internal fun deserializeUpdateMatchingWorkflowOperationBody(builder: UpdateMatchingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INCREMENTALRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalRunConfig"))
    val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val RESOLUTIONTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resolutionTechniques"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val WORKFLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INCREMENTALRUNCONFIG_DESCRIPTOR)
        field(INPUTSOURCECONFIG_DESCRIPTOR)
        field(OUTPUTSOURCECONFIG_DESCRIPTOR)
        field(RESOLUTIONTECHNIQUES_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(WORKFLOWNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex gives null at the end of the object, which ends the loop. Unknown
            // keys fall to skipValue, so {"workflowName":"w","extra":1} sets workflowName and
            // ignores extra.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INCREMENTALRUNCONFIG_DESCRIPTOR.index -> builder.incrementalRunConfig = deserializeIncrementalRunConfigDocument(deserializer)
                // A JSON null element aborts the whole response with a DeserializationException.
                // An empty array gives an empty list, and an absent key leaves the property unset.
                INPUTSOURCECONFIG_DESCRIPTOR.index -> builder.inputSourceConfig = deserializer.deserializeList(INPUTSOURCECONFIG_DESCRIPTOR) {
                    val col0 = mutableListOf<InputSource>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'inputSourceConfig'.")
                        }
                        val el0 = deserializeInputSourceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The same element rules apply as for inputSourceConfig: a null element throws and
                // an empty array gives an empty list.
                OUTPUTSOURCECONFIG_DESCRIPTOR.index -> builder.outputSourceConfig = deserializer.deserializeList(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                    val col0 = mutableListOf<OutputSource>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'outputSourceConfig'.")
                        }
                        val el0 = deserializeOutputSourceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                RESOLUTIONTECHNIQUES_DESCRIPTOR.index -> builder.resolutionTechniques = deserializeResolutionTechniquesDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                WORKFLOWNAME_DESCRIPTOR.index -> builder.workflowName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
