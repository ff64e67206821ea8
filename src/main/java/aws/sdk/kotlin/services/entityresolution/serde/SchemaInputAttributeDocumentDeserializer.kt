/*
 * Reads one JSON object into a SchemaInputAttribute. Each descriptor pairs a JSON key with its
 * serial kind, and all of them are registered in one object descriptor. The struct reader then
 * reports field indexes one at a time, and the matching branch reads that value into the builder.
 * Keys that are not registered are skipped, and correctErrors runs on the builder before build
 * returns the result.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.SchemaAttributeType
import aws.sdk.kotlin.services.entityresolution.model.SchemaInputAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaInputAttributeDocument(deserializer: Deserializer): SchemaInputAttribute {
    val builder = SchemaInputAttribute.Builder()
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val HASHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hashed"))
    val MATCHKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("matchKey"))
    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subType"))
    // The type field is declared as Enum, but its value is read below as a plain string and turned
    // into a SchemaAttributeType by fromValue.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(HASHED_DESCRIPTOR)
        field(MATCHKEY_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                FIELDNAME_DESCRIPTOR.index -> builder.fieldName = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                HASHED_DESCRIPTOR.index -> builder.hashed = deserializeBoolean()
                MATCHKEY_DESCRIPTOR.index -> builder.matchKey = deserializeString()
                SUBTYPE_DESCRIPTOR.index -> builder.subType = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = SchemaAttributeType.fromValue(deserializeString())
                // A null index means the object has no more fields, so the loop ends. Any other
                // unmatched index goes to skipValue, so unknown keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
     }

    builder.correctErrors()
    return builder.build()
}
