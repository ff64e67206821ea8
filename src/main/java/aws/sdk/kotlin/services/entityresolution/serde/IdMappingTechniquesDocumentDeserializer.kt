/*
 * Reads an IdMappingTechniques value from a JSON object: each member key is matched to a field
 * descriptor, its value is parsed into a builder property, and the builder is built once the
 * object ends. The nested provider and rule-based property objects are handed to their own
 * document deserializers, which read from the same deserializer.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingTechniques
import aws.sdk.kotlin.services.entityresolution.model.IdMappingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdMappingTechniquesDocument(deserializer: Deserializer): IdMappingTechniques {
    val builder = IdMappingTechniques.Builder()
    val IDMAPPINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("idMappingType"))
    val PROVIDERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("providerProperties"))
    val RULEBASEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleBasedProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDMAPPINGTYPE_DESCRIPTOR)
        field(PROVIDERPROPERTIES_DESCRIPTOR)
        field(RULEBASEDPROPERTIES_DESCRIPTOR)
    }
    // Keys not listed in OBJ_DESCRIPTOR fall through to skipValue, so unknown members are consumed
    // and dropped rather than failing the read. The loop ends when findNextFieldIndex returns
    // null, which marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDMAPPINGTYPE_DESCRIPTOR.index -> builder.idMappingType = IdMappingType.fromValue(deserializeString())
                // Passes the shared deserializer, so the nested reader consumes this member's
                // object at the current position.
                PROVIDERPROPERTIES_DESCRIPTOR.index -> builder.providerProperties = deserializeProviderPropertiesDocument(deserializer)
                RULEBASEDPROPERTIES_DESCRIPTOR.index -> builder.ruleBasedProperties = deserializeIdMappingRuleBasedPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
