/*
 * Encodes a GetMatchIdRequest as a JSON object whose only possible member is the record map,
 * written as one entry per key and value. When record is null, the object is written with no
 * members.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.GetMatchIdRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetMatchIdOperationBody(context: ExecutionContext, input: GetMatchIdRequest): ByteArray {
        val serializer = JsonSerializer()

        val RECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("record"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RECORD_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.record?.let { it ->
                mapField(RECORD_DESCRIPTOR) {
                    // The map's iteration order sets the order of the entries in the output JSON.
                    it.forEach { (key,value) ->
                        entry(key, value)
                    }
                }
            }
        }
        return serializer.toByteArray()
    }
