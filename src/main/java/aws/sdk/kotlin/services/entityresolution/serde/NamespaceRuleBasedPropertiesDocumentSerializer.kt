/*
 * Writes a NamespaceRuleBasedProperties value as a JSON object whose only key, rules, holds an
 * array with one nested object per rule. Each element is passed to serializeRuleDocument through
 * asSdkSerializable, so that function decides which keys each rule gets.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.NamespaceRuleBasedProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out; a non-null empty list is still written as [].
internal fun serializeNamespaceRuleBasedPropertiesDocument(serializer: Serializer, input: NamespaceRuleBasedProperties) {
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.rules?.let { rules ->
            listField(RULES_DESCRIPTOR) {
                // Elements are written in the list's iteration order, so the array order matches
                // the input list.
                for (el in rules) serializeSdkSerializable(asSdkSerializable(el, ::serializeRuleDocument))
            }
        }
    }
}
