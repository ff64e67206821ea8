/*
 * Writes a NamespaceProviderProperties value into the given serializer as a JSON object with the
 * keys providerConfiguration and providerServiceArn. The field descriptors are built on each call
 * and registered on the object descriptor. serializeStruct then opens the object, runs the block
 * that writes each present member, and closes it.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.NamespaceProviderProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out rather than written as JSON null.
internal fun serializeNamespaceProviderPropertiesDocument(serializer: Serializer, input: NamespaceProviderProperties) {
    // The Document kind means providerConfiguration is a free-form value that is written out as it
    // is, with no nested serializer function.
    val PROVIDERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("providerConfiguration"))
    val PROVIDERSERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerServiceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVIDERCONFIGURATION_DESCRIPTOR)
        field(PROVIDERSERVICEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.providerConfiguration?.let { field(PROVIDERCONFIGURATION_DESCRIPTOR, it) }
        // providerServiceArn is written with no null check, unlike providerConfiguration above.
        field(PROVIDERSERVICEARN_DESCRIPTOR, input.providerServiceArn)
    }
}
