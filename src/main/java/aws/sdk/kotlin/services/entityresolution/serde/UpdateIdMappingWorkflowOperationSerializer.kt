/*
 * Builds the HTTP PUT request that updates an ID mapping workflow: the workflow name becomes the
 * second URL path segment, after the literal "idmappingworkflows", and the remaining request
 * fields become a JSON object body. The serializer class sets the method and path, then hands the
 * request to the body function. The body function declares one field descriptor per JSON key and
 * writes only the fields that are set. Nested structures and list elements are passed to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.UpdateIdMappingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateIdMappingWorkflowOperationSerializer : HttpSerializer.NonStreaming<UpdateIdMappingWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateIdMappingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // workflowName is a URI label, so a null value is rejected before any request is sent.
        require(input.workflowName != null) { "workflowName is bound to the URI and must not be null" }
        // The literal segment and the workflow name are encoded separately, so the name is escaped
        // with label rules as a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("idmappingworkflows"))
            add(PercentEncoding.SmithyLabel.encode(input.workflowName))
        }
        val payload = serializeUpdateIdMappingWorkflowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateIdMappingWorkflowOperationBody(context: ExecutionContext, input: UpdateIdMappingWorkflowRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call; each JsonSerialName is the exact key written
    // into the JSON object.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IDMAPPINGTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idMappingTechniques"))
    val INCREMENTALRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalRunConfig"))
    val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    // The object descriptor registers all six fields that the calls below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IDMAPPINGTECHNIQUES_DESCRIPTOR)
        field(INCREMENTALRUNCONFIG_DESCRIPTOR)
        field(INPUTSOURCECONFIG_DESCRIPTOR)
        field(OUTPUTSOURCECONFIG_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is skipped entirely rather than written as JSON null, so the object holds
    // only the fields the caller set.
    input.description?.let {
        structSerializer.field(DESCRIPTION_DESCRIPTOR, it)
    }
    input.idMappingTechniques?.let {
        structSerializer.field(IDMAPPINGTECHNIQUES_DESCRIPTOR, it, ::serializeIdMappingTechniquesDocument)
    }
    input.incrementalRunConfig?.let {
        structSerializer.field(INCREMENTALRUNCONFIG_DESCRIPTOR, it, ::serializeIdMappingIncrementalRunConfigDocument)
    }
    // Only null skips the key. An empty list still opens listField, runs the loop zero times and
    // produces "inputSourceConfig": [].
    input.inputSourceConfig?.let { collection ->
        structSerializer.listField(INPUTSOURCECONFIG_DESCRIPTOR) {
            for (el0 in collection) {
                // Each element is wrapped so its own document serializer writes it as one nested
                // object inside the list.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeIdMappingWorkflowInputSourceDocument))
            }
        }
    }
    input.outputSourceConfig?.let { collection ->
        structSerializer.listField(OUTPUTSOURCECONFIG_DESCRIPTOR) {
            for (el0 in collection) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeIdMappingWorkflowOutputSourceDocument))
            }
        }
    }
    input.roleArn?.let {
        structSerializer.field(ROLEARN_DESCRIPTOR, it)
    }
    // endStruct closes the JSON object and must run before toByteArray reads the finished bytes.
    structSerializer.endStruct()
    return serializer.toByteArray()
}
