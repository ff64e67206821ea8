/*
 * Writes the TagResource request body as a JSON object whose only field is tags and returns the
 * encoded bytes.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // The descriptor is rebuilt on each call because it is a local value, not a shared constant.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When tags is null the field is omitted and the object stays empty, for example {}.
        // Otherwise each map pair is written as one entry, in the map's own iteration order.
        input.tags?.let {
                mapField(TAGS_DESCRIPTOR) {
                    for((mapKey, mapValue) in it) {
                        entry(mapKey, mapValue)
                    }
                }
            }
        endStruct()
    }
    return serializer.toByteArray()
}
