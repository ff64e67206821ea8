/*
 * Writes a Record as a JSON object with inputSourceArn, recordAttributeMap and uniqueId. The
 * attribute map becomes a nested JSON object with one entry per map pair. The two string keys are
 * written with no null check.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.Record
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecordDocument(serializer: Serializer, input: Record) {
    val INPUTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputSourceArn"))
    val RECORDATTRIBUTEMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("recordAttributeMap"))
    val UNIQUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uniqueId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSOURCEARN_DESCRIPTOR)
        field(RECORDATTRIBUTEMAP_DESCRIPTOR)
        field(UNIQUEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(INPUTSOURCEARN_DESCRIPTOR, input.inputSourceArn)
        mapField(RECORDATTRIBUTEMAP_DESCRIPTOR) {
            // Entries follow the map's iteration order. An empty map is still written, as {}.
            for ((key, value) in input.recordAttributeMap) entry(key, value)
        }
        field(UNIQUEID_DESCRIPTOR, input.uniqueId)
    }
}
