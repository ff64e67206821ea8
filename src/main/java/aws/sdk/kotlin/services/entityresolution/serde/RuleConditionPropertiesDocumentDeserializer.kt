/*
 * Reads a RuleConditionProperties object whose rules key holds an array of rule condition objects.
 * Each element is built by deserializeRuleConditionDocument from the same deserializer. The outer
 * loop dispatches keys by descriptor index until findNextFieldIndex returns null. The inner loop
 * collects elements into a fresh list, which becomes builder.rules.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.RuleCondition
import aws.sdk.kotlin.services.entityresolution.model.RuleConditionProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Unknown keys are skipped; a null list element fails the whole read.
internal fun deserializeRuleConditionPropertiesDocument(deserializer: Deserializer): RuleConditionProperties {
    val builder = RuleConditionProperties.Builder()
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RULES_DESCRIPTOR.index -> builder.rules =
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        val col0 = mutableListOf<RuleCondition>()
                        while (hasNextElement()) {
                            // For example, the array [c, null] reads the first condition and then
                            // throws on the null, so builder.rules keeps whatever value it had
                            // before.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'rules'.")
                            col0.add(deserializeRuleConditionDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
