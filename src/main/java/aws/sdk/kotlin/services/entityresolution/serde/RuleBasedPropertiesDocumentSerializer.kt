/*
 * Writes a RuleBasedProperties value as a JSON object whose single rules key holds one nested
 * object per rule. Each rule is written by serializeRuleDocument through asSdkSerializable.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.RuleBasedProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleBasedPropertiesDocument(serializer: Serializer, input: RuleBasedProperties) {
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the namespace variant, rules is written with no null check, so the key is always
        // present and an empty list becomes [].
        listField(RULES_DESCRIPTOR) {
            for (el in input.rules) serializeSdkSerializable(asSdkSerializable(el, ::serializeRuleDocument))
        }
    }
}
