/*
 * Reads a Rule object whose matchingKeys key holds an array of strings and whose ruleName key
 * holds a string. Keys are dispatched by descriptor index until findNextFieldIndex returns null.
 * The matchingKeys elements are read one at a time into a fresh list, which becomes
 * builder.matchingKeys. The finished builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.Rule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Unknown keys are skipped; a null list element fails the whole read.
internal fun deserializeRuleDocument(deserializer: Deserializer): Rule {
    val builder = Rule.Builder()
    val MATCHINGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchingKeys"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHINGKEYS_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MATCHINGKEYS_DESCRIPTOR.index -> builder.matchingKeys =
                    deserializer.deserializeList(MATCHINGKEYS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // For example, ["a", null] reads "a" and then throws on the null, so
                            // no partial list is stored on the builder.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'matchingKeys'.")
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // ruleName may come before or after matchingKeys, because the loop accepts keys in
                // any order.
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
