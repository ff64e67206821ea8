/*
 * Models a named matching rule with a required name and a required list of matching keys. build
 * throws IllegalArgumentException if either is null, checking ruleName before matchingKeys.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A named matching rule. */
public class Rule private constructor(builder: Builder) {
    public val ruleName: kotlin.String = requireNotNull(builder.ruleName) { "A non-null value must be provided for ruleName" }
    public val matchingKeys: List<kotlin.String> = requireNotNull(builder.matchingKeys) { "A non-null value must be provided for matchingKeys" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Rule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleName: kotlin.String? = null
        public var matchingKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Rule = Rule(this)

        /**
         * Fills both required fields, ruleName with an empty string and matchingKeys with an empty
         * list, so the build that follows succeeds.
         */
        internal fun correctErrors(): Builder {
            if (ruleName == null) ruleName = ""
            if (matchingKeys == null) matchingKeys = emptyList()
            return this
        }
    }
}
