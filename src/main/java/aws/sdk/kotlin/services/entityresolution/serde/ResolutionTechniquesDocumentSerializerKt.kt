/*
 * Writes a ResolutionTechniques value as a JSON object, using the same five key names its reader
 * matches. resolutionType is always written. The other four keys appear only when their property
 * is non-null, so an absent value produces no key rather than a null entry. Nested properties are
 * written by passing their own document serializers as the field callback.
 */
@file:JvmName("ResolutionTechniquesDocumentSerializerKt")

package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ResolutionTechniques
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResolutionTechniquesDocument(serializer: Serializer, input: ResolutionTechniques) {
    val ENABLEREALTIMEMATCHING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableRealTimeMatching"))
    val PROVIDERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("providerProperties"))
    val RESOLUTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolutionType"))
    val RULEBASEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleBasedProperties"))
    val RULECONDITIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleConditionProperties"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEREALTIMEMATCHING_DESCRIPTOR)
        field(PROVIDERPROPERTIES_DESCRIPTOR)
        field(RESOLUTIONTYPE_DESCRIPTOR)
        field(RULEBASEDPROPERTIES_DESCRIPTOR)
        field(RULECONDITIONPROPERTIES_DESCRIPTOR)
    }

    // Keys are written in a different order from the descriptor list. The reader matches by key
    // name, so this order does not change what is read back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, which the reader turns back into a
        // ResolutionType with fromValue.
        field(RESOLUTIONTYPE_DESCRIPTOR, input.resolutionType.value)
        input.ruleBasedProperties?.let { field(RULEBASEDPROPERTIES_DESCRIPTOR, it, ::serializeRuleBasedPropertiesDocument) }
        input.ruleConditionProperties?.let { field(RULECONDITIONPROPERTIES_DESCRIPTOR, it, ::serializeRuleConditionPropertiesDocument) }
        input.enableRealTimeMatching?.let { field(ENABLEREALTIMEMATCHING_DESCRIPTOR, it) }
        input.providerProperties?.let { field(PROVIDERPROPERTIES_DESCRIPTOR, it, ::serializeProviderPropertiesDocument) }
    }
}
