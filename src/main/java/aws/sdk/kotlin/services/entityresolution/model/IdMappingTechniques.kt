/*
 * Describes how an ID mapping workflow maps IDs: a required idMappingType plus optional provider
 * and rule-based settings. Values go from the companion invoke block into a Builder, and build
 * hands it to the private constructor, which throws if idMappingType is still null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How an ID mapping workflow maps IDs. */
public class IdMappingTechniques private constructor(builder: Builder) {
    public val idMappingType: IdMappingType = requireNotNull(builder.idMappingType) { "A non-null value must be provided for idMappingType" }
    public val providerProperties: ProviderProperties? = builder.providerProperties
    public val ruleBasedProperties: IdMappingRuleBasedProperties? = builder.ruleBasedProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingTechniques = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idMappingType: IdMappingType? = null
        public var providerProperties: ProviderProperties? = null
        public var ruleBasedProperties: IdMappingRuleBasedProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdMappingTechniques = IdMappingTechniques(this)

        /**
         * Nested DSL that builds IdMappingRuleBasedProperties from block right away and assigns
         * it, so block must set recordMatchingModel or this call throws.
         */
        public fun ruleBasedProperties(block: IdMappingRuleBasedProperties.Builder.() -> kotlin.Unit) {
            this.ruleBasedProperties = IdMappingRuleBasedProperties(block)
        }

        internal fun correctErrors(): Builder {
            if (idMappingType == null) idMappingType = IdMappingType.SdkUnknown("no value provided")
            return this
        }
    }
}
