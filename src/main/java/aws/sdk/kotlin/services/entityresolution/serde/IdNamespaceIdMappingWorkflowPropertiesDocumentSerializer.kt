/*
 * Writes an IdNamespaceIdMappingWorkflowProperties value as a JSON object through the smithy
 * Serializer. Each field descriptor pairs a property with its JSON key and serial kind, and the
 * object descriptor groups them. serializeStruct then emits the members in order. Nested
 * structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceIdMappingWorkflowProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
fun serializeIdNamespaceIdMappingWorkflowPropertiesDocument(serializer: Serializer, input: IdNamespaceIdMappingWorkflowProperties) {
    val IDMAPPINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("idMappingType"))
    val PROVIDERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("providerProperties"))
    val RULEBASEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleBasedProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDMAPPINGTYPE_DESCRIPTOR)
        field(PROVIDERPROPERTIES_DESCRIPTOR)
        field(RULEBASEDPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // idMappingType is written every time, as the string value of its enum. The rule-based and
        // provider property structs that follow are written only when they are non-null, so a null
        // one leaves its key out of the object.
        field(IDMAPPINGTYPE_DESCRIPTOR, input.idMappingType.value)
        input.ruleBasedProperties?.let { field(RULEBASEDPROPERTIES_DESCRIPTOR, it, ::serializeNamespaceRuleBasedPropertiesDocument) }
        input.providerProperties?.let { field(PROVIDERPROPERTIES_DESCRIPTOR, it, ::serializeNamespaceProviderPropertiesDocument) }
    }
}
