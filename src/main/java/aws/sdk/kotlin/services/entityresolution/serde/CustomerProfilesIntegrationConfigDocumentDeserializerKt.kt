/*
 * Reads a CustomerProfilesIntegrationConfig from a structured document. It declares two string
 * fields by their JSON names, walks every field the deserializer reports, and stores the two known
 * ones on a builder. All other fields are skipped before the model is built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CustomerProfilesIntegrationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomerProfilesIntegrationConfigDocument(deserializer: Deserializer): CustomerProfilesIntegrationConfig {
    val builder = CustomerProfilesIntegrationConfig.Builder()
    val domainArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainArn"))
    val objectTypeArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectTypeArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(domainArnDescriptor)
        field(objectTypeArnDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the matching descriptor, or null once the
            // object ends; a field missing from the input is never assigned here.
            when (findNextFieldIndex()) {
                domainArnDescriptor.index -> builder.domainArn = deserializeString()
                objectTypeArnDescriptor.index -> builder.objectTypeArn = deserializeString()
                // null ends the loop; any other index, such as an unknown key, goes to skipValue
                // so the reader moves past that whole value to the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
