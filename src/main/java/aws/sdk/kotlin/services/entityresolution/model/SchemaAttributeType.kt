/*
 * Maps schema attribute type strings to typed values. Nine singleton objects cover the known
 * strings, and SdkUnknown keeps any other string. fromValue parses a string, value returns the
 * wire form, toString gives the Kotlin name, and values lists the nine known objects.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The type of a schema attribute.
 */
public sealed class SchemaAttributeType {
    /**
     * Written as kotlin.String because the nested object named String would otherwise shadow the
     * standard type inside this class.
     */
    public abstract val value: kotlin.String

    public object Name : SchemaAttributeType() {
        override val value: kotlin.String = "NAME"
        override fun toString(): kotlin.String = "Name"
    }

    public object NameFirst : SchemaAttributeType() {
        override val value: kotlin.String = "NAME_FIRST"
        override fun toString(): kotlin.String = "NameFirst"
    }

    public object NameLast : SchemaAttributeType() {
        override val value: kotlin.String = "NAME_LAST"
        override fun toString(): kotlin.String = "NameLast"
    }

    public object EmailAddress : SchemaAttributeType() {
        override val value: kotlin.String = "EMAIL_ADDRESS"
        override fun toString(): kotlin.String = "EmailAddress"
    }

    public object PhoneNumber : SchemaAttributeType() {
        override val value: kotlin.String = "PHONE_NUMBER"
        override fun toString(): kotlin.String = "PhoneNumber"
    }

    public object Address : SchemaAttributeType() {
        override val value: kotlin.String = "ADDRESS"
        override fun toString(): kotlin.String = "Address"
    }

    public object Date : SchemaAttributeType() {
        override val value: kotlin.String = "DATE"
        override fun toString(): kotlin.String = "Date"
    }

    public object UniqueId : SchemaAttributeType() {
        override val value: kotlin.String = "UNIQUE_ID"
        override fun toString(): kotlin.String = "UniqueId"
    }

    /**
     * Inside this class the bare name String resolves to this object rather than to the standard
     * string type.
     */
    public object String : SchemaAttributeType() {
        override val value: kotlin.String = "STRING"
        override fun toString(): kotlin.String = "String"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : SchemaAttributeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "PHONE_NUMBER" gives PhoneNumber, while
         * "Phone_Number" gives SdkUnknown("Phone_Number"). Date and String here are the nested
         * objects.
         */
        public fun fromValue(`value`: kotlin.String): SchemaAttributeType = when (value) {
            "NAME" -> Name
            "NAME_FIRST" -> NameFirst
            "NAME_LAST" -> NameLast
            "EMAIL_ADDRESS" -> EmailAddress
            "PHONE_NUMBER" -> PhoneNumber
            "ADDRESS" -> Address
            "DATE" -> Date
            "UNIQUE_ID" -> UniqueId
            "STRING" -> String
            else -> SdkUnknown(value)
        }

        public fun values(): List<SchemaAttributeType> = values

        /**
         * Built lazily on first call, in declaration order, and it never contains SdkUnknown, so
         * values() has nine entries.
         */
        private val values: List<SchemaAttributeType> by lazy {
            listOf(
                Name,
                NameFirst,
                NameLast,
                EmailAddress,
                PhoneNumber,
                Address,
                Date,
                UniqueId,
                String,
            )
        }
    }
}
