/*
 * Builds a ProviderServiceSummary from one JSON object. Five descriptors name the keys: four are
 * read as strings and providerServiceType as an enum. The struct loop matches each key's index to
 * a builder property. After the object closes, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary
import aws.sdk.kotlin.services.entityresolution.model.ServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProviderServiceSummaryDocument(deserializer: Deserializer): ProviderServiceSummary {
    val builder = ProviderServiceSummary.Builder()
    val PROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerName"))
    val PROVIDERSERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerServiceArn"))
    val PROVIDERSERVICEDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerServiceDisplayName"))
    val PROVIDERSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerServiceName"))
    val PROVIDERSERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("providerServiceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVIDERNAME_DESCRIPTOR)
        field(PROVIDERSERVICEARN_DESCRIPTOR)
        field(PROVIDERSERVICEDISPLAYNAME_DESCRIPTOR)
        field(PROVIDERSERVICENAME_DESCRIPTOR)
        field(PROVIDERSERVICETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. A key not among the five descriptors matches else, and its value is skipped,
            // so unexpected keys are passed over rather than failing the read.
            when (findNextFieldIndex()) {
                PROVIDERNAME_DESCRIPTOR.index -> builder.providerName = deserializeString()
                PROVIDERSERVICEARN_DESCRIPTOR.index -> builder.providerServiceArn = deserializeString()
                PROVIDERSERVICEDISPLAYNAME_DESCRIPTOR.index -> builder.providerServiceDisplayName = deserializeString()
                PROVIDERSERVICENAME_DESCRIPTOR.index -> builder.providerServiceName = deserializeString()
                // Only this field goes through a conversion step: its string is mapped by
                // ServiceType.fromValue, while the other four are stored as read.
                PROVIDERSERVICETYPE_DESCRIPTOR.index -> builder.providerServiceType = deserializeString().let { ServiceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, so it sees every value the loop
    // set.
    builder.correctErrors()
    return builder.build()
}
