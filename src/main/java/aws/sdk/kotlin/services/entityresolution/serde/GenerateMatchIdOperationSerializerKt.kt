/*
 * Writes a GenerateMatchId request's processingType and records into one JSON object, leaving out
 * any field whose value is null.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.GenerateMatchIdRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGenerateMatchIdOperationBody(context: ExecutionContext, input: GenerateMatchIdRequest): ByteArray {
    val serializer = JsonSerializer()
    val PROCESSINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("processingType"))
    val RECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("records"))
    // Registration order fixes the descriptor indices used by serializeStruct; this builder is
    // rebuilt on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROCESSINGTYPE_DESCRIPTOR)
        field(RECORDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, not its Kotlin name.
        input.processingType?.let { field(PROCESSINGTYPE_DESCRIPTOR, it.value) }
        if (input.records != null) {
            listField(RECORDS_DESCRIPTOR) {
                // Each record is delegated to serializeRecordDocument, so the element layout lives
                // there; an empty list still emits the "records" key.
                for (el0 in input.records) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRecordDocument))
                }
            }
        }
    }
    // When both fields are null, the result is an empty JSON object rather than an empty byte
    // array.
    return serializer.toByteArray()
}
