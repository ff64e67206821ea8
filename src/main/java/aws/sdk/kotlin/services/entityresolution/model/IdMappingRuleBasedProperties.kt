/*
 * Holds rule-based ID mapping settings, built through the companion invoke block; the constructor
 * insists that recordMatchingModel was set, while rules may stay null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Rule-based settings for an ID mapping workflow. */
public class IdMappingRuleBasedProperties private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder value is
     * still null, so build fails instead of producing an object without a model.
     */
    public val recordMatchingModel: RecordMatchingModel = requireNotNull(builder.recordMatchingModel) { "A non-null value must be provided for recordMatchingModel" }
    public val rules: List<Rule>? = builder.rules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingRuleBasedProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recordMatchingModel: RecordMatchingModel? = null
        public var rules: List<Rule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdMappingRuleBasedProperties = IdMappingRuleBasedProperties(this)

        internal fun correctErrors(): Builder {
            // Fills a missing model with an SdkUnknown value so that a following build passes the
            // null check.
            if (recordMatchingModel == null) recordMatchingModel = RecordMatchingModel.SdkUnknown("no value provided")
            return this
        }
    }
}
