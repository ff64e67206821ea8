/*
 * Turns the HTTP response of an update-matching-workflow call into either a thrown, typed
 * exception or filled-in fields on a response builder. The error path reads the body once, wraps
 * those bytes back into the response, parses the restJson1 error code, picks an exception
 * deserializer by that code, attaches error metadata and throws. The success path walks the
 * top-level JSON object key by key, maps each key to a field descriptor, and writes the decoded
 * value into the builder. Keys it does not know are skipped, so extra fields in the payload do not
 * stop parsing.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.sdk.kotlin.services.entityresolution.model.OutputSource
import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing, so every path ends in a throw: a parse failure, a known modeled error or a
 * generic service exception.
 */
private suspend fun throwUpdateMatchingWorkflowError(context: ExecutionContext, response: HttpResponse): Nothing  {
    // The whole body is read into memory here, and every later step reads from wrappedResponse,
    // which is built over these same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic service exception is thrown with the
        // parse failure as its cause. Its metadata comes from the wrapped response, and no error
        // details are passed because none were parsed.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    
    // The parsed code picks the exception type. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer. A code not listed here, such as "ConflictException", falls
    // to a plain EntityResolutionException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EntityResolutionException(errorDetails.message)
    }
    
    // Metadata is attached on both the modeled and the fallback branches before the exception is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder in place. Fields that do not appear in the JSON keep whatever value the
 * builder already had.
 */
private fun deserializeUpdateMatchingWorkflowOperationBody(builder: UpdateMatchingWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex reports a descriptor's index when it meets that descriptor's JSON key.
    // The object descriptor below registers all seven, so only these keys are decoded.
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
        // Reads keys until findNextFieldIndex returns null, which ends the object. Unregistered
        // keys fall to skipValue, so their values are consumed and ignored.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INCREMENTALRUNCONFIG_DESCRIPTOR.index -> builder.incrementalRunConfig = deserializeIncrementalRunConfigDocument(deserializer)
                INPUTSOURCECONFIG_DESCRIPTOR.index -> builder.inputSourceConfig =
                    deserializer.deserializeList(INPUTSOURCECONFIG_DESCRIPTOR) {
                        // JSON null elements are consumed by deserializeNull and dropped, so an
                        // input source list of [a, null, b] yields two entries.
                        val col0 = ArrayList<InputSource>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeInputSourceDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                OUTPUTSOURCECONFIG_DESCRIPTOR.index -> builder.outputSourceConfig =
                    deserializer.deserializeList(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                        // Output sources follow the same rule: nulls are skipped, and the list
                        // keeps the order of the non-null elements.
                        val col0 = ArrayList<OutputSource>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeOutputSourceDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                RESOLUTIONTECHNIQUES_DESCRIPTOR.index -> builder.resolutionTechniques = deserializeResolutionTechniquesDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                WORKFLOWNAME_DESCRIPTOR.index -> builder.workflowName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
