/*
 * Writes a Rule as a JSON object with a matchingKeys array of strings followed by ruleName. It is
 * the write side of deserializeRuleDocument.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.Rule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleDocument(serializer: Serializer, input: Rule) {
    val MATCHINGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchingKeys"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHINGKEYS_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // matchingKeys is written with no null check, so the key is always present. An empty list
        // becomes [], and each string keeps its place in the list's order.
        listField(MATCHINGKEYS_DESCRIPTOR) {
            for (el in input.matchingKeys) serializeString(el)
        }
        field(RULENAME_DESCRIPTOR, input.ruleName)
    }
}
