/*
 * Reads a ProviderProperties object from a JSON deserializer and returns the built model.
 * findNextFieldIndex matches each key to a descriptor index inside a loop. The loop ends when it
 * returns null at the end of the object, and unmatched keys are passed over with skipValue.
 * intermediateSourceConfiguration is read from the same deserializer by its own document
 * deserializer, and providerConfiguration is read as a free-form document.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ProviderProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProviderPropertiesDocument(deserializer: Deserializer): ProviderProperties {
    val builder = ProviderProperties.Builder()
    val INTERMEDIATESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateSourceConfiguration"))
    val PROVIDERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("providerConfiguration"))
    val PROVIDERSERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerServiceArn"))
    // The order of the field() calls gives each descriptor the index that the when branches below
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATESOURCECONFIGURATION_DESCRIPTOR)
        field(PROVIDERCONFIGURATION_DESCRIPTOR)
        field(PROVIDERSERVICEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INTERMEDIATESOURCECONFIGURATION_DESCRIPTOR.index -> builder.intermediateSourceConfiguration = deserializeIntermediateSourceConfigurationDocument(deserializer)
                PROVIDERCONFIGURATION_DESCRIPTOR.index -> builder.providerConfiguration = deserializeDocument()
                PROVIDERSERVICEARN_DESCRIPTOR.index -> builder.providerServiceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read and before build(), so it sees the final set of
    // members.
    builder.correctErrors()
    return builder.build()
}
