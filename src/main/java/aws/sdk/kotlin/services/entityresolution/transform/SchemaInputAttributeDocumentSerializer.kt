/*
 * Writes a SchemaInputAttribute as one JSON object through the given Serializer. Each call builds
 * fresh descriptors for the four JSON keys and registers them in one object descriptor. Only the
 * attributes that are non-null are written, each with its matching descriptor.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.SchemaInputAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSchemaInputAttributeDocument(serializer: Serializer, input: SchemaInputAttribute) {
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val MATCHKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("matchKey"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The object descriptor must list every field descriptor used below, since beginStruct is
    // given only this descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(MATCHKEY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Fields are written in the order fieldName, type, groupName, matchKey, which differs
            // from the registration order above. A null property writes no key at all, so an
            // all-null input yields an empty object.
            input.fieldName?.let { field(FIELDNAME_DESCRIPTOR, it) }
            // The enum is written as its wire string from value, matching the Enum kind of
            // TYPE_DESCRIPTOR.
            input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
            input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
            input.matchKey?.let { field(MATCHKEY_DESCRIPTOR, it) }
        }
        .endStruct()
}
