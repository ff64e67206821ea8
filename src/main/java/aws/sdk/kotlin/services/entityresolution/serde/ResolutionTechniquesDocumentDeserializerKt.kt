/*
 * Reads a ResolutionTechniques value from a JSON object by matching each key against five field
 * descriptors and filling a builder, which is finished and built once the object ends. Nested
 * struct keys hand the same deserializer to the reader for that type, so each nested object is
 * consumed in place before the loop continues with the next key.
 */
@file:JvmName("ResolutionTechniquesDocumentDeserializerKt")

package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ResolutionTechniques
import aws.sdk.kotlin.services.entityresolution.model.ResolutionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResolutionTechniquesDocument(deserializer: Deserializer): ResolutionTechniques {
    val builder = ResolutionTechniques.Builder()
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
    // Each pass asks for the next key's descriptor index. Null means the object has ended, and a
    // key not among the five is skipped, so {"enableRealTimeMatching":true,"x":5} sets only the
    // flag before the loop breaks.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value in the builder, so the last
                // occurrence wins.
                ENABLEREALTIMEMATCHING_DESCRIPTOR.index -> builder.enableRealTimeMatching = deserializeBoolean()
                PROVIDERPROPERTIES_DESCRIPTOR.index -> builder.providerProperties = deserializeProviderPropertiesDocument(deserializer)
                // The enum arrives as a plain string and is turned into a ResolutionType by
                // fromValue.
                RESOLUTIONTYPE_DESCRIPTOR.index -> builder.resolutionType = ResolutionType.fromValue(deserializeString())
                RULEBASEDPROPERTIES_DESCRIPTOR.index -> builder.ruleBasedProperties = deserializeRuleBasedPropertiesDocument(deserializer)
                RULECONDITIONPROPERTIES_DESCRIPTOR.index -> builder.ruleConditionProperties = deserializeRuleConditionPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
