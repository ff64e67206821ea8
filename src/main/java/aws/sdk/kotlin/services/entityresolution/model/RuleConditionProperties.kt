/*
 * Holds the required list of rule conditions, assembled on a Builder and fixed once build creates
 * the object.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Rule-condition matching settings. */
public class RuleConditionProperties private constructor(builder: Builder) {
    /**
     * A null list makes construction throw; an empty list is accepted.
     */
    public val rules: List<RuleCondition> = requireNotNull(builder.rules) { "A non-null value must be provided for rules" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleConditionProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rules: List<RuleCondition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleConditionProperties = RuleConditionProperties(this)

        internal fun correctErrors(): Builder {
            // Swaps a null list for an empty one so build succeeds.
            if (rules == null) rules = emptyList()
            return this
        }
    }
}
