/*
 * Builds the HTTP PUT request for UpdateMatchingWorkflow. The workflow name goes into the URI path
 * after a constant "matchingworkflows" segment, and the other fields go into a JSON body.
 * serialize builds the URL first and then calls serializeUpdateMatchingWorkflowOperationBody.
 * Content-Type is set only for a non-empty body and only when no value is already present.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateMatchingWorkflowOperationSerializer : HttpSerializer.NonStreaming<UpdateMatchingWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMatchingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // A null workflowName throws IllegalArgumentException before any path segment is
            // added.
            require(input.workflowName != null) { "workflowName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("matchingworkflows"))
                // The name is encoded with the label rules, not the path rules used for the
                // constant segment before it.
                add(PercentEncoding.SmithyLabel.encode(input.workflowName))
            }
        }

        val payload = serializeUpdateMatchingWorkflowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type value that is already on the request untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * workflowName has no descriptor because it travels in the URI. Null fields are left out entirely,
 * so a request with only description = "d" serializes to {"description":"d"}.
 */
internal fun serializeUpdateMatchingWorkflowOperationBody(context: ExecutionContext, input: UpdateMatchingWorkflowRequest): ByteArray {
        val serializer = JsonSerializer()
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val INCREMENTALRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalRunConfig"))
        val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
        val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
        val RESOLUTIONTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resolutionTechniques"))
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)
            field(INCREMENTALRUNCONFIG_DESCRIPTOR)
            field(INPUTSOURCECONFIG_DESCRIPTOR)
            field(OUTPUTSOURCECONFIG_DESCRIPTOR)
            field(RESOLUTIONTECHNIQUES_DESCRIPTOR)
            field(ROLEARN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.incrementalRunConfig?.let { field(INCREMENTALRUNCONFIG_DESCRIPTOR, it, ::serializeIncrementalRunConfigDocument) }
            // A non-null empty list is still written, as an empty array. A null list is omitted.
            if (input.inputSourceConfig != null) {
                listField(INPUTSOURCECONFIG_DESCRIPTOR) {
                    for (el0 in input.inputSourceConfig) {
                        // Each element is wrapped as an SdkSerializable backed by its per-type
                        // serializer function, so it is written as a nested JSON object.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeInputSourceDocument))
                    }
                }
            }
            if (input.outputSourceConfig != null) {
                listField(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                    for (el0 in input.outputSourceConfig) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeOutputSourceDocument))
                    }
                }
            }
            input.resolutionTechniques?.let { field(RESOLUTIONTECHNIQUES_DESCRIPTOR, it, ::serializeResolutionTechniquesDocument) }
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
    }
