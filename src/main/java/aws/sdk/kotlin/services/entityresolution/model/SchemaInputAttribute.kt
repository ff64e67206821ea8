/*
 * Describes one input field of a schema mapping: a required field name and type, plus an optional
 * group name, hashed flag, match key and subtype. A Builder collects the values, and build checks
 * the two required ones, fieldName first, throwing IllegalArgumentException on null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An input field of a schema mapping. */
public class SchemaInputAttribute private constructor(builder: Builder) {
    public val fieldName: kotlin.String = requireNotNull(builder.fieldName) { "A non-null value must be provided for fieldName" }
    public val type: SchemaAttributeType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val groupName: kotlin.String? = builder.groupName
    public val hashed: kotlin.Boolean? = builder.hashed
    public val matchKey: kotlin.String? = builder.matchKey
    public val subType: kotlin.String? = builder.subType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SchemaInputAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fieldName: kotlin.String? = null
        public var type: SchemaAttributeType? = null
        public var groupName: kotlin.String? = null
        public var hashed: kotlin.Boolean? = null
        public var matchKey: kotlin.String? = null
        public var subType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SchemaInputAttribute = SchemaInputAttribute(this)

        internal fun correctErrors(): Builder {
            if (fieldName == null) fieldName = ""
            // A missing type becomes SdkUnknown("no value provided") rather than one of the known
            // types. The result still passes build, yet it can be told apart from the nine known
            // objects.
            if (type == null) type = SchemaAttributeType.SdkUnknown("no value provided")
            return this
        }
    }
}
