/*
 * Writes an OutputSource as a JSON object with up to five keys: KMSArn, applyNormalization,
 * customerProfilesIntegrationConfig, output and outputS3Path. Nested values are written by their
 * own document serializers: the integration config as a nested struct, and each output attribute
 * as an array element. Keys appear in the order of the calls inside serializeStruct.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.OutputSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Null members are left out rather than written as JSON null.
internal fun serializeOutputSourceDocument(serializer: Serializer, input: OutputSource) {
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KMSArn"))
    val APPLYNORMALIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyNormalization"))
    val CUSTOMERPROFILESINTEGRATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerProfilesIntegrationConfig"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("output"))
    val OUTPUTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSARN_DESCRIPTOR)
        field(APPLYNORMALIZATION_DESCRIPTOR)
        field(CUSTOMERPROFILESINTEGRATIONCONFIG_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(OUTPUTS3PATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.kmsArn?.let { field(KMSARN_DESCRIPTOR, it) }
        input.applyNormalization?.let { field(APPLYNORMALIZATION_DESCRIPTOR, it) }
        // This overload takes a function reference, so
        // serializeCustomerProfilesIntegrationConfigDocument writes the nested object in place
        // inside this one.
        input.customerProfilesIntegrationConfig?.let { field(CUSTOMERPROFILESINTEGRATIONCONFIG_DESCRIPTOR, it, ::serializeCustomerProfilesIntegrationConfigDocument) }
        // output has no null check, so this key is written on every call, and an empty list is
        // written as [].
        listField(OUTPUT_DESCRIPTOR) {
            for (el in input.output) serializeSdkSerializable(asSdkSerializable(el, ::serializeOutputAttributeDocument))
        }
        input.outputS3Path?.let { field(OUTPUTS3PATH_DESCRIPTOR, it) }
    }
}
