/*
 * Writes a SchemaInputAttribute as one JSON object, using the same keys and serial kinds as the
 * matching deserializer. fieldName and type are always written. groupName, matchKey, subType and
 * hashed are written only when they are non-null, so a missing value leaves its key out. Keys come
 * out in the order of the field calls below, not the order in which the descriptors were
 * registered.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.SchemaInputAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSchemaInputAttributeDocument(serializer: Serializer, input: SchemaInputAttribute) {
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val HASHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hashed"))
    val MATCHKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("matchKey"))
    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(HASHED_DESCRIPTOR)
        field(MATCHKEY_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FIELDNAME_DESCRIPTOR, input.fieldName)
        // The enum is written as its string value, which the deserializer turns back into the enum
        // with fromValue.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
        input.matchKey?.let { field(MATCHKEY_DESCRIPTOR, it) }
        input.subType?.let { field(SUBTYPE_DESCRIPTOR, it) }
        input.hashed?.let { field(HASHED_DESCRIPTOR, it) }
    }
}
