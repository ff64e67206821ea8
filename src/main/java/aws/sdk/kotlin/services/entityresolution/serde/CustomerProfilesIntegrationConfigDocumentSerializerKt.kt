/*
 * Writes a CustomerProfilesIntegrationConfig as a structured object with the string fields
 * domainArn and objectTypeArn. The descriptors use the same JSON names as the matching
 * deserializer, and each value is passed to field inside serializeStruct.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CustomerProfilesIntegrationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomerProfilesIntegrationConfigDocument(serializer: Serializer, input: CustomerProfilesIntegrationConfig) {
    val domainArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainArn"))
    val objectTypeArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectTypeArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(domainArnDescriptor)
        field(objectTypeArnDescriptor)
    }
    // Fields are written in the order listed here: domainArn first, then objectTypeArn.
    serializer.serializeStruct(objDescriptor) {
        field(domainArnDescriptor, input.domainArn)
        field(objectTypeArnDescriptor, input.objectTypeArn)
    }
}
