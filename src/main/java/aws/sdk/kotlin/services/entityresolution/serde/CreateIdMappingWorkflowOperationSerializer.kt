/*
 * Builds the HTTP request that creates an ID mapping workflow. The class sets POST and the single
 * path segment "idmappingworkflows", then hands the body to the top-level function. That function
 * writes the request's properties as one JSON object, using the per-type document serializers it
 * references for nested structures and list elements. Nothing is shared between calls, and the
 * field descriptors are rebuilt on every body serialization.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CreateIdMappingWorkflowRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateIdMappingWorkflowOperationSerializer : HttpSerializer.NonStreaming<CreateIdMappingWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIdMappingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("idmappingworkflows"))
        }
        val payload = serializeCreateIdMappingWorkflowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // present on the header untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Each property is written only when it is non-null, so an absent property is left out of the
 * object rather than written as null; a request with only workflowName set produces an object
 * holding just that key.
 */
internal fun serializeCreateIdMappingWorkflowOperationBody(context: ExecutionContext, input: CreateIdMappingWorkflowRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IDMAPPINGTECHNIQUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idMappingTechniques"))
    val INCREMENTALRUNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalRunConfig"))
    val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val WORKFLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowName"))
    // Registering every field descriptor lets serializeStruct know the struct's members, and the
    // JSON keys come from JsonSerialName rather than the Kotlin property names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IDMAPPINGTECHNIQUES_DESCRIPTOR)
        field(INCREMENTALRUNCONFIG_DESCRIPTOR)
        field(INPUTSOURCECONFIG_DESCRIPTOR)
        field(OUTPUTSOURCECONFIG_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested structures go to their own document serializers, which write their members inside
        // this field's value.
        input.idMappingTechniques?.also { field(IDMAPPINGTECHNIQUES_DESCRIPTOR, it, ::serializeIdMappingTechniquesDocument) }
        input.incrementalRunConfig?.also { field(INCREMENTALRUNCONFIG_DESCRIPTOR, it, ::serializeIdMappingIncrementalRunConfigDocument) }
        // Only null skips the key: an empty but non-null list still writes the key with an empty
        // array.
        if (input.inputSourceConfig != null) {
            listField(INPUTSOURCECONFIG_DESCRIPTOR) {
                for (v in input.inputSourceConfig) {
                    // asSdkSerializable pairs each element with its document serializer so the
                    // list writer can emit it as a nested JSON object.
                    serializeSdkSerializable(v.asSdkSerializable(::serializeIdMappingWorkflowInputSourceDocument))
                }
            }
        }
        if (input.outputSourceConfig != null) {
            listField(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                for (v in input.outputSourceConfig) {
                    serializeSdkSerializable(v.asSdkSerializable(::serializeIdMappingWorkflowOutputSourceDocument))
                }
            }
        }
        input.roleArn?.also { field(ROLEARN_DESCRIPTOR, it) }
        // Entries follow the map's iteration order, and an empty non-null map still writes the key
        // with an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        input.workflowName?.also { field(WORKFLOWNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
