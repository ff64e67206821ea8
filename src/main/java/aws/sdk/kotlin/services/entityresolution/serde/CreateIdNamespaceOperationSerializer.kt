/*
 * Turns a CreateIdNamespaceRequest into an HTTP POST to the idnamespaces path, with a JSON object
 * as the body. The serializer class sets the method, the path and the headers. It gets the body
 * bytes from serializeCreateIdNamespaceOperationBody, which writes each non-null request property
 * using the private field descriptors at the end of the file. OBJ_DESCRIPTOR groups those field
 * descriptors into the object being written.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CreateIdNamespaceRequest
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceType
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateIdNamespaceOperationSerializer : HttpSerializer.NonStreaming<CreateIdNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIdNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The fixed segment is percent-encoded before it is added, because encodedSegments takes
        // text that is already encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("idnamespaces"))
        }
        val payload = serializeCreateIdNamespaceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any Content-Type
        // value already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * A null property is left out of the JSON entirely rather than written as null, and the present
 * properties are written in the order of the calls below.
 */
internal fun serializeCreateIdNamespaceOperationBody(context: ExecutionContext, input: CreateIdNamespaceRequest) : ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Each list element goes through its own document serializer, so every workflow-properties
        // entry becomes a nested JSON value inside the array.
        input.idMappingWorkflowProperties?.let { listField(IDMAPPINGWORKFLOWPROPERTIES_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeIdNamespaceIdMappingWorkflowPropertiesDocument))
            }
        } }
        input.idNamespaceName?.let { field(IDNAMESPACENAME_DESCRIPTOR, it) }
        input.inputSourceConfig?.let { listField(INPUTSOURCECONFIG_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeIdNamespaceInputSourceDocument))
            }
        } }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Each tag becomes one key/value entry of a JSON object; an empty map still yields an
        // empty object, because only null skips the field.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) {
            for ((k, map0) in it) {
                entry(k, map0)
            }
        } }
        // The enum's value string is written, not its Kotlin constant name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }

    }
    return serializer.toByteArray()
}

    /**
     * Each descriptor pairs a serial kind with the JSON key string that appears in the output.
     */
    private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    private val IDMAPPINGWORKFLOWPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idMappingWorkflowProperties"))

    private val IDNAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("idNamespaceName"))

    private val INPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputSourceConfig"))

    private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

    private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    /**
     * The struct written by serializeStruct is described by this object; every field descriptor
     * used in the body function is registered here.
     */
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IDMAPPINGWORKFLOWPROPERTIES_DESCRIPTOR)
        field(IDNAMESPACENAME_DESCRIPTOR)
        field(INPUTSOURCECONFIG_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
