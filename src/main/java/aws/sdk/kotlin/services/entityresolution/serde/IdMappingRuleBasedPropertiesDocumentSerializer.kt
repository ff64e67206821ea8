/*
 * Writes an IdMappingRuleBasedProperties struct. The record-matching model goes out as its enum
 * string, then the rules go out as a list whose elements are each written by serializeRuleDocument
 * through asSdkSerializable.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdMappingRuleBasedProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out; a non-null empty list is still written as [].
internal fun serializeIdMappingRuleBasedPropertiesDocument(serializer: Serializer, input: IdMappingRuleBasedProperties) {
    val RECORDMATCHINGMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordMatchingModel"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDMATCHINGMODEL_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // recordMatchingModel is written with no null check, unlike rules, so the key is present
        // in every output.
        field(RECORDMATCHINGMODEL_DESCRIPTOR, input.recordMatchingModel.value)
        input.rules?.let { rules ->
            listField(RULES_DESCRIPTOR) {
                // Each Rule is wrapped so the list writer can call back into serializeRuleDocument
                // for its nested object, and elements keep the order of the source list.
                for (el in rules) serializeSdkSerializable(asSdkSerializable(el, ::serializeRuleDocument))
            }
        }
    }
}
