/*
 * Describes one attribute of a provider schema: a field name, a hashing flag, a free-text subtype
 * and a typed SchemaAttributeType. All of them are optional, so build never throws for missing
 * values.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An attribute of a provider schema. */
public class ProviderSchemaAttribute private constructor(builder: Builder) {
    public val fieldName: kotlin.String? = builder.fieldName
    public val hashing: kotlin.Boolean? = builder.hashing
    public val subType: kotlin.String? = builder.subType
    /**
     * Can hold any SchemaAttributeType, including SdkUnknown, while subType stays a plain string.
     */
    public val type: SchemaAttributeType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProviderSchemaAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fieldName: kotlin.String? = null
        public var hashing: kotlin.Boolean? = null
        public var subType: kotlin.String? = null
        public var type: SchemaAttributeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProviderSchemaAttribute = ProviderSchemaAttribute(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
