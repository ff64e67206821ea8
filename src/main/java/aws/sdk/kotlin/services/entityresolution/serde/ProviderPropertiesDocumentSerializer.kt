/*
 * Writes a ProviderProperties value as a JSON object through a Serializer. Field descriptors name
 * each JSON key and its kind, an object descriptor groups them, and serializeStruct emits the
 * fields. The nested intermediateSourceConfiguration is written by
 * serializeIntermediateSourceConfigurationDocument.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ProviderProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeProviderPropertiesDocument(serializer: Serializer, input: ProviderProperties) {
    val INTERMEDIATESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateSourceConfiguration"))
    val PROVIDERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("providerConfiguration"))
    val PROVIDERSERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerServiceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATESOURCECONFIGURATION_DESCRIPTOR)
        field(PROVIDERCONFIGURATION_DESCRIPTOR)
        field(PROVIDERSERVICEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // providerServiceArn is passed without a null check. The two fields below are written only
        // when non-null, so an absent optional value adds no key at all rather than a JSON null.
        field(PROVIDERSERVICEARN_DESCRIPTOR, input.providerServiceArn)
        input.providerConfiguration?.let { field(PROVIDERCONFIGURATION_DESCRIPTOR, it) }
        input.intermediateSourceConfiguration?.let { field(INTERMEDIATESOURCECONFIGURATION_DESCRIPTOR, it, ::serializeIntermediateSourceConfigurationDocument) }
    }
}
