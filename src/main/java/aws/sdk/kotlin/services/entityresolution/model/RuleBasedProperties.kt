/*
 * Holds the required list of rules for rule-based matching, built through a Builder. build rejects
 * a null list but accepts an empty one.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Rule-based matching settings. */
public class RuleBasedProperties private constructor(builder: Builder) {
    public val rules: List<Rule> = requireNotNull(builder.rules) { "A non-null value must be provided for rules" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleBasedProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rules: List<Rule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleBasedProperties = RuleBasedProperties(this)

        internal fun correctErrors(): Builder {
            // Replaces a null rules list with an empty list so construction no longer throws.
            if (rules == null) rules = emptyList()
            return this
        }
    }
}
