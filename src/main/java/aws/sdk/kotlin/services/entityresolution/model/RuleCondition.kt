/*
 * Models one named rule condition with two required strings, ruleName and condition. build checks
 * them in that order and throws IllegalArgumentException when either is null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A named rule condition. */
public class RuleCondition private constructor(builder: Builder) {
    public val ruleName: kotlin.String = requireNotNull(builder.ruleName) { "A non-null value must be provided for ruleName" }
    /**
     * Stored as a plain string; the condition is not parsed here.
     */
    public val condition: kotlin.String = requireNotNull(builder.condition) { "A non-null value must be provided for condition" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleCondition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleName: kotlin.String? = null
        public var condition: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleCondition = RuleCondition(this)

        /**
         * Sets each missing string to empty so build passes both checks.
         */
        internal fun correctErrors(): Builder {
            if (ruleName == null) ruleName = ""
            if (condition == null) condition = ""
            return this
        }
    }
}
