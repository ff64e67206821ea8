/*
 * Reads one JSON object into a ProviderSchemaAttribute. Descriptors map the keys fieldName,
 * hashing, subType and type to field indices. A loop fills a builder field by field, and the
 * builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ProviderSchemaAttribute
import aws.sdk.kotlin.services.entityresolution.model.SchemaAttributeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProviderSchemaAttributeDocument(deserializer: Deserializer): ProviderSchemaAttribute {
    val builder = ProviderSchemaAttribute.Builder()
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val HASHING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hashing"))
    val SUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
        field(HASHING_DESCRIPTOR)
        field(SUBTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. Each pass asks for the next known field's index and reads
        // that value into the builder, so a repeated key keeps the last value read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                FIELDNAME_DESCRIPTOR.index -> builder.fieldName = deserializeString()
                HASHING_DESCRIPTOR.index -> builder.hashing = deserializeBoolean()
                SUBTYPE_DESCRIPTOR.index -> builder.subType = deserializeString()
                // The enum arrives as a plain string and is turned into a SchemaAttributeType by
                // fromValue before it is stored.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { SchemaAttributeType.fromValue(it) }
                // A null index means the object has no more fields, which ends the loop. An
                // unknown key falls to else and its value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
