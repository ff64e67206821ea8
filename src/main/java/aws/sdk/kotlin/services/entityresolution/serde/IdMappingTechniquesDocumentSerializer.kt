/*
 * Writes an IdMappingTechniques value as a JSON object, using the same member names that the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingTechniques
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeIdMappingTechniquesDocument(serializer: Serializer, input: IdMappingTechniques) {
    val IDMAPPINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("idMappingType"))
    val PROVIDERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("providerProperties"))
    val RULEBASEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleBasedProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDMAPPINGTYPE_DESCRIPTOR)
        field(PROVIDERPROPERTIES_DESCRIPTOR)
        field(RULEBASEDPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // idMappingType is written every time and is read through a non-null access. The two
        // property objects below are written only when they are set, so an unset one is left out
        // of the JSON rather than sent as null.
        field(IDMAPPINGTYPE_DESCRIPTOR, input.idMappingType.value)
        // Nested objects are delegated to their own document serializers, and rule-based
        // properties are written before provider properties.
        input.ruleBasedProperties?.let { field(RULEBASEDPROPERTIES_DESCRIPTOR, it, ::serializeIdMappingRuleBasedPropertiesDocument) }
        input.providerProperties?.let { field(PROVIDERPROPERTIES_DESCRIPTOR, it, ::serializeProviderPropertiesDocument) }
    }
}
