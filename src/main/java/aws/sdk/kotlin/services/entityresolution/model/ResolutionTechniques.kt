package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A list of ResolutionTechniques objects, where each object contains the ID and type of a specific resolution technique.
 */
public class ResolutionTechniques private constructor(builder: Builder) {
    /**
     * Indicates whether real-time matching is allowed.
     */
    public val enableRealTimeMatching: Boolean? = builder.enableRealTimeMatching

    /**
     * Provides the ARN of the provider service being used.
     */
    public val providerProperties: ProviderProperties? = builder.providerProperties

    /**
     * The type of resolution approach that is used for the attribute mapping.
     */
    public val resolutionType: ResolutionType = requireNotNull(builder.resolutionType) { "A non-null value must be provided for resolutionType" }

    /**
     * Provides the properties of the rule-based matching.
     */
    public val ruleBasedProperties: RuleBasedProperties? = builder.ruleBasedProperties

    /**
     * For rule-based matching, users define the matching rules.
     */
    public val ruleConditionProperties: RuleConditionProperties? = builder.ruleConditionProperties

    public companion object {
        /**
         * Only resolutionType must be set inside block; the other four fields may stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ResolutionTechniques = Builder().apply(block).build()
    }

    /**
     * Unlike Record, no field is redacted; nested objects print through their own toString.
     */
    override fun toString(): String = buildString {
        append("ResolutionTechniques(")
        append("enableRealTimeMatching=${enableRealTimeMatching},")
        append("providerProperties=${providerProperties},")
        append("resolutionType=${resolutionType},")
        append("ruleBasedProperties=${ruleBasedProperties},")
        append("ruleConditionProperties=${ruleConditionProperties}")
        append(")")
    }

    /**
     * A null optional field contributes 0. Two instances with the same fields, nulls included,
     * therefore hash alike, matching equals. Keep the field order and set in step with equals.
     */
    override fun hashCode(): Int {
        var result = enableRealTimeMatching?.hashCode() ?: 0
        result = 31 * result + (providerProperties?.hashCode() ?: 0)
        result = 31 * result + (resolutionType.hashCode())
        result = 31 * result + (ruleBasedProperties?.hashCode() ?: 0)
        result = 31 * result + (ruleConditionProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ResolutionTechniques can be equal.
        if (other == null || this::class != other::class) return false

        other as ResolutionTechniques

        if (enableRealTimeMatching != other.enableRealTimeMatching) return false
        if (providerProperties != other.providerProperties) return false
        if (resolutionType != other.resolutionType) return false
        if (ruleBasedProperties != other.ruleBasedProperties) return false
        if (ruleConditionProperties != other.ruleConditionProperties) return false

        return true
    }

    /**
     * Copy this [ResolutionTechniques] allowing you to override specific properties by mutating the
     * builder passed to [block].
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ResolutionTechniques = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Indicates whether real-time matching is allowed.
         */
        public var enableRealTimeMatching: Boolean? = null

        /**
         * Provides the ARN of the provider service being used.
         */
        public var providerProperties: ProviderProperties? = null

        /**
         * The type of resolution approach that is used for the attribute mapping.
         */
        public var resolutionType: ResolutionType? = null

        /**
         * Provides the properties of the rule-based matching.
         */
        public var ruleBasedProperties: RuleBasedProperties? = null

        /**
         * For rule-based matching, users define the matching rules.
         */
        public var ruleConditionProperties: RuleConditionProperties? = null

        // Internal but @PublishedApi so the public inline copy can call it from caller code.
        @PublishedApi
        internal constructor()

        // Seeds a fresh builder from an existing instance so copy() can override fields without
        // changing the original.
        @PublishedApi
        internal constructor(x: ResolutionTechniques) : this() {
            this.enableRealTimeMatching = x.enableRealTimeMatching
            this.providerProperties = x.providerProperties
            this.resolutionType = x.resolutionType
            this.ruleBasedProperties = x.ruleBasedProperties
            this.ruleConditionProperties = x.ruleConditionProperties
        }

        @PublishedApi
        internal fun build(): ResolutionTechniques = ResolutionTechniques(this)

        /**
         * DSL-style setter for [providerProperties]
         * Provides the ARN of the provider service being used.
         */
        public fun providerProperties(block: ProviderProperties.Builder.() -> kotlin.Unit) {
            // Builds a new ProviderProperties and replaces any value already set; it does not
            // merge with it. The two setters below behave the same way.
            this.providerProperties = aws.sdk.kotlin.services.entityresolution.model.ProviderProperties(block)
        }

        /**
         * DSL-style setter for [ruleBasedProperties]
         * Provides the properties of the rule-based matching.
         */
        public fun ruleBasedProperties(block: RuleBasedProperties.Builder.() -> kotlin.Unit) {
            this.ruleBasedProperties = aws.sdk.kotlin.services.entityresolution.model.RuleBasedProperties(block)
        }

        /**
         * DSL-style setter for [ruleConditionProperties]
         * For rule-based matching, users define the matching rules.
         */
        public fun ruleConditionProperties(block: RuleConditionProperties.Builder.() -> kotlin.Unit) {
            this.ruleConditionProperties = aws.sdk.kotlin.services.entityresolution.model.RuleConditionProperties(block)
        }

        // Only resolutionType is required. SdkUnknown("no value provided") lets build() succeed.
        // The optional fields stay null and are not filled in.
        internal fun correctErrors(): Builder {
            if (resolutionType == null) resolutionType = ResolutionType.SdkUnknown("no value provided")
            return this
        }
    }
}
