/*
 * Reads an IdNamespaceSummary from a struct-shaped Deserializer. A loop asks for the next known
 * key, decodes it by its kind and stores it on a builder, which is built after the struct closes.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceSummary
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Keys may arrive in any order. A key that appears twice overwrites the earlier value on the
 * builder.
 */
internal fun deserializeIdNamespaceSummaryDocument(deserializer: Deserializer): IdNamespaceSummary {
    val builder = IdNamespaceSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val IDNAMESPACEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("idNamespaceArn"))
    val IDNAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("idNamespaceName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(IDNAMESPACEARN_DESCRIPTOR)
        field(IDNAMESPACENAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // createdAt and updatedAt use the epoch-seconds format, so a value of 90 becomes
                // an Instant one and a half minutes after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IDNAMESPACEARN_DESCRIPTOR.index -> builder.idNamespaceArn = deserializeString()
                IDNAMESPACENAME_DESCRIPTOR.index -> builder.idNamespaceName = deserializeString()
                // type arrives as a plain string and is mapped to IdNamespaceType with fromValue,
                // so the string-to-enum mapping lives in that type, not here.
                TYPE_DESCRIPTOR.index -> builder.type = IdNamespaceType.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it acts on whatever subset of the
    // five keys was present.
    builder.correctErrors()
    return builder.build()
}
